/*
 * Reaches OfferDetailActivity with the exact Intent the Offer tab starts for its first offer. The
 * test then drives install claims through the activity lifecycle: a claim is made when the detail
 * screen comes back to the foreground and the offer's package is installed. The result shows in
 * SuccessActivity and in the server balance. tapFirstOffer fills the shared fields main and
 * offers, which later steps reuse to resume the main screen and re-read the list. install()
 * registers a package with the shadow package manager, so the app sees it as installed.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.network;
import static com.telvelin.app.TestSupport.offlineScreenWithoutLoader;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.settings;
import static com.telvelin.app.TestSupport.text;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvelin.app.R;
import com.telvelin.app.fragment.OfferFragment;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a controller so a test can later pause and resume the main screen to make it reload.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by tapFirstOffer and null before it runs.
     */
    private RecyclerView offers;

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        settings();
        Constants.APP_INSTALL_CHECK = false;
    }

    /** Main screen, Offer tab, a tap on the first offer (the rewarded game): the Intent it starts. */
    private Intent tapFirstOffer() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Runs posted startup work before the tabs are touched.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.get().findViewById(R.id.cardView).findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        // Keeps the last OfferFragment found; only one is attached.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfferFragment) {
                offers = fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        idleUntil(() -> offers.getChildCount() > 0);
        offers.getChildAt(0).performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        // The offer's Intent is started after posted work, so the queue is polled until it shows
        // up.
        idleUntil(() -> {
            started.set(nextStarted());
            return started.get() != null;
        });
        return started.get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Taps Install on the detail screen and comes back from the store it opened. */
    private void installAndReturn(ActivityController<OfferDetailActivity> detail) {
        // Install starts the store Intent, nextStarted takes it off the queue, and pause then
        // resume stand in for coming back from the store.
        detail.get().findViewById(R.id.btn_install).performClick();
        nextStarted();
        detail.pause().resume();
    }

    @Test
    public void installingTheRewardedOfferCreditsItOnce() {
        Intent tapped = tapFirstOffer();
        ActivityController<OfferDetailActivity> detail = Robolectric.buildActivity(OfferDetailActivity.class, tapped).setup();
        assertEquals("Example Game", text(detail.get(), R.id.app_title));
        detail.get().findViewById(R.id.btn_install).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://example.com/apps/game", store.getDataString());

        // The package is installed while the screen is stopped, so restart and resume find it
        // freshly installed and claim it.
        detail.pause().stop();
        install("com.example.game");
        detail.restart().resume();
        SuccessActivity success = open(SuccessActivity.class);
        assertEquals("50 Coins added to your wallet", text(success, R.id.message));
        assertEquals("Success", text(success, R.id.title_new));
        assertEquals("Congratulations!", text(success, R.id.title));
        // The server balance shows the 50 coins, not just the success screen.
        assertEquals("50", call(app, 1003, new HashMap<>()).getAsJsonObject("data").get("balance").getAsString());

        // Back on the Offer tab the list reloads without the installed game (and its ad row).
        main.pause().resume();
        // One item and one child: the installed game and its ad row are gone, leaving only the
        // music offer.
        idleUntil(() -> offers.getAdapter().getItemCount() == 1 && offers.getChildCount() == 1);
        assertEquals("Example Music", ((TextView) offers.getChildAt(0).findViewById(R.id.app_title)).getText().toString());

        // The same offer installed again through its button is refused by the server.
        installAndReturn(Robolectric.buildActivity(OfferDetailActivity.class, tapped).setup());
        success = open(SuccessActivity.class);
        assertEquals("Already rewarded for this app", text(success, R.id.message));
        assertEquals("Failed", text(success, R.id.title_new));
        // The refused claim leaves the balance at 50.
        assertEquals("50", call(app, 1003, new HashMap<>()).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void anUnknownSessionLogsOut() {
        Intent tapped = tapFirstOffer();
        // The stored token is replaced before the claim, so the server does not know the session;
        // the app opens the login screen and clears USER_ID.
        new StoreUserData(app).setString("token", "expired");
        install("com.example.game");
        installAndReturn(Robolectric.buildActivity(OfferDetailActivity.class, tapped).setup());
        open(LoginActivity.class);
        assertEquals("", new StoreUserData(app).getString("USER_ID"));
    }

    @Test
    public void anAppInstalledBeforeOpeningIsNotClaimed() {
        Intent tapped = tapFirstOffer();
        install("com.example.game");
        // Number of shown dialogs before the detail screen opens; a claim would add its loader.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(OfferDetailActivity.class, tapped).setup();
        // A claim starts at once with its loader.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void claimWithoutNetworkLeavesNoLoader() {
        Intent tapped = tapFirstOffer();
        install("com.example.game");
        // The network is cut after the tap and the install, so only the claim runs offline.
        network(false);
        installAndReturn(Robolectric.buildActivity(OfferDetailActivity.class, tapped).setup());
        offlineScreenWithoutLoader();
    }
}
