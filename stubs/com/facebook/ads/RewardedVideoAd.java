// Stand-in for the Audience Network SDK: a rewarded video with no ad. loadAd() reports onError
// later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    // Nothing is ever loaded, so there is nothing to show.
    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
