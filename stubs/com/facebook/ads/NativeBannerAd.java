// Stand-in for the Audience Network SDK: a native banner with no ad. loadAd(config) reports onError
// to the config's listener later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    // The listener reaches the ad only through the config that loadAd is given.
    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(1001, "No fill"));
        });
    }
}
