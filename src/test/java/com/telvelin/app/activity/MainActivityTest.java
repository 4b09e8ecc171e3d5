/*
 * Exercises the main screen: its five tabs, the loading of the Offer and Wallet tabs on selection,
 * the WhatsApp share bonus, the alternation of the two startup dialogs, and the update prompt.
 * setUp creates a logged-in user and keeps a StoreUserData on the application context, so
 * preferences written before start() are visible to the activity. It also switches off the static
 * Constants.APP_INSTALL_CHECK. Tests launch through start(), reach fragments through tab(), and
 * count dialogs by view id through shown(), because the loaders of the tabs are shown dialogs as
 * well.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvelin.app.R;
import com.telvelin.app.fragment.OfferFragment;
import com.telvelin.app.fragment.WalletFragment;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Id returned by user(), used to read this user's balance straight from the test server.
     */
    private String userId;
    private StoreUserData store;

    @Before
    public void setUp() {
        server();
        userId = user(true, "", true);
        store = new StoreUserData(RuntimeEnvironment.getApplication());
        // A static flag, so it is set before each test and before start(), where the activity
        // first reads it.
        Constants.APP_INSTALL_CHECK = false;
    }

    // Main as the language screen starts it.
    private MainActivity start() {
        // The "sel_language" extra set to "en" matches what the English tab titles asserted below
        // expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("sel_language", "en");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Returns the first attached fragment of the given type, or throws an AssertionError naming
     * the class, so a missing tab fails with a readable message instead of a null dereference.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    // How many shown dialogs hold the view: the loaders of the tabs show too.
    private static int shown(int viewId) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(viewId) != null) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void fiveTabsAndSelectingOfferAndWalletLoadsThem() {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "Test");
        params.put("amount", "7");
        // Called before start() with an amount of 7; the wallet check at the end expects exactly
        // that balance.
        call(RuntimeEnvironment.getApplication(), 1005, params);
        MainActivity main = start();
        // The lookup is scoped to cardView because the wallet fragment also holds a view with the
        // id tabLayout.
        TabLayout tabs = main.findViewById(R.id.cardView).findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        String[] titles = {"Home", "Offer", "Invite", "Wallet", "Profile"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertNotNull(tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_icon));
        }

        RecyclerView offers = tab(main, OfferFragment.class).getView().findViewById(R.id.recyclerView);
        // Before its tab is selected the offer list is empty, which ties loading to selection and
        // not to startup.
        assertEquals(0, offers.getAdapter().getItemCount());
        // Clicking the tab's own view selects it the way a user tap does.
        tabs.getTabAt(1).view.performClick();
        // Two offers with a package and the ad row after them; the web offer has no package.
        idleUntil(() -> offers.getAdapter().getItemCount() == 3);

        TextView balance = tab(main, WalletFragment.class).getView().findViewById(R.id.balance);
        tabs.getTabAt(3).view.performClick();
        // The wallet tab, once selected, loads and shows the 7 coins credited before start.
        idleUntil(() -> balance.getText().toString().equals("7"));
    }

    @Test
    public void whatsAppShareBonusCreditsFiveCoinsOnlyWhenDone() {
        MainActivity main = start();
        tab(main, OfferFragment.class).getView().findViewById(R.id.whatsappShare).performClick();
        AtomicReference<Intent> share = new AtomicReference<>();
        // The share Intent is started after posted work, so the queue is polled until it appears.
        idleUntil(() -> {
            share.set(nextStarted());
            return share.get() != null;
        });
        assertEquals("com.whatsapp", share.get().getPackage());

        // Number of shown dialogs before the cancelled result; a credit would add its loader to
        // this count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(main).receiveResult(share.get(), Activity.RESULT_CANCELED, null);
        // A credit starts with its loader: a cancelled share starts none.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The same share Intent answered with RESULT_OK is what earns the credit, and the server
        // balance shows 5.
        shadowOf(main).receiveResult(share.get(), Activity.RESULT_OK, null);
        idleUntil(() -> "5 Coins added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, server().balanceOf(userId));
    }

    @Test
    public void offerDialogAndRatingDialogTakeTurns() {
        store.setBoolean("Rating_dialog_display", true);
        start();
        // One dialog holds btn_yes (the offer dialog) and none holds btn_rate, so the first start
        // shows only the offer dialog.
        assertEquals(1, shown(R.id.btn_yes));
        assertEquals(0, shown(R.id.btn_rate));
        // The offer dialog says what its Yes opens.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btn_yes) != null) {
                assertTrue(((TextView) dialog.findViewById(R.id.description)).getText().toString().contains("Mega Offer wall"));
            }
        }

        // Set again so the second start sees the same flag as the first did.
        store.setBoolean("Rating_dialog_display", true);
        start();
        // The counts cover both starts: btn_yes staying at 1 means the second start showed no
        // offer dialog, and btn_rate reaching 1 means it showed the rating dialog instead.
        assertEquals(1, shown(R.id.btn_yes));
        assertEquals(1, shown(R.id.btn_rate));
    }

    @Test
    public void newerServerVersionOffersUpdate() {
        // A stored application_version of 7 is treated as the server's version; with it, start()
        // ends with the alert titled "Update available".
        store.setInt("application_version", 7);
        start();
        assertEquals("Update available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
