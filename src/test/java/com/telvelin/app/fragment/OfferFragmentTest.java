/*
 * Tests the Offer tab of MainActivity for a signed-up user whose settings are already stored by
 * settings(). openOfferTab builds the activity with an explicit intent, idles the main looper and
 * clicks the second top tab. It then keeps the OfferFragment's view and the top tab bar in fields.
 * The tests cover which offers are listed, a reload that fails once the token no longer matches,
 * the survey and magic box buttons, and the WhatsApp share.
 */
package com.telvelin.app.fragment;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.settings;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OfferFragmentTest {
    /**
     * Both are set by openOfferTab, which every test calls first.
     */
    private View offers;
    private TabLayout tabs;

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        settings();
    }

    /** Starts the main screen as the splash screen does and selects the Offer tab. */
    private void openOfferTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Idling lets the work posted during startup finish before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab bar is looked up inside cardView because other fragments also use the tabLayout
        // id for their own tab bars.
        tabs = main.findViewById(R.id.cardView).findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfferFragment) {
                offers = fragment.getView();
            }
        }
    }

    @Test
    public void offersLeaveOutTheInstalledAppAndTheOneWithoutPackage() {
        // Installing com.example.music beforehand lets the test check that the offer for an
        // installed app is left out. Together with the offer that has no package, this leaves a
        // single row.
        PackageInfo music = new PackageInfo();
        music.packageName = "com.example.music";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(music);
        openOfferTab();
        RecyclerView list = offers.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Example Game", ((TextView) list.getChildAt(0).findViewById(R.id.app_title)).getText().toString());
        assertEquals("50 Coins", ((TextView) list.getChildAt(0).findViewById(R.id.txt_coins)).getText().toString());
    }

    @Test
    public void aFailedReloadEmptiesTheShownList() {
        openOfferTab();
        RecyclerView list = offers.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        // The token is replaced after the first load. Moving to tab 0 and back to the offers then
        // reloads with a session the server does not know.
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("token", "stale-token-unknown-to-the-server");
        tabs.getTabAt(0).view.performClick();
        tabs.getTabAt(1).view.performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        // The extra 100 ms lets the RecyclerView lay out the emptied adapter, so its child count
        // also drops to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void surveyAndMagicBoxSayTheyAreNotAvailable() {
        openOfferTab();
        offers.findViewById(R.id.poolfish_survay).performClick();
        // The survey button answers at once with an alert dialog. The magic box message comes as a
        // toast only after posted work runs, so that check waits.
        assertEquals("Survey not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        offers.findViewById(R.id.kiip_survay).performClick();
        idleUntil(() -> "Magic box Not Available. Try again after Some time.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void whatsAppShareSendsTheShareMessage() {
        openOfferTab();
        offers.findViewById(R.id.whatsappShare).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // SHARE_MESSAGE is the value stored from settings. Checking that it is not empty stops the
        // equality below from passing on two empty texts.
        String message = new StoreUserData(RuntimeEnvironment.getApplication()).getString("SHARE_MESSAGE");
        assertFalse(message.isEmpty());
        assertEquals(message, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
