// Stand-in for the MoPub SDK: an empty banner view. There is no ad: a load reports onBannerFailed
// later on the main looper, to the listener set by then (the app sets it after loadAd). A load
// asked for while one is pending joins it, so the two loadAd calls in a row fail once.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private BannerAdListener listener;
    private boolean loading;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
    }

    public void loadAd(MoPubAdSize adSize) {
        loadAd();
    }

    public void loadAd() {
        if (loading) return;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public enum MoPubAdSize {
        HEIGHT_50
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
