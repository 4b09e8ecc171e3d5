/*
 * Tests the news tab of MainActivity: category tabs, news lists per language, the per-category
 * cache in StoreUserDataNews, emptying a list when a reload fails, the report dialog and the two
 * header buttons. home(...) opens the main screen, first storing Hindi as the chosen language if
 * asked, and keeps the NewsFragment and its view in fields. category(...) clicks a tab and waits
 * until that tab's child fragment shows its list. Every test calls home before category, because
 * category reads those fields.
 */
package com.telvelin.app.fragment;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.text;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvelin.app.R;
import com.telvelin.app.activity.MainActivity;
import com.telvelin.app.activity.NotificationActivity;
import com.telvelin.app.activity.SelectLanguageActivity;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.StoreUserDataNews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /**
     * Both are set by home() and are null until it runs.
     */
    private NewsFragment news;
    private View home;

    @Before
    public void setUp() {
        server();
        user(true, "", true);
    }

    // Opens Main as a signed-up user reaches it, after choosing Hindi on the language screen or not.
    private void home(boolean hindi) {
        if (hindi) {
            // What the language screen stores on a choice.
            StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
            store.setString("SELECTED_LANGUAGE", "Hindi");
            store.setString("LANGUAGE_CODE", "hi");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop keeps the last NewsFragment it finds. If none is attached, news stays null and
        // the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                news = (NewsFragment) fragment;
            }
        }
        home = news.getView();
    }

    // Selects the category tab and returns its list once it shows its two news and the ad row after them.
    private RecyclerView category(int position) {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(position).view.performClick();
        // A one-element array lets the lambda below store the list it finds, because a lambda can
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment tab : news.getChildFragmentManager().getFragments()) {
                // Only a resumed child whose pos argument matches counts, so a tab page the pager
                // keeps but does not show is skipped.
                if (tab.getArguments().getInt("pos") == position && tab.isResumed()) {
                    list[0] = tab.getView().findViewById(R.id.recyclerView);
                }
            }
            // Three children means two news rows plus the ad row. A category that shows any other
            // number never meets this wait.
            return list[0] != null && list[0].getChildCount() == 3;
        });
        return list[0];
    }

    @Test
    public void categoryListsNewsOfTheChosenLanguageAndReadsTheCacheLater() {
        home(true);
        assertEquals("Hindi", text(home, R.id.menu_text));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Business", tabs.getTabAt(4).getText());

        RecyclerView general = category(0);
        assertEquals("Hindi General news 1", text(general.getChildAt(0), R.id.title));
        assertEquals("3 hours ago", text(general.getChildAt(0), R.id.time));
        assertEquals("Example General", text(general.getChildAt(0), R.id.news_avtar_name));
        assertEquals("Hindi General news 2", text(general.getChildAt(1), R.id.title));
        // The General list is cached under the key "General" as soon as it first loads, so the
        // Hindi items must already be there.
        assertTrue(new StoreUserDataNews(RuntimeEnvironment.getApplication()).getString("General").contains("Hindi General"));

        category(1);
        // The count is taken after switching to the second tab, so the comparison covers only what
        // returning to General shows.
        int dialogs = ShadowDialog.getShownDialogs().size();
        RecyclerView again = category(0);
        // A request starts with its loader: back on General, the list comes from the cache.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("Hindi General news 1", text(again.getChildAt(0), R.id.title));
    }

    @Test
    public void aFailedReloadEmptiesTheShownList() {
        home(true);
        RecyclerView general = category(0);
        // A new language choice drops the cache; then the session has ended on the server.
        new StoreUserDataNews(RuntimeEnvironment.getApplication()).clearData(RuntimeEnvironment.getApplication());
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("token", "stale-token-unknown-to-the-server");
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Going away and back makes General load again. With the cache cleared it has to ask the
        // server, which does not know the replaced token.
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(0).view.performClick();
        // Waiting for the adapter to empty and then idling 100 ms more gives the RecyclerView time
        // to lay out, so its child count drops to zero too.
        idleUntil(() -> general.getAdapter().getItemCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, general.getChildCount());
    }

    @Test
    public void userWhoChoseNoLanguageGetsTheFirstLanguagesNews() {
        home(false);
        // No language was stored, so the expected title is one from the English items.
        assertEquals("English General news 1", text(category(0).getChildAt(0), R.id.title));
    }

    @Test
    public void reportReachesTheServer() {
        home(true);
        category(0).getChildAt(0).findViewById(R.id.btn_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.report_comment)).setText("Wrong facts");
        ((EditText) report.findViewById(R.id.report_email)).setText("reader@example.com");
        // The report is sent only from the dialog's continue button, after both text fields are
        // filled.
        report.findViewById(R.id.btn_continue).performClick();
        // The server's thank-you comes back as a toast after the request, so the test waits for it
        // instead of asserting at once.
        idleUntil(() -> "Thank you, your report has been sent".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void languageAndNotificationButtonsOpenTheirScreens() {
        home(true);
        home.findViewById(R.id.menu).performClick();
        // nextStarted hands out started intents one at a time, so each click is checked against
        // the screen it opened.
        assertEquals(SelectLanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.btn_noti).performClick();
        assertEquals(NotificationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
