// Stand-in for the Audience Network SDK: banner sizes (only the one BannerAdHelper asks for). No real ads.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
