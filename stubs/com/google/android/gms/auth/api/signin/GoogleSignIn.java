// Stand-in for Google sign-in. getSignedInAccountFromIntent reads the account from the result
// Intent's GoogleSignInAccount.EXTRA_* extras; null data or no EXTRA_ID gives a failed task whose
// ApiException has status SIGN_IN_CANCELLED (12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options are ignored here, unlike Play services, whose client signs in with the
        // options it is given.
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        if (data == null || data.getStringExtra(GoogleSignInAccount.EXTRA_ID) == null) {
            source.setException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "Sign in cancelled")));
        } else {
            String photoUrl = data.getStringExtra(GoogleSignInAccount.EXTRA_PHOTO_URL);
            source.setResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignInAccount.EXTRA_ID),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
                    photoUrl == null ? null : Uri.parse(photoUrl)));
        }
        return source.getTask();
    }
}
