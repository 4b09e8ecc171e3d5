/*
 * Exercises the spin wheel screen. Each spin draws a segment at random and opens CongoActivity
 * with that segment's coins in DB_VALUE; a cooldown then disables the spin button. spin() taps the
 * button, advances the main looper past the wheel's turn and works out the segment from the
 * animation's duration. It leaves that segment in a field for the caller. The first test spins
 * until four distinct segments are seen, then credits coins through CongoActivity and reads the
 * wallet back from the server. The second test checks that the cooldown holds across leaving and
 * reopening the screen.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvelin.app.R;
import com.telvelin.app.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by spin() as a side result and read right after each call.
     */
    private int segment;

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        settings();
    }

    /** The spin screen as the Offer tab's spin button starts it. */
    private ActivityController<SpinActivity> openSpin() {
        return Robolectric.buildActivity(SpinActivity.class, new Intent(app, SpinActivity.class)).setup();
    }

    /**
     * Taps "spin now" and returns the Intent of the screen that follows. The segment is drawn at
     * random; the wheel's turn tells which one, as the activity times it 1000 + 45 * (8 - segment) ms.
     */
    private Intent spin(SpinActivity spin) {
        spin.findViewById(R.id.spinNowBtn).performClick();
        // Three seconds outlasts the turn for the segments seen here. Segment 3, for example,
        // turns for 1000 + 45 * 5 = 1225 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Inverts the timing. A 1225 ms turn gives (1225 - 1000) / 45 = 5, and 8 - 5 = 3.
        segment = 8 - (int) (spin.findViewById(R.id.spinnWheel).getAnimation().getDuration() - 1000) / 45;
        // Holds the Intent because the lambda below can only capture an effectively final local.
        AtomicReference<Intent> started = new AtomicReference<>();
        // The next screen may start only after further main-thread work, so this polls nextStarted
        // until one appears.
        idleUntil(() -> {
            started.set(nextStarted());
            return started.get() != null;
        });
        return started.get();
    }

    @Test
    public void eachSegmentGivesItsCoinsAndCongoCreditsThem() {
        SpinActivity spin = openSpin().get();
        Map<Integer, String> coins = new TreeMap<>();
        Map<String, Intent> congoByCoins = new HashMap<>();
        // Spins until four distinct segments have been seen, at most 100 times. If a segment never
        // came up, the assertion below fails.
        for (int i = 0; i < 100 && coins.size() < 4; i++) {
            Intent congo = spin(spin);
            assertEquals(CongoActivity.class.getName(), congo.getComponent().getClassName());
            coins.put(segment, congo.getStringExtra(Constants.DB_VALUE));
            // Keeps one Congo Intent per coin value so the prize screen can be replayed for a
            // chosen amount.
            congoByCoins.put(congo.getStringExtra(Constants.DB_VALUE), congo);
        }
        // TreeMap orders the keys by segment, so the string is the same on every run. Segment 4
        // pays 0 coins.
        assertEquals("{3=5, 4=0, 5=10, 6=15}", coins.toString());

        CongoActivity congo = Robolectric.buildActivity(CongoActivity.class, congoByCoins.get("10")).setup().get();
        assertEquals("10", text(congo, R.id.amounts));
        congo.findViewById(R.id.addToWallet).performClick();
        SuccessActivity success = open(SuccessActivity.class);
        assertEquals("10 Coins added to your wallet", ((TextView) success.findViewById(R.id.message)).getText().toString());
        // Request 1003 reads the wallet from the server. The balance shows the 10 coins just
        // credited.
        assertEquals("10", call(app, 1003, new HashMap<>()).getAsJsonObject("data").get("balance").getAsString());

        congo = Robolectric.buildActivity(CongoActivity.class, congoByCoins.get("0")).setup().get();
        congo.findViewById(R.id.addToWallet).performClick();
        // A prize of zero only shows a toast, and no screen opens.
        assertEquals("You have no Coins to Add.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }

    @Test
    public void cooldownSurvivesLeavingTheScreen() {
        ActivityController<SpinActivity> first = openSpin();
        Intent congo = spin(first.get());
        // Stops the spin screen while the prize screen is in front, then returns to it below.
        first.pause().stop();
        Robolectric.buildActivity(CongoActivity.class, congo).setup().get().findViewById(R.id.btn_cancle).performClick();
        first.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The button stays disabled after returning because the cooldown started with the spin.
        assertFalse(first.get().findViewById(R.id.spinNowBtn).isEnabled());
        first.pause().stop().destroy();

        // A brand-new instance still shows the cooldown, so it outlives the destroyed activity.
        TextView button = openSpin().get().findViewById(R.id.spinNowBtn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(button.isEnabled());
        // The label is a minutes:seconds countdown between 01:00 and 02:59. Two more minutes end
        // it and bring back SPIN NOW.
        assertTrue(button.getText().toString(), button.getText().toString().matches("0[12]:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(button.isEnabled());
        assertEquals("SPIN NOW", button.getText().toString());
    }
}
