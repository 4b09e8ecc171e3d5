/*
 * Launches the splash screen the way the launcher does and checks where it routes. No user goes to
 * LoginActivity and a logged-in user goes to MainActivity. A user who has not finished signing up
 * goes to SignUpActivity, or to TaskActivity once task_activity_open is set. The settings tests
 * clear the static Constants.IS_SETTING_API_CALL first and wait for it to turn true, so the wait
 * proves this launch made the settings call.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        server();
    }

    private void launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Advances the clock three seconds so that delayed navigation has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void newUserGetsSettingsAndLandsOnLogin() {
        Constants.IS_SETTING_API_CALL = false;
        launch();
        idleUntil(() -> Constants.IS_SETTING_API_CALL);
        // The settings answer is saved to the store; the server reports application_version 1.
        assertEquals(1, new StoreUserData(RuntimeEnvironment.getApplication()).getInt("application_version"));
        open(LoginActivity.class);
    }

    @Test
    public void loggedInUserGetsSettingsAndLandsOnMain() {
        user(true, "", true);
        Constants.IS_SETTING_API_CALL = false;
        launch();
        idleUntil(() -> Constants.IS_SETTING_API_CALL);
        StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
        assertTrue(store.getBoolean("Rating_dialog_display"));
        assertFalse(store.getString("SHARE_MESSAGE").isEmpty());
        assertTrue(store.getInt("BANNER_CLICK_COUNT") > 0);
        open(MainActivity.class);
    }

    @Test
    public void unfinishedTaskListWinsOverSignUp() {
        user(false, "", false);
        launch();
        open(SignUpActivity.class);

        // With task_activity_open set, the same user goes to the task list instead of sign-up.
        new StoreUserData(RuntimeEnvironment.getApplication()).setBoolean("task_activity_open", true);
        launch();
        open(TaskActivity.class);
    }
}
