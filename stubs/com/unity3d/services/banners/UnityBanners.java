// Stand-in for the Unity Ads SDK: banners with no ad. The app only loads one once Unity is
// initialized (never, here); a load would report onUnityBannerError later on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void setBannerPosition(BannerPosition position) {
    }

    public static void loadBanner(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onUnityBannerError("No fill");
        });
    }
}
