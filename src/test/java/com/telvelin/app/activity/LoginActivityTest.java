/*
 * Drives the login screen through the sign-in round trip under Robolectric. A tap on the login
 * button starts a request for a result, and the test answers it with either a filled account
 * Intent or a cancellation. The success path checks the session values written to StoreUserData
 * and that the sign-up screen opens with the account's name filled in. The cancel path checks that
 * the loader is gone and that nothing was started or stored. setUp calls server() before the
 * activity is built.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telvelin.app.R;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        server();
        // setup() runs create, start and resume, so the login button is laid out and clickable
        // before any test taps it.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps the login button and answers the sign-in Intent with the account, or cancels it (null). */
    private void signIn(Intent account) {
        activity.findViewById(R.id.login).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in must be started for a result with request code 9007; any other code means
        // the result below would not reach the same handler.
        assertEquals(9007, request.requestCode);
        // The for-result Intent must also be the next started one, so the tap started no other
        // screen before the sign-in.
        assertEquals(request.intent, nextStarted());
        // The loader is already up while sign-in is pending; the cancel test relies on it being
        // dismissed afterwards.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A null account maps to RESULT_CANCELED with no data, and anything else to RESULT_OK with
        // the account Intent as data.
        shadowOf(activity).receiveResult(request.intent, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, account);
    }

    @Test
    public void newAccountLogsInAndLandsOnSignUp() {
        // nanoTime makes the id differ on each run, so the server cannot match an earlier account
        // and treats this one as new.
        String id = "google-" + System.nanoTime();
        signIn(new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, id)
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, "Asha Rao")
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "asha@example.com"));

        SignUpActivity signUp = open(SignUpActivity.class);
        assertTrue(activity.isFinishing());
        StoreUserData store = new StoreUserData(activity);
        assertEquals("asha@example.com", store.getString("email"));
        // Flags are stored as strings, so the expected values are "1" and "0", not booleans.
        assertEquals("1", store.getString("is_signup"));
        assertEquals("0", store.getString("check_is_active"));
        assertFalse(store.getString("token").isEmpty());
        assertFalse(store.getString("USER_ID").isEmpty());
        assertEquals("Asha Rao", ((EditText) signUp.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void cancelledSignInStaysWithoutLogin() {
        signIn(null);
        // Runs posted main-thread work so the dialog's dismissal has happened before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
        // An empty token means no session was saved for the cancelled attempt.
        assertTrue(new StoreUserData(activity).getString("token").isEmpty());
    }
}
