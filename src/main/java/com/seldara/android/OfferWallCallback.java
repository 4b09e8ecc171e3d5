package com.seldara.android;

/**
 * Offer-wall events, delivered to every callback registered with SeldaRa.
 */
public interface OfferWallCallback {
    /**
     * The state is 1 when the wall opens and 0 when it closes.
     */
    void onOfferWallStateChanged(int state);

    void onOfferWallReward(int amount);

    /**
     * Called right after onOfferWallStateChanged(0), when the activity that opened the wall
     * resumes.
     */
    void onOfferWallClosed();
}
