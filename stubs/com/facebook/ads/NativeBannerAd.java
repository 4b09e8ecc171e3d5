// Stand-in for the Audience Network SDK: a native banner with no ad. loadAd(config) reports onError to the config's listener later
// on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    // The listener reaches the ad only through the config that loadAd is given.
    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }

    public static class LoadAdConfig {
        private final NativeAdListener listener;

        private LoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
