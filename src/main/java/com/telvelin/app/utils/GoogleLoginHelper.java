package com.telvelin.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Google sign-in for the login screen. signIn() starts the sign-in Intent with request code 9007;
 * the screen hands the result back to onActivityResult, which reports exactly one of onLoginSuccess
 * or onFailed (a cancelled or failed sign-in).
 */
public class GoogleLoginHelper {
    /**
     * Results with any other request code belong to other screens and are ignored here.
     */
    private static final int RC_SIGN_IN = 9007;
    private final Activity activity;
    private final GoogleSignInClient client;
    private GoogleListener listener;

    public interface GoogleListener {
        void onConnectionFailed(int code, String message);

        void onLoginSuccess(GoogleSignInAccount account);

        void onFailed(Status status);
    }

    public GoogleLoginHelper(Activity activity) {
        this.activity = activity;
        // requestEmail() makes the account passed to onLoginSuccess carry the email.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        client = GoogleSignIn.getClient(activity, options);
    }

    /**
     * Must be set before a sign-in result arrives, since onActivityResult calls the listener
     * without a null check.
     */
    public void setGoogleListenerNew(GoogleListener listener) {
        this.listener = listener;
    }

    public void signIn() {
        activity.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        // The returned task is not observed, so no listener call reports how sign-out went.
        client.signOut();
    }

    /** A result other than RESULT_OK counts as cancelled, whatever the Intent holds. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(resultCode == Activity.RESULT_OK ? data : null)
                    .getResult(ApiException.class);
            listener.onLoginSuccess(account);
        } catch (ApiException e) {
            // getResult throws for a failed task. Its status code and message are repacked into a
            // Status for onFailed.
            listener.onFailed(new Status(e.getStatusCode(), e.getMessage()));
        }
    }
}
