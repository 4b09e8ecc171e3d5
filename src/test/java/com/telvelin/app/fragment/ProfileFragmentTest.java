/*
 * Tests the profile screen inside MainActivity: the stored name and email, the help, privacy,
 * terms and feedback links, rate us with no store app, and logout. setUp starts the activity and
 * drains every intent started during startup. After that, click(...) sees only intents that come
 * from its own click. Each expected value is read from StoreUserData, so the test does not depend
 * on what the settings hold.
 */
package com.telvelin.app.fragment;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.settings;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telvelin.app.R;
import com.telvelin.app.activity.LoginActivity;
import com.telvelin.app.activity.MainActivity;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private Activity main;
    private StoreUserData store;

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        settings();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        store = new StoreUserData(main);
        idleUntil(() -> true);
        // The loop drains the startup intents. Its body is empty because each nextStarted call
        // already removes one intent, and the loop ends when null comes back.
        while (nextStarted() != null) {
            // Only what the clicks below start counts.
        }
    }

    /** Clicks the item and waits for what the full-screen ad flow starts after it. */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        // Each check uses up an intent by calling nextStarted. The one that is found is kept in
        // the reference and returned, not fetched a second time.
        AtomicReference<Intent> started = new AtomicReference<>();
        idleUntil(() -> {
            started.set(nextStarted());
            return started.get() != null;
        });
        return started.get();
    }

    @Test
    public void linksOpenTheStoredAddresses() {
        assertEquals(store.getString("name"), ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals(store.getString("email"), ((TextView) main.findViewById(R.id.email)).getText().toString());

        Intent help = click(R.id.howItWork);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(store.getString("HELPS"), help.getDataString());
        assertEquals(store.getString("PRIVACY_POLICY"), click(R.id.privacyPolicy).getDataString());
        assertEquals(store.getString("TERMS"), click(R.id.terms_condi).getDataString());

        // Feedback starts a chooser, so the mail intent is the one wrapped in its EXTRA_INTENT.
        Intent mail = click(R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + store.getString("FEEDBACK"), mail.getDataString());

        // With no store app for market: links, rate us opens nothing and the screen stays.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.rateUs).performClick();
        idleUntil(() -> true);
        assertNull(nextStarted());
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutClearsTheStoreAndOpensLogin() {
        main.findViewById(R.id.logout).performClick();

        // Login has to be the screen started by logout before the emptied USER_ID and token values
        // are checked.
        open(LoginActivity.class);
        assertEquals("", store.getString("USER_ID"));
        assertEquals("", store.getString("token"));
        assertTrue(main.isFinishing());
    }
}
