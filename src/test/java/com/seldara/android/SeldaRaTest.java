/*
 * Robolectric tests for the wall that opens when the user accepts MainActivity's offer dialog.
 * setUp starts the stub backend, creates a signed-up, active user and sets the flag that makes
 * Main show the offer. acceptOffer drives Main and taps Yes. One test checks that the started
 * Intent opens the wall URL with the user and client parameters. The other clears the user id and
 * expects an alert and no started screen.
 */
package com.seldara.android;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.telvelin.app.R;
import com.telvelin.app.activity.MainActivity;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SeldaRaTest {
    private String userId;
    private StoreUserData store;

    @Before
    public void setUp() {
        server();
        // Signed up with no referral code and activated; the returned id is expected later as the
        // wall's salt parameter.
        userId = user(true, "", true);
        store = new StoreUserData(RuntimeEnvironment.getApplication());
        // The splash screen sets it: this start of Main offers the wall.
        store.setBoolean("Rating_dialog_display", true);
    }

    // Starts Main and answers Yes in its offer dialog.
    private void acceptOffer() {
        // setup() takes the activity through create, start and resume, so the offer dialog is
        // already shown when the loop below runs.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Picks the first shown dialog that contains btn_yes, whatever other dialogs are open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btn_yes) != null) {
                dialog.findViewById(R.id.btn_yes).performClick();
                return;
            }
        }
        throw new AssertionError("no offer dialog");
    }

    @Test
    public void wallOpensForThePlayerWithTheClientParameters() {
        acceptOffer();
        AtomicReference<Intent> opened = new AtomicReference<>();
        // nextStarted removes each Intent it returns, so the loop keeps the first non-null one;
        // idleUntil fails after 15 seconds if no screen is started.
        idleUntil(() -> {
            opened.set(nextStarted());
            return opened.get() != null;
        });
        assertEquals(Intent.ACTION_VIEW, opened.get().getAction());
        Uri wall = opened.get().getData();
        assertEquals("/wall", wall.getPath());
        // The wall identifies the player by the user id created in setUp.
        assertEquals(userId, wall.getQueryParameter("salt"));
        assertEquals("sdk", wall.getQueryParameter("location"));
        assertEquals("Android", wall.getQueryParameter("platform"));
        assertEquals("com.telvelin.app", wall.getQueryParameter("pkg_id"));
        assertEquals("6", wall.getQueryParameter("pkg_rev"));
        assertEquals("1.5", wall.getQueryParameter("app_version"));
        // No advertising id service here: tracking is off and only the SDK's own uid goes.
        assertEquals("false", wall.getQueryParameter("ad_tracking_enabled"));
        assertNull(wall.getQueryParameter("gaid"));
        // isEmpty on a missing parameter throws, so these checks also require the parameter to be
        // present.
        assertFalse(wall.getQueryParameter("seldara_uid").isEmpty());
        assertFalse(wall.getQueryParameter("app_session_id").isEmpty());
        // For these parameters only presence is asserted, not values.
        for (String name : new String[]{"appid", "sdk_type", "osversion", "device", "devicename", "sdk_version",
                "display_w", "display_h", "display_d", "language_code", "timezone", "carrier_name"}) {
            assertNotNull(name, wall.getQueryParameter(name));
        }
    }

    @Test
    public void wallWithoutPlayerIsNotAvailable() {
        // Clearing the stored id after setUp leaves a user on the backend but none in the app.
        store.setString("USER_ID", "");
        acceptOffer();
        assertEquals("Mega Offer is not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // A null here means the wall Intent was never started.
        assertNull(nextStarted());
    }
}
