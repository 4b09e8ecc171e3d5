// Stand-in for the MoPub SDK: rewarded videos with no ad. loadRewardedVideo reports
// onRewardedVideoLoadFailure later on the main looper.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
        });
    }

    // Nothing is ever loaded, so there is nothing to show.
    public static void showRewardedVideo(String adUnitId) {
    }
}
