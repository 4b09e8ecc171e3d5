// Stand-in for the Mintegral SDK: the request-map key for the placement id. No real ads.
package com.mintegral.msdk;

public class MIntegralConstans {
    public static final String PLACEMENT_ID = "placement_id";
}
