/*
 * Called with a type string once a full-screen ad finishes.
 */
package com.telvelin.app.interfaces;

public interface OnFullScreenAdsListener {
    void onFinishFullScreenAds(String type);
}
