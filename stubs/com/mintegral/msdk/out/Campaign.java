// Stand-in for the Mintegral SDK: a loaded native campaign (never produced here, since nothing fills).
package com.mintegral.msdk.out;

public class Campaign {

    public String getAppName() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }
}
