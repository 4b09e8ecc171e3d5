/*
 * Walks the account activation task list, where the server sends four tasks plus an ad row and
 * each kind of task is finished differently. A WhatsApp share needs an OK result, and a Facebook
 * share or a web visit counts as done once five seconds have passed. An install task needs its
 * package installed when the screen resumes. The go-to-app button opens MainActivity and clears
 * task_activity_open only when every task is done, and the server then reports the account active.
 * start() opens the screen with check_is_signup 0 and waits for both the five rows and the
 * settings call.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.call;
import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvelin.app.R;
import com.telvelin.app.adapter.TaskListAdapter;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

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

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    // The stub server's activation tasks, with the ad row the screen puts at index 2.
    private static final int WT_SHARE = 0, FB_SHARE = 1, INSTALL = 3, WEB = 4;

    private final Context app = RuntimeEnvironment.getApplication();
    private final StoreUserData store = new StoreUserData(app);
    /**
     * Kept so tests can pause, resume and recreate the screen they started.
     */
    private ActivityController<TaskActivity> controller;
    private TaskActivity activity;

    @Before
    public void setUp() {
        server();
        // Cleared so start() can wait for this screen's own settings call to set the flag again.
        Constants.IS_SETTING_API_CALL = false;
        Constants.CHECK_NETWORK_CONNECTION = false;
    }

    /** Opens the task list as the log-in screen does for an inactive account. */
    private void start() {
        Intent intent = new Intent(app, TaskActivity.class).putExtra("check_is_signup", "0");
        controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.taskRecycle);
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && Constants.IS_SETTING_API_CALL);
        // A short idle lets the rows bind before tests read them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.taskRecycle);
        // Looks up by adapter position, so the ad row at 2 keeps the task indexes fixed. It throws
        // if that position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position) {
        row(position).findViewById(R.id.task_btn_sw).performClick();
    }

    private boolean done(int position) {
        // Idles first, so delayed completions and rebinds show before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        boolean done = row(position).findViewById(R.id.task_btn_done).getVisibility() == View.GONE;
        // The done mark shows exactly when the task's button is gone.
        assertEquals(done, row(position).findViewById(R.id.sign_correct).getVisibility() == View.VISIBLE);
        return done;
    }

    private void drainStarted() {
        // Each call takes one started Intent. Emptying the queue leaves later nextStarted checks
        // to the go-to-app button alone.
        while (nextStarted() != null) {
            // skip the screens opened by the tasks
        }
    }

    /** Logs in through the app's transport as the log-in screen does and returns the answer. */
    private JsonObject login(String socialId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("social_id", socialId);
        params.put("name", "Tasker");
        params.put("email", "tasker@example.com");
        params.put("recaptacha", "token");
        // Request 1000 is the log-in call. Its data carries the token the screen's requests use
        // and the account's is_active flag.
        JsonObject data = call(app, 1000, params).getAsJsonObject("data");
        store.setString("name", "Tasker");
        store.setString("token", data.get("token").getAsString());
        return data;
    }

    @Test
    public void doingEveryTaskActivatesTheAccount() {
        // A social id unique to this run creates a new account, which starts inactive.
        String socialId = "tasker-" + System.nanoTime();
        assertEquals("0", login(socialId).get("is_active").getAsString());
        start();
        assertTrue(store.getBoolean("task_activity_open"));
        assertEquals("Share the app on WhatsApp", ((TextView) row(WT_SHARE).findViewById(R.id.task_title)).getText().toString());

        tap(WT_SHARE);
        Intent share = nextStarted();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(store.getString("SHARE_MESSAGE"), share.getStringExtra(Intent.EXTRA_TEXT));
        // The WhatsApp share only counts once its result comes back OK.
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
        assertTrue(done(WT_SHARE));

        tap(FB_SHARE);
        assertEquals("com.facebook.katana", nextStarted().getPackage());
        // The Facebook share is not done at once, only after five seconds pass.
        assertFalse(done(FB_SHARE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(done(FB_SHARE));

        tap(INSTALL);
        assertEquals("https://example.com/apps/game", nextStarted().getDataString());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        // Pausing and resuming makes the screen check for the installed package.
        controller.pause().resume();
        assertTrue(done(INSTALL));

        tap(WEB);
        assertEquals("https://example.com/visit", nextStarted().getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(done(WEB));

        drainStarted();
        activity.findViewById(R.id.btn_go_to_app_new).performClick();
        open(MainActivity.class);
        assertFalse(store.getBoolean("task_activity_open"));
        // Logging in again with the same social id shows that the server now holds the account as
        // active.
        assertEquals("1", login(socialId).get("is_active").getAsString());
    }

    @Test
    public void activationWaitsForEveryTask() {
        user(true, "", false);
        start();
        tap(WT_SHARE);
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, null);
        assertTrue(done(WT_SHARE));
        drainStarted();

        // The done task's holder, rebound to an open task as a scroll does, shows its button again.
        RecyclerView list = activity.findViewById(R.id.taskRecycle);
        ((TaskListAdapter) list.getAdapter()).onBindViewHolder(list.findViewHolderForAdapterPosition(WT_SHARE), FB_SHARE);
        // done() reads the same holder, now bound to the open Facebook task. This checks that
        // binding reset the done views.
        assertFalse(done(WT_SHARE));

        activity.findViewById(R.id.btn_go_to_app_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With tasks left, the button only shows a toast, opens nothing and keeps
        // task_activity_open set.
        assertEquals("Please Complete Task", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertTrue(store.getBoolean("task_activity_open"));
    }

    @Test
    public void installTaskNeedsThePackage() {
        user(true, "", false);
        start();
        tap(INSTALL);
        // Resuming before the package exists leaves the task open. Tapping again after installing
        // lets the next resume complete it.
        controller.pause().resume();
        assertFalse(done(INSTALL));

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        tap(INSTALL);
        controller.pause().resume();
        assertTrue(done(INSTALL));
    }

    @Test
    public void installReturningToARecreatedScreenWaitsForTheList() {
        user(true, "", false);
        start();
        tap(INSTALL);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        // recreate replaces the activity. The install check must wait until the new list has
        // loaded, so the test waits for five rows again.
        controller.recreate();
        activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.taskRecycle);
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(done(INSTALL));
    }

    @Test
    public void staleTokenLogsOut() {
        user(true, "", false);
        // When the server refuses this token, the user is logged out: the stored name is cleared
        // and LoginActivity opens.
        store.setString("token", "stale-token-unknown-to-the-server");
        Intent intent = new Intent(app, TaskActivity.class).putExtra("check_is_signup", "0");
        Robolectric.buildActivity(TaskActivity.class, intent).setup();
        open(LoginActivity.class);
        assertEquals("", store.getString("name"));
    }
}
