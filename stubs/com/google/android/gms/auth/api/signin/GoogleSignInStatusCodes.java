// Stand-in for Google sign-in: the status code of a cancelled or failed sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInStatusCodes {
    public static final int SIGN_IN_CANCELLED = 12501;
}
