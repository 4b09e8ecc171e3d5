/*
 * Checks the sign-up form against the server. A valid submit opens TaskActivity and sets is_signup
 * to 0. Field errors and a server refusal keep the user on the form with is_signup still 1. setUp
 * builds a fresh activity for each test with a user from user(false, "", false). submit() fills
 * the name, phone and referral fields and taps the button.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.telvelin.app.R;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private SignUpActivity activity;
    private StoreUserData store;

    @Before
    public void setUp() {
        server();
        user(false, "", false);
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Built on the activity, so it reads the same stored name the form is filled from.
        store = new StoreUserData(activity);
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void submit(String name, String phone, String code) {
        field(R.id.edt_name).setText(name);
        field(R.id.edt_phone).setText(phone);
        field(R.id.edt_reffer).setText(code);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void signUpLandsOnTask() {
        String name = store.getString("name");
        // The name field starts filled with the stored name.
        assertEquals(name, field(R.id.edt_name).getText().toString());

        submit(name, "9876543210", "");

        open(TaskActivity.class);
        // is_signup only turns from 1 to 0 after the server accepts the sign-up.
        assertEquals("0", store.getString("is_signup"));
    }

    @Test
    public void emptyNameThenEmptyPhoneAreRefusedWithoutRequest() {
        submit("", "9876543210", "");
        assertEquals("Please Enter Name.", field(R.id.edt_name).getError().toString());
        // Validation stops at the first empty field, so the phone gets no error while the name is
        // missing.
        assertNull(field(R.id.edt_phone).getError());

        submit("Asha", "", "");
        assertEquals("Please Enter Phone", field(R.id.edt_phone).getError().toString());

        // Runs pending main-thread work, so any request started by the clicks would have shown a
        // dialog or screen by now.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
        assertEquals("1", store.getString("is_signup"));
    }

    @Test
    public void unknownReferralCodeShowsServerMessage() {
        // The server refuses this referral code, and its message appears in an alert dialog
        // instead of a new screen.
        submit("Asha", "9876543210", "000000");

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invalid referral code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(nextStarted());
        assertEquals("1", store.getString("is_signup"));
    }
}
