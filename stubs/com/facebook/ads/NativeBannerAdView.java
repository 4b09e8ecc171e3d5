// Stand-in for the Audience Network SDK. Not a View: the app puts instances in its lists as ad-row
// placeholders. render() is only reached after a load succeeds, which never happens here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_50
    }

    public NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new View(context);
    }
}
