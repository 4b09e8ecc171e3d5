// Stand-in for the MoPub SDK: the native ad renderer registered before a request. No real ads.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
