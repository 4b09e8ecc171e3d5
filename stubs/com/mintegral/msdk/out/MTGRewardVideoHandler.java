// Stand-in for the Mintegral SDK: rewarded videos with no ad. load() reports onVideoLoadFail later
// on the main looper.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MTGRewardVideoHandler {
    private RewardVideoListener listener;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onVideoLoadFail("No fill");
        });
    }

    // Nothing is ever loaded, so there is nothing to show.
    public void show(String placementId) {
    }
}
