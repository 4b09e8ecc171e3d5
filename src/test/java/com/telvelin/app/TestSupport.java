package com.telvelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvelin.app.activity.NoNetworkActivityDB;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.StubBackendServer;

/** Runs the app against the stub backend in this JVM, as the tests and the start need it. */
public final class TestSupport {
    /**
     * One server is shared by every test in the JVM.
     */
    private static StubBackendServer server;
    /**
     * This counter makes names, emails and phones distinct for each user in the JVM.
     */
    private static int userCount;

    private TestSupport() {
    }

    /** Starts the stub backend once and points the app at it. */
    public static synchronized StubBackendServer server() {
        if (server == null) {
            try {
                // Port 0 takes any free port; the real address is read back through getBaseUrl.
                server = StubBackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // App code reads this property, so it must be set before any screen or request runs.
            System.setProperty("telvelin.backend.url", server.getBaseUrl());
        }
        return server;
    }

    /** Turns the device's network on or off, as Constants.isNetworkAvailable reads it. */
    public static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline.
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void idleUntil(BooleanSupplier done) {
        // The 15-second wall-clock limit turns a hang into a failure.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle runs what the network threads have posted so far. The 10 ms sleep below gives
            // them time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Checks that the no-network screen opened and that no loader was left showing. */
    public static void offlineScreenWithoutLoader() {
        // This consumes the next started Intent. It throws a NullPointerException if none was
        // started or if no dialog was ever shown.
        assertEquals(NoNetworkActivityDB.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The next Intent some screen started, or null. */
    public static Intent nextStarted() {
        // Each call takes the Intent off the queue, so the next call gives the following one or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started screen, checks it is the expected one and creates it with its Intent. */
    public static <T extends Activity> T open(Class<T> expected) {
        AtomicReference<Intent> started = new AtomicReference<>();
        idleUntil(() -> {
            started.set(nextStarted());
            return started.get() != null;
        });
        assertNotNull(started.get().getComponent());
        assertEquals(expected.getName(), started.get().getComponent().getClassName());
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(expected, started.get()).setup().get();
    }

    /** The text of the TextView with that id under the view. */
    public static String text(View view, int id) {
        // The id must name a TextView under the view, or this throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Sends one request through the app's own transport and waits for the answer's JSON. */
    public static JsonObject call(Context context, int type, HashMap<String, String> params) {
        // onError stores an AssertionError, so the wait also ends on errors and the error is
        // rethrown on the test thread.
        AtomicReference<Object> answer = new AtomicReference<>();
        new CallManager().handleData(context, type, params, new CallBackListener() {
            @Override
            public void onLoad(Object output) {
                answer.set(output);
            }

            @Override
            public void onError(Object output) {
                answer.set(new AssertionError(output));
            }
        });
        // A null onLoad output never ends this wait and times out.
        idleUntil(() -> answer.get() != null);
        if (answer.get() instanceof AssertionError) {
            throw (AssertionError) answer.get();
        }
        // The output's toString must be a JSON object.
        return new JsonParser().parse(answer.get().toString()).getAsJsonObject();
    }

    /**
     * Creates a user on the stub backend and stores what the log-in screen stores; with
     * signedUp the profile is completed (optionally with a referral code), with active the
     * account is activated. Returns the user id.
     */
    public static String user(boolean signedUp, String referralCode, boolean active) {
        server();
        Context context = RuntimeEnvironment.getApplication();
        StoreUserData store = new StoreUserData(context);
        String name = "User " + (++userCount);
        HashMap<String, String> params = new HashMap<>();
        // nanoTime keeps the social id different on every call.
        params.put("social_id", "social-" + System.nanoTime());
        params.put("name", name);
        params.put("email", "user" + userCount + "@example.com");
        params.put("recaptacha", "token");
        JsonObject data = call(context, 1000, params).getAsJsonObject("data");
        store.setString("name", name);
        store.setString("email", data.get("email").getAsString());
        store.setString("token", data.get("token").getAsString());
        store.setString("USER_ID", data.get("id").getAsString());
        // These flags mirror the log-in screen and are updated below as each later step succeeds.
        store.setString("is_signup", "1");
        store.setString("check_is_active", "0");
        if (signedUp) {
            params.clear();
            params.put("name", name);
            // For example, user 1 gets "9876510001"; the number stays ten digits while userCount
            // is below 90,000.
            params.put("phone", "98765" + (10000 + userCount));
            params.put("code", referralCode);
            // The profile call must answer status code "1", or the user setup fails here.
            assertEquals("1", call(context, 1001, params).getAsJsonObject("status").get("code").getAsString());
            store.setString("is_signup", "0");
        }
        if (active) {
            // The answer to this call is not checked.
            call(context, 1016, new HashMap<>());
            store.setString("check_is_active", "1");
        }
        return data.get("id").getAsString();
    }

    /** Fetches the settings into the store through the app's own call, as the splash screen does. */
    public static void settings() {
        // The flag is reset first; otherwise a flag left true by an earlier call would end the
        // wait at once.
        Constants.IS_SETTING_API_CALL = false;
        // A bare Activity is enough as the context for the settings call.
        Constants.getSettingApi(Robolectric.buildActivity(Activity.class).setup().get(), false);
        idleUntil(() -> Constants.IS_SETTING_API_CALL);
    }
}
