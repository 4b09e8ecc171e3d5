// Stand-in for the Mintegral SDK: gives an SDK whose preload does nothing. No real ads.
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {

    public static MIntegralSDK getMIntegralSDK() {
        return preloadMap -> {
        };
    }
}
