// Stand-in for the Audience Network SDK: the interstitial listener FullscreenAdHelper implements. No real ads.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
