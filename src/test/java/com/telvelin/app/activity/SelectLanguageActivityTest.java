/*
 * Drives the language picker under Robolectric and checks how it fetches, caches and stores
 * languages. Each test builds the activity, waits with idleUntil until the RecyclerView shows
 * rows, then reads or taps their radio buttons. The list is cached in StoreUserData under
 * LANGUAGE_DATA, with its count under LANGUAGE_LIST_SIZE. Tests rewrite those entries so a name in
 * a row shows whether the list came from the cache or from the server. setUp runs before every
 * test, so each one starts with the server set up and a user from user(true, "", true).
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.network;
import static com.telvelin.app.TestSupport.offlineScreenWithoutLoader;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvelin.app.R;
import com.telvelin.app.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {
    /**
     * Built on the application context. Tests use it to seed the cache before a launch and to read
     * what the screen saved.
     */
    private StoreUserData store;

    @Before
    public void setUp() {
        server();
        user(true, "", true);
        store = new StoreUserData(RuntimeEnvironment.getApplication());
    }

    // Opens the screen as the log-in screen does and waits until it lists the given count of languages.
    private SelectLanguageActivity visit(int languages) {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languageRecycle);
        // Counts attached child views, not adapter items, so the wait ends only once that many
        // rows are laid out and name() can read them.
        idleUntil(() -> list.getChildCount() == languages);
        return activity;
    }

    private String name(SelectLanguageActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.languageRecycle);
        // The row index counts laid-out children. It matches the adapter position only while the
        // whole list fits on screen, as the two-item list does here.
        return ((RadioButton) list.getChildAt(row).findViewById(R.id.radioButton)).getText().toString();
    }

    @Test
    public void choosingLanguageLandsOnMainWithChoiceStored() {
        SelectLanguageActivity activity = visit(2);
        // The server returns two languages, English at row 0 and Hindi at row 1, and the later
        // tests rely on that order.
        assertEquals("Hindi", name(activity, 1));
        RecyclerView list = activity.findViewById(R.id.languageRecycle);
        // Tapping the radio button is enough to choose. No separate confirm step comes before
        // MainActivity opens.
        list.getChildAt(1).findViewById(R.id.radioButton).performClick();

        MainActivity main = open(MainActivity.class);
        // Hindi's code goes to MainActivity as the sel_language extra and is stored as
        // LANGUAGE_CODE. The display name is stored as SELECTED_LANGUAGE.
        assertEquals("hi", main.getIntent().getStringExtra("sel_language"));
        assertEquals("Hindi", store.getString("SELECTED_LANGUAGE"));
        assertEquals("hi", store.getString("LANGUAGE_CODE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondVisitReadsTheCache() {
        visit(2);
        // The first visit stores the item count as a string. The next launch compares it with the
        // cached data before it trusts the cache.
        assertEquals("2", store.getString("LANGUAGE_LIST_SIZE"));
        // Renamed in the cache only, so the name shows where the list came from.
        store.setString("LANGUAGE_DATA", store.getString("LANGUAGE_DATA").replace("English", "Cached"));
        // Counts the dialogs shown so far, so the check below only sees dialogs from the second
        // launch.
        int dialogs = ShadowDialog.getShownDialogs().size();

        SelectLanguageActivity second = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // Every request starts with the loader; the cached list is there at once without one.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        RecyclerView list = second.findViewById(R.id.languageRecycle);
        idleUntil(() -> list.getChildCount() == 2);
        // "Cached" only exists in LANGUAGE_DATA, so this proves the rows were read from the cache.
        assertEquals("Cached", name(second, 0));
    }

    @Test
    public void cacheOfAnotherSizeIsReloaded() {
        // The cache holds one language while LANGUAGE_LIST_SIZE claims two. The screen must
        // therefore fetch again instead of showing Old.
        store.setString("LANGUAGE_DATA", "{\"status\":{\"code\":1},\"data\":[{\"id\":\"9\",\"name\":\"Old\",\"code\":\"ol\"}]}");
        store.setString("LANGUAGE_LIST_SIZE", "2");
        SelectLanguageActivity activity = visit(2);
        assertEquals("English", name(activity, 0));
        // The refetch also overwrote the cache with the server's list.
        assertTrue(store.getString("LANGUAGE_DATA").contains("Hindi"));
    }

    @Test
    public void pullingDownReloadsTheList() throws Exception {
        visit(2);
        store.setString("LANGUAGE_DATA", store.getString("LANGUAGE_DATA").replace("English", "Cached"));
        // The second visit shows the renamed cache entry, which gives the pull below something to
        // replace.
        SelectLanguageActivity activity = visit(2);
        assertEquals("Cached", name(activity, 0));
        // A pull shows the spinner and, once it settles (an animation Robolectric never ends),
        // calls the layout's refresh listener.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        swipe.setRefreshing(true);
        // Read by reflection because setRefreshing(true) called from code does not call the
        // listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Passes only when the fetched English has replaced Cached and the activity has turned the
        // spinner off.
        idleUntil(() -> "English".equals(name(activity, 0)) && !swipe.isRefreshing());
    }

    @Test
    public void loadWithoutNetworkLeavesNoLoader() {
        // With the network off, the load must not leave a loader up. offlineScreenWithoutLoader
        // does the checking.
        network(false);
        Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        offlineScreenWithoutLoader();
    }

    @Test
    public void failedReloadKeepsTheShownList() {
        store.setString("LANGUAGE_DATA", "{\"status\":{\"code\":1},\"data\":[{\"id\":\"9\",\"name\":\"Old\",\"code\":\"ol\"}]}");
        store.setString("LANGUAGE_LIST_SIZE", "2");
        // The expired token makes the forced refetch fail. The one-item list read from the cache
        // must then stay in the adapter.
        store.setString("token", "expired");
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // The loader shows for each request, so waiting for the latest dialog to close waits out
        // the failed refetch.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.languageRecycle)).getAdapter().getItemCount());
    }

    @Test
    public void nextLeavesWithoutChoice() {
        SelectLanguageActivity activity = visit(2);
        activity.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
        // Leaving through Next stores no language code.
        assertEquals("", store.getString("LANGUAGE_CODE"));
    }
}
