// Stand-in for the Mintegral SDK: the banner size given to MTGBannerView.init. No real ads.
package com.mintegral.msdk.out;

public class BannerSize {

    public BannerSize(int type, int width, int height) {
    }
}
