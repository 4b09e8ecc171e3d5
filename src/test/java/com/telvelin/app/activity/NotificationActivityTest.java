/*
 * Checks the notification screen in two ways: reached from the main screen's notification button,
 * its list shows the server's two items followed by an ad row; built directly with the network
 * off, it leaves no loader behind. Both tests create a logged-in user first, and setUp calls
 * server().
 */
package com.telvelin.app.activity;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.network;
import static com.telvelin.app.TestSupport.offlineScreenWithoutLoader;
import static com.telvelin.app.TestSupport.open;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void profileOpensTheServersNotifications() {
        user(true, "", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.notification).performClick();
        NotificationActivity screen = open(NotificationActivity.class);

        RecyclerView list = screen.findViewById(R.id.rec_notification);
        // Three rows are expected: the two server items and one ad row.
        idleUntil(() -> list.getChildCount() == 3);
        // The two items of the server, then an ad row.
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("New app offers are waiting for you.",
                ((TextView) list.getChildAt(1).findViewById(R.id.txt_notification)).getText().toString());
        // The third row has no txt_title because it is the ad row, not a notification.
        assertEquals(null, list.getChildAt(2).findViewById(R.id.txt_title));
    }

    @Test
    public void withoutNetworkNoLoaderIsLeft() {
        user(true, "", true);
        network(false);
        // Built directly, not from MainActivity, so the request runs offline from its start.
        Robolectric.buildActivity(NotificationActivity.class).setup();
        offlineScreenWithoutLoader();
    }
}
