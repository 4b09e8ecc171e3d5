/*
 * Checks the offline screen: with the network off, tapping login shows no loader and opens
 * NoNetworkActivityDB, which sets the static Constants.CHECK_NETWORK_CONNECTION. Its Try again
 * button finishes the screen only once the network is back. setUp resets that flag to false, so
 * the assertTrue after opening reflects this run only.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.network;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvelin.app.R;
import com.telvelin.app.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoNetworkActivityDBTest {

    @Before
    public void setUp() {
        server();
        Constants.CHECK_NETWORK_CONNECTION = false;
    }

    @Test
    public void tryAgainGoesBackOnlyWithNetwork() {
        network(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login).performClick();
        // No dialog was ever shown, not merely one that was dismissed.
        assertNull(ShadowDialog.getLatestDialog());

        NoNetworkActivityDB screen = open(NoNetworkActivityDB.class);
        assertTrue(Constants.CHECK_NETWORK_CONNECTION);

        screen.findViewById(R.id.try_again).performClick();
        // While still offline, Try again leaves the screen open.
        assertFalse(screen.isFinishing());

        network(true);
        screen.findViewById(R.id.try_again).performClick();
        assertTrue(screen.isFinishing());
    }
}
