// Stand-in for the Mintegral SDK: the SDK entry the app asks to preload native ads. No real ads.
package com.mintegral.msdk;

import java.util.Map;

public interface MIntegralSDK {
    void preload(Map<String, Object> preloadMap);
}
