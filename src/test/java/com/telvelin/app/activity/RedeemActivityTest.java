/*
 * Walks the redeem flow from the option grid to the result screen. setUp credits 1500 coins
 * through the call with code 1005. openOption taps an option in RedeemActivity and opens its
 * amounts in RedeemOptionDetailActivity. request picks an amount, fills the account in
 * RedeemPaymentRequestActivity and sends it, landing on SuccessActivity. balance() reads the
 * server balance, so each test checks the server's bookkeeping as well as the screens.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.network;
import static com.telvelin.app.TestSupport.offlineScreenWithoutLoader;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.text;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvelin.app.R;
import com.telvelin.app.adapter.ViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RedeemActivityTest {

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "Daily bonus");
        params.put("amount", "1500");
        call(RuntimeEnvironment.getApplication(), 1005, params);
    }

    private static String balance() {
        // Reads "balance" from the response's "data" object; it throws if either is missing.
        return call(RuntimeEnvironment.getApplication(), 1003, new HashMap<>())
                .getAsJsonObject("data").get("balance").getAsString();
    }

    /** Opens the amounts of the option at the given grid position, as the redeem screen does. */
    private static RedeemOptionDetailActivity openOption(int position) {
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        RecyclerView options = redeem.findViewById(R.id.rec_redeem_option);
        // The grid holds three options; a tap selects one and Withdraw opens its amounts.
        idleUntil(() -> options.getChildCount() == 3);
        options.getChildAt(position).performClick();
        redeem.findViewById(R.id.withdraw).performClick();
        RedeemOptionDetailActivity detail = open(RedeemOptionDetailActivity.class);
        RecyclerView amounts = detail.findViewById(R.id.rec_redeem_option_detail);
        // Each option lists two amounts, so request() takes index 0 or 1.
        idleUntil(() -> amounts.getChildCount() == 2);
        return detail;
    }

    /** Picks an amount, enters the account and sends the request; the result screen it lands on. */
    private static SuccessActivity request(RedeemOptionDetailActivity detail, int amount) {
        RecyclerView amounts = detail.findViewById(R.id.rec_redeem_option_detail);
        amounts.getChildAt(amount).performClick();
        detail.findViewById(R.id.withdraw).performClick();
        RedeemPaymentRequestActivity payment = open(RedeemPaymentRequestActivity.class);
        ((EditText) payment.findViewById(R.id.edt_number)).setText("9876543210");
        payment.findViewById(R.id.btn_get_money).performClick();
        return open(SuccessActivity.class);
    }

    @Test
    public void affordableRedeemSucceedsAndShowsInHistory() {
        RedeemOptionDetailActivity detail = openOption(0);
        assertEquals("Paytm", text(detail, R.id.txt_redeem_type));

        SuccessActivity success = request(detail, 0);
        assertEquals("Success", text(success, R.id.title_new));
        assertEquals("Your redeem request has been submitted", text(success, R.id.message));
        // 1500 - 1000 = 500: the first Paytm amount costs 1000 coins, the figure shown again in
        // the history row.
        assertEquals("500", balance());

        // The wallet shows the lower balance and the request in its Redeem tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.cardView).findViewById(R.id.tabLayout)).getTabAt(3).select();
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
        // The wallet's view is reached through the pager adapter's item at position 3.
        View wallet = pages.getItem(3).getView();
        ((TabLayout) wallet.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idleUntil(() -> {
            // rec_rh may not exist until the history page is created, hence the null check; the
            // wait also covers the balance reaching 500.
            RecyclerView list = wallet.findViewById(R.id.rec_rh);
            return list != null && list.getChildCount() == 1 && text(main, R.id.balance).equals("500");
        });
        RecyclerView history = wallet.findViewById(R.id.rec_rh);
        assertEquals("1000", ((TextView) history.getChildAt(0).findViewById(R.id.coin)).getText().toString());
        assertEquals("9876543210", ((TextView) history.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Pending", ((TextView) history.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void redeemAboveTheBalanceIsRefusedByTheServer() {
        // The app compares nothing itself: FreeFire's second amount (4500 coins) goes to the server.
        RedeemOptionDetailActivity detail = openOption(2);
        assertEquals("FreeFire", text(detail, R.id.txt_redeem_type));
        // Amount index 1 of FreeFire costs 4500 coins, more than the 1500 held.
        SuccessActivity result = request(detail, 1);

        assertEquals("Failed", text(result, R.id.title_new));
        assertEquals("You do not have enough coins for this redeem", text(result, R.id.message));
        // The refused request leaves all 1500 coins.
        assertEquals("1500", balance());
    }

    @Test
    public void optionsAndAmountsWithoutNetworkLeaveNoLoader() {
        network(false);
        Robolectric.buildActivity(RedeemActivity.class).setup();
        offlineScreenWithoutLoader();

        // Built directly with a REDEEM_TYPE extra, because the offline grid cannot be tapped to
        // reach this screen.
        Robolectric.buildActivity(RedeemOptionDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RedeemOptionDetailActivity.class).putExtra("REDEEM_TYPE", "Paytm")).setup();
        offlineScreenWithoutLoader();
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        // The extras a chosen amount passes on: type, coin cost and rupee value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemPaymentRequestActivity.class)
                .putExtra("REDEEM_TYPE", "Paytm").putExtra("REDEEM_COIN", "1000")
                .putExtra("REDEEM_AMOUNT_IN_RS", "10");
        RedeemPaymentRequestActivity payment = Robolectric.buildActivity(RedeemPaymentRequestActivity.class, intent).setup().get();
        // The label joins the coin cost and the rupee value: "1000" and "10" give "1000 Coins =
        // 10".
        assertEquals("1000 Coins = 10", text(payment, R.id.txt_seleted_amount));

        payment.findViewById(R.id.btn_get_money).performClick();

        // The message names the redeem type from the Intent, here Paytm.
        assertEquals("Please enter Paytm number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An affordable request would have been taken: the balance is untouched and nothing opened.
        assertEquals("1500", balance());
        assertNull(nextStarted());
    }
}
