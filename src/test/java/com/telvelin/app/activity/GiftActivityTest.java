/*
 * Checks that the gift box credits its amount once. setUp prepares the backend, an active user and
 * the stored settings, then clears the static gift amount so the test can see when GiftActivity
 * sets it. The test moves the fake clock forward, follows GiftActivity to CongoActivity and then
 * SuccessActivity, and compares the message and the backend balance. A second tap must change
 * neither.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.settings;
import static com.telvelin.app.TestSupport.text;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telvelin.app.R;
import com.telvelin.app.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        settings();
        // Constants is static and outlives each test, so a value left over from an earlier run
        // would end the wait below at once.
        Constants.GIFT_AMOUNT = null;
    }

    /**
     * Request type 1003 with no parameters; the balance comes back as a string so it compares
     * directly with the screen text.
     */
    private String balance() {
        return call(app, 1003, new HashMap<>()).getAsJsonObject("data").get("balance").getAsString();
    }

    @Test
    public void giftBoxCreditsItsAmountOnce() {
        // Started as the Offer tab's gift box starts it.
        Robolectric.buildActivity(GiftActivity.class, new Intent(app, GiftActivity.class)).setup();
        idleUntil(() -> Constants.GIFT_AMOUNT != null);
        // After 4 seconds no screen has started, and after one more second CongoActivity has,
        // which pins the delay to between 4 and 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CongoActivity congo = open(CongoActivity.class);
        String amount = text(congo, R.id.amounts);
        // Integer.parseInt throws on non-numeric text, so the amount view must hold a plain
        // positive number.
        assertTrue(amount, Integer.parseInt(amount) > 0);

        congo.findViewById(R.id.addToWallet).performClick();
        SuccessActivity success = open(SuccessActivity.class);
        assertEquals(amount + " Coins added to your wallet", text(success, R.id.message));
        // This holds only because the new user starts from a zero balance.
        assertEquals(amount, balance());

        // A second tap on the same screen adds nothing.
        congo.findViewById(R.id.addToWallet).performClick();
        // Runs the work queued by the second tap before checking that nothing started and the
        // balance is still the same.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertEquals(amount, balance());
    }
}
