/*
 * Tests the team screens against the server: TeamActivity's per-level counts and team income, and
 * TeamByLevelActivity's member rows with their contact buttons. It also covers TeamTaskActivity,
 * whose tasks move the income into the wallet. team() creates a leader and two members under the
 * leader's referral code, either active or not, then puts the leader's token and id back in the
 * store so the screens load the leader's team. The members' names are kept so the level list can
 * be compared against them. With inactive members the balance is 0 and nothing can be credited.
 * With active members it is 20.
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.text;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/** The team screens: TeamActivity, the level list it opens and the team income tasks. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

    private final StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
    /**
     * The id user() returned for the leader, used to put USER_ID back and to read the leader's
     * server balance.
     */
    private String leader;
    private final String[] members = new String[2];

    @Before
    public void setUp() {
        server();
    }

    /** A user with two sign-ups under their referral code; the store holds the leader's login again. */
    private void team(boolean activeMembers) {
        leader = user(true, "", true);
        // Each user() call replaces the stored login, so the leader's token is saved here and put
        // back after the loop.
        String token = store.getString("token");
        for (int i = 0; i < 2; i++) {
            user(true, leader, activeMembers);
            // Read right after each member's user() call, while the store still holds that
            // member's name.
            members[i] = store.getString("name");
        }
        store.setString("token", token);
        store.setString("USER_ID", leader);
    }

    /** Opens the team screen as the profile tab does and waits for the levels. */
    private TeamActivity teamScreen() {
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class)).setup().get();
        RecyclerView levels = activity.findViewById(R.id.rec_team);
        // Waits until the list has an adapter before tests read its rows.
        idleUntil(() -> levels.getAdapter() != null);
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        // Idles so the rows bind; the holder must be laid out, or this throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void levelOneListsTheReferredUsers() {
        team(false);
        TeamActivity activity = teamScreen();
        // Reads as active members over total: none of the two is active.
        assertEquals("0/2", text(activity.getWindow().getDecorView(), R.id.txtTotalActive));
        View levelOne = row(activity, R.id.rec_team, 0);
        assertEquals("Level 1", text(levelOne, R.id.txt_total));
        assertEquals("0/2", text(levelOne, R.id.txt_active));

        // Tapping the level row opens that level's member list.
        levelOne.findViewById(R.id.llMain).performClick();
        TeamByLevelActivity byLevel = open(TeamByLevelActivity.class);
        RecyclerView list = byLevel.findViewById(R.id.rec_team_list);
        idleUntil(() -> list.getAdapter() != null);
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View member = row(byLevel, R.id.rec_team_list, i);
            names.add(text(member, R.id.txt_name));
            // The members' phone numbers all start with 98765.
            assertTrue(text(member, R.id.txt_phone).startsWith("98765"));
            assertEquals("inactive", text(member, R.id.txt_act));
        }
        // Compared as sets because this test does not fix the order of the rows.
        assertEquals(new HashSet<>(Arrays.asList(members)), names);
    }

    @Test
    public void contactButtonsOpenWhatsAppCallAndSms() {
        team(false);
        // The level is passed as a string in the TEAM_LEVEL extra, the same way a level tap would
        // pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamByLevelActivity.class)
                .putExtra(Constants.TEAM_LEVEL, "1");
        TeamByLevelActivity activity = Robolectric.buildActivity(TeamByLevelActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_team_list);
        idleUntil(() -> list.getAdapter() != null);
        View member = row(activity, R.id.rec_team_list, 0);
        String phone = text(member, R.id.txt_phone);

        member.findViewById(R.id.btn_whatsApp).performClick();
        // The WhatsApp link is the send URL with the member's phone appended.
        assertEquals("https://api.whatsapp.com/send?phone=" + phone, nextStarted().getDataString());
        member.findViewById(R.id.btn_call).performClick();
        Intent call = nextStarted();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
        member.findViewById(R.id.btn_message).performClick();
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + phone, sms.getDataString());
    }

    @Test
    public void reloadOnReturnTellsTheListItsRowsAreGone() {
        team(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamByLevelActivity.class)
                .putExtra(Constants.TEAM_LEVEL, "1");
        ActivityController<TeamByLevelActivity> controller = Robolectric.buildActivity(TeamByLevelActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.rec_team_list);
        idleUntil(() -> list.getAdapter() != null);
        AtomicBoolean told = new AtomicBoolean();
        // Registered after the first load, so only the reload on resume can set the flag.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.set(true);
            }
        });
        // The reload on resume must report the change through a whole-list notify, which is what
        // reaches onChanged.
        controller.pause().resume();
        assertTrue(told.get());
    }

    @Test
    public void noTeamIncomeWithoutActiveMembers() {
        team(false);
        TeamActivity activity = teamScreen();
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.balance));
        activity.findViewById(R.id.btn_add_to_wallet).performClick();
        // With a balance of 0, the button only shows a toast and opens no task screen.
        assertEquals("You have no team income", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void finishingTheTeamTasksCreditsTheTeamIncome() {
        team(true);
        TeamActivity activity = teamScreen();
        // The two active members put 20 on the team balance.
        assertEquals("20", text(activity.getWindow().getDecorView(), R.id.balance));
        activity.findViewById(R.id.btn_add_to_wallet).performClick();
        TeamTaskActivity tasks = open(TeamTaskActivity.class);
        RecyclerView list = tasks.findViewById(R.id.teamTaskRecycle);
        // Waits for the three rows the team task list loads.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        row(tasks, R.id.teamTaskRecycle, 0).findViewById(R.id.task_btn_sw).performClick();
        // The first task is a share and counts once its result comes back OK.
        shadowOf(tasks).receiveResult(nextStarted(), Activity.RESULT_OK, null);
        row(tasks, R.id.teamTaskRecycle, 1).findViewById(R.id.task_btn_sw).performClick();
        assertEquals("https://example.com/tips", nextStarted().getDataString());
        // The second task opens a web page and counts once five seconds have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Called only for its idle, so the row binds its done state before the button is pressed.
        row(tasks, R.id.teamTaskRecycle, 1);

        // The server has credited nothing before the button is pressed, and afterwards the
        // leader's balance holds the 20.
        assertEquals(0, server().balanceOf(leader));
        tasks.findViewById(R.id.btn_go_to_app_new).performClick();
        open(SuccessActivity.class);
        assertEquals(20, server().balanceOf(leader));
    }
}
