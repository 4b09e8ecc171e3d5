// Stand-in for the Audience Network SDK: an interstitial with no ad. loadAd(config) reports onError
// to the config's listener later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    // The listener reaches the ad only through the config that loadAd is given.
    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    // Nothing is ever loaded, so there is nothing to show.
    public boolean show() {
        return false;
    }
}
