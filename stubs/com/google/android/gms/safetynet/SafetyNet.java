// Stand-in for SafetyNet: gives the client the sign-up and login screens verify reCAPTCHA with.
package com.google.android.gms.safetynet;

import android.app.Activity;

public class SafetyNet {

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
