// Stand-in for the Audience Network SDK: the native listener the NativeBannerAdHelpers implement. No real ads.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
