// Stand-in for the Mintegral SDK: an empty banner view. There is no ad: load() reports onLoadFailed
// later on the main looper.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {
    private BannerAdListener listener;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
    }

    /**
     * Ignored; the SDK auto-refreshes at this interval.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLoadFailed("No fill");
        });
    }
}
