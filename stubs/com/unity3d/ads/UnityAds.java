// Stand-in for the Unity Ads SDK: never initialized and never ready, so the app goes on to its next
// network. It reports no error of its own: initialize() calls no listener.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /**
     * Ignored; Unity Ads would keep and call it.
     */
    public static void setListener(IUnityAdsListener listener) {
    }

    // Only called when isReady() is true, which never happens here.
    public static void show(Activity activity, String placementId) {
    }

    public enum FinishState {
    }

    public enum PlacementState {
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }
}
