// Stand-in for the Audience Network SDK: an empty banner view. There is no ad: loadAd(config)
// reports onError to the config's listener later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    // The listener reaches the ad only through the config that loadAd is given.
    public void loadAd(LoadAdConfig<AdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(1001, "No fill"));
        });
    }
}
