/*
 * Opens the first Home article by tapping its row in MainActivity, then checks the detail screen's
 * texts, the one-time news bonus, that bonus across a recreation, and comment posting online and
 * offline. setUp creates a user and stores LANGUAGE_CODE "en", which the English titles below
 * depend on. The bonus tests advance the main looper's clock with idleFor, so delayed work runs
 * without real waiting. The balance is then read back through the call with code 1003, whose data
 * holds "balance".
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.network;
import static com.telvelin.app.TestSupport.offlineScreenWithoutLoader;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.text;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    private String userId;

    @Before
    public void setUp() {
        server();
        userId = user(true, "", true);
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("LANGUAGE_CODE", "en");
    }

    // Opens the first article of the Home tab as a tap on its row does.
    private NewsDetailActivity openArticle() {
        // Built without extras; the language comes from the stored LANGUAGE_CODE.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until a title view exists and has text, meaning the first row has been bound.
        idleUntil(() -> {
            View title = main.findViewById(R.id.title);
            return title != null && ((TextView) title).getText().length() > 0;
        });
        View row = main.findViewById(R.id.title);
        // Climbs from the title to the view whose parent is the RecyclerView, which is the whole
        // row, so the tap goes where a user's tap on the row would.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return open(NewsDetailActivity.class);
    }

    @Test
    public void articleShowsItsTextsAndCreditsTheNewsBonusOnce() {
        NewsDetailActivity article = openArticle();
        View page = article.findViewById(android.R.id.content);
        assertEquals("English General news 1", text(page, R.id.title));
        assertEquals("Story 1 of the general section in English.", text(page, R.id.description).trim());
        assertEquals("general", text(page, R.id.titleToolbar));
        assertEquals("https://example.com/news/1", text(page, R.id.source));
        assertEquals("Example General", text(page, R.id.news_avtar_name));
        assertEquals("3 hours ago", text(page, R.id.time));
        // Nothing is credited on opening; the bonus arrives only after time passes.
        assertEquals(0, server().balanceOf(userId));

        // Advancing the clock by 5 seconds lets the delayed credit fire, and its toast follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idleUntil(() -> "5 Coins added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        // Another 30 seconds must not bring a second credit: the balance stays at 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("5", call(article, 1003, new HashMap<>()).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void turningTheScreenCreditsTheNewsBonusOnce() {
        NewsDetailActivity article = openArticle();
        // recreate() mimics a rotation; both instances together still credit only 5 coins.
        article.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idleUntil(() -> server().balanceOf(userId) > 0);
        assertEquals("5", call(article, 1003, new HashMap<>()).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void commentWithoutNetworkLeavesNoLoader() {
        RecyclerView comments = openArticle().findViewById(R.id.comment_recycle);
        idleUntil(() -> comments.getChildCount() > 0);
        // The network is cut only after the comments are shown, so only the post runs offline.
        network(false);
        ((EditText) comments.getChildAt(0).findViewById(R.id.edt_comment)).setText("Nice story");
        comments.getChildAt(0).findViewById(R.id.btn_post).performClick();
        offlineScreenWithoutLoader();
    }

    @Test
    public void postedCommentIsListed() {
        NewsDetailActivity article = openArticle();
        RecyclerView comments = article.findViewById(R.id.comment_recycle);
        idleUntil(() -> comments.getChildCount() > 0);
        View box = comments.getChildAt(0);
        String comment = "Nice story " + System.nanoTime();
        ((EditText) box.findViewById(R.id.edt_comment)).setText(comment);
        box.findViewById(R.id.btn_post).performClick();
        // The new comment appears at position 1, right after the input row.
        idleUntil(() -> comments.getChildCount() > 1 && comment.equals(text(comments.getChildAt(1), R.id.comment_display)));
        // The input is cleared after a successful post.
        assertEquals("", text(comments.getChildAt(0), R.id.edt_comment));
    }
}
