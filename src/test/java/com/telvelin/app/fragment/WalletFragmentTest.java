/*
 * Tests the Wallet tab of MainActivity: balance, transaction history, redeem history, paging of
 * both lists, and passing the balance to RedeemActivity. Data is created before the screen opens.
 * credit(...) and redeem(...) send requests of types 1005 and 1008 through call(...), after
 * user(...) has signed a user in. openWallet selects the fourth top tab and takes the wallet
 * fragment from the pager's adapter. rows(...) joins one text per shown row, so a whole list can
 * be compared as a single string.
 */
package com.telvelin.app.fragment;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvelin.app.R;
import com.telvelin.app.activity.MainActivity;
import com.telvelin.app.activity.RedeemActivity;
import com.telvelin.app.adapter.ViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    @Before
    public void setUp() {
        server();
    }

    /** Opens the main screen, selects the Wallet tab as a tap on it does and gives the wallet's view. */
    private static View openWallet() {
        return openWallet(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static View openWallet(Activity main) {
        ((TabLayout) main.findViewById(R.id.cardView).findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The fragment is taken from the pager's adapter at the same index as the tab that was
        // just selected.
        return ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(3).getView();
    }

    /** The texts of the given view id in the rows the list shows. */
    private static String rows(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without the id, such as ad rows, are skipped. Each text is followed by a
            // semicolon, so two titled rows give "a;b;".
            if (text != null) {
                out.append(text.getText()).append(';');
            }
        }
        return out.toString();
    }

    private void credit(String title, String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("amount", amount);
        // Sent before any screen opens, so the wallet's first load already includes this credit.
        call(RuntimeEnvironment.getApplication(), 1005, params);
    }

    private void redeem(String detail, String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "Paytm");
        params.put("detail", detail);
        params.put("amount", amount);
        // Each redeem is taken from the balance: 3000 - 1500 - 1000 leaves the 500 checked in the
        // test.
        call(RuntimeEnvironment.getApplication(), 1008, params);
    }

    @Test
    public void everyVisitListsEachRedeemRequestOnce() {
        user(true, "", true);
        credit("Daily bonus", "3000");
        redeem("FF-55501", "1500");
        redeem("9876543210", "1000");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wallet is opened twice, leaving for the first tab in between. Both visits must show
        // the same two redeem rows.
        for (int visit = 1; visit <= 2; visit++) {
            ((TabLayout) main.findViewById(R.id.cardView).findViewById(R.id.tabLayout)).getTabAt(0).select();
            View wallet = openWallet(main);
            ((TabLayout) wallet.findViewById(R.id.tabLayout)).getTabAt(1).select();
            RecyclerView history = wallet.findViewById(R.id.rec_rh);
            idleUntil(() -> history.getAdapter().getItemCount() >= 2);
            // Any further answer lands within this second.
            long settled = System.currentTimeMillis() + 1000;
            idleUntil(() -> System.currentTimeMillis() > settled);
            // Newest first: the later redeem, 9876543210, comes before FF-55501.
            assertEquals("visit " + visit, "9876543210;FF-55501;", rows(history, R.id.title));
            assertEquals(2, history.getAdapter().getItemCount());
            assertEquals("Daily bonus;", rows(wallet.findViewById(R.id.rec_transaction_history), R.id.title));
            assertEquals("500", ((TextView) wallet.findViewById(R.id.balance)).getText().toString());
        }
    }

    /** Scrolls to the list's end and gives its item count once the next page has answered. */
    private static int nextPage(RecyclerView list, int firstPage) {
        // The test waits for the full first page before scrolling, so scrolling to its last row is
        // what asks for the next page.
        idleUntil(() -> list.getAdapter().getItemCount() == firstPage);
        list.scrollToPosition(firstPage - 1);
        idleUntil(() -> list.getAdapter().getItemCount() > firstPage);
        long settled = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > settled);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void historiesPageOnWithoutALeftoverLoaderRow() {
        user(true, "", true);
        // 31 credits of 10 coins give 310 coins, which covers 31 redeems of 1 coin each. With
        // pages of 30, the second page of each list holds just one item.
        for (int i = 1; i <= 31; i++) {
            credit("Credit " + i, "10");
            redeem("R-" + i, "1");
        }
        View wallet = openWallet();
        // 30 credits with ten ad rows, then the last credit.
        assertEquals(41, nextPage(wallet.findViewById(R.id.rec_transaction_history), 40));
        ((TabLayout) wallet.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Redeem history has no ad rows, so its first page is exactly the 30 newest requests and
        // the next page adds the last one.
        assertEquals(31, nextPage(wallet.findViewById(R.id.rec_rh), 30));
    }

    @Test
    public void walletShowsBalanceAndEarlierCredits() {
        user(true, "", true);
        credit("Daily bonus", "20");
        credit("Spin reward", "30");

        View wallet = openWallet();
        TextView balance = wallet.findViewById(R.id.balance);
        idleUntil(() -> {
            RecyclerView rows = wallet.findViewById(R.id.rec_transaction_history);
            // The list is looked up inside the wait because it may not exist yet. Both the balance
            // text and a shown row are needed before the rows are read.
            return balance.getText().toString().equals("50") && rows != null && rows.getChildCount() > 0;
        });
        RecyclerView list = wallet.findViewById(R.id.rec_transaction_history);

        // Newest first, with an ad row after the second one.
        assertEquals("Spin reward;Daily bonus;", rows(list, R.id.title));
        assertEquals("30;20;", rows(list, R.id.coin));
        assertEquals(3, list.getAdapter().getItemCount());

        // The stored balance goes on to the redeem screen.
        wallet.findViewById(R.id.redeem).performClick();
        RedeemActivity redeem = open(RedeemActivity.class);
        assertEquals("50", ((TextView) redeem.findViewById(R.id.current_balance)).getText().toString());
    }
}
