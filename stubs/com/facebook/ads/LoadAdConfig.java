// Stand-in for the Audience Network SDK: the load config that carries an ad's listener to loadAd.
// No real ads.
package com.facebook.ads;

public class LoadAdConfig<L> {
    final L listener;

    private LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static class Builder<L> {
        private L listener;

        public Builder<L> withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
