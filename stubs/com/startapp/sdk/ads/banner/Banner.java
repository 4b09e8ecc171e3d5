// Stand-in for the StartApp SDK: an empty banner view that loads itself on creation. There is no
// ad: it reports onFailedToReceiveAd later on the main looper (after the app has added it).
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
