/*
 * Tests the invite screen inside MainActivity for a signed-up user. The reffer_code text must
 * equal the id that user(...) returns. The copy button must put that id on the clipboard and show
 * a "Copied" toast. The WhatsApp button must start a share aimed at the WhatsApp package whose
 * text contains the id.
 */
package com.telvelin.app.fragment;

import static com.telvelin.app.TestSupport.idleUntil;
import static com.telvelin.app.TestSupport.nextStarted;
import static com.telvelin.app.TestSupport.server;
import static com.telvelin.app.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telvelin.app.R;
import com.telvelin.app.activity.MainActivity;
import com.telvelin.app.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void showsTheUserIdAndCopiesIt() {
        String id = user(true, "", true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView code = main.findViewById(R.id.reffer_code);
        assertEquals(id, code.getText().toString());

        main.findViewById(R.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the click copied nothing, getPrimaryClip is null and this line throws instead of
        // failing the assertion.
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppShareNamesTheUsersCode() {
        String id = user(true, "", true);
        // The flag is cleared before the screen starts and the test idles until it is set again,
        // so the WhatsApp click comes only after the settings call has finished.
        Constants.IS_SETTING_API_CALL = false;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> Constants.IS_SETTING_API_CALL);

        main.findViewById(R.id.whatsapp).performClick();
        Intent share = nextStarted();
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(id));
    }
}
