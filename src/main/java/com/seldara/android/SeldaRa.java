package com.seldara.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.seldara.android.internal.SessionTracker;
import com.seldara.android.internal.network.AdApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the offer wall: holds the player and the callbacks, and opens the wall page for
 * the player in the browser.
 */
public final class SeldaRa {
    // Address of the offer-wall service. It is not in this code base, so a reserved name (RFC 2606)
    // stands here until the real one is set.
    private static final String BASE_URL = "https://offerwall.seldara.invalid/";
    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPENED = 1;

    /**
     * Created on the first get() and kept for the process.
     */
    private static SeldaRa instance;

    private final List<OfferWallCallback> callbacks = new ArrayList<>();
    private final SessionTracker sessionTracker = new SessionTracker();
    private PlayerMetadata playerMetadata;
    private AdApiClient adApiClient;

    private SeldaRa() {
    }

    /**
     * Synchronized so two threads asking at once cannot create two instances.
     */
    public static synchronized SeldaRa get() {
        if (instance == null) {
            instance = new SeldaRa();
        }
        return instance;
    }

    /**
     * Adding the same callback twice makes it notified twice. Unregister removes only the first
     * occurrence.
     */
    public void registerOfferWallCallback(OfferWallCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOfferWallCallback(OfferWallCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Passing null clears the player, so the wall is no longer ready.
     */
    public void setPlayerMetaData(PlayerMetadata playerMetadata) {
        this.playerMetadata = playerMetadata;
    }

    // The wall URL needs only the player id; everything else is read from the device when it opens.
    public boolean isOfferWallReady() {
        return playerMetadata != null && !TextUtils.isEmpty(playerMetadata.getId());
    }

    public void showOfferWall(Activity activity) {
        // Without a player id nothing opens and no callback fires.
        if (!isOfferWallReady()) {
            return;
        }
        // The first Context the app hands over; the client keeps its application context.
        if (adApiClient == null) {
            // Built once. Later shows from other activities reuse this client, its session tracker
            // and the first BASE_URL.
            adApiClient = new AdApiClient(activity, sessionTracker, BASE_URL);
        }
        String url = adApiClient.getWallUrl(playerMetadata.getId());
        // If no app can handle the URL, startActivity throws here, before any callback or close
        // watcher is set up.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Dispatch walks a copy, so a callback may unregister itself while being notified.
        for (OfferWallCallback callback : new ArrayList<>(callbacks)) {
            callback.onOfferWallStateChanged(STATE_OPENED);
        }
        // Registered after the opened notification, so a close is only ever reported after an
        // open.
        watchForClose(activity);
    }

    // The wall runs in the browser; it counts as closed when the activity that opened it resumes.
    private void watchForClose(Activity opener) {
        final Application application = opener.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Other activities resuming in between are ignored. Only the opener coming back
                // means the wall was left.
                if (activity != opener) {
                    return;
                }
                // Removed before notifying, so this watcher reports the close at most once.
                application.unregisterActivityLifecycleCallbacks(this);
                for (OfferWallCallback callback : new ArrayList<>(callbacks)) {
                    // Each callback gets the state change first and onOfferWallClosed second.
                    callback.onOfferWallStateChanged(STATE_CLOSED);
                    callback.onOfferWallClosed();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // If the opener is destroyed without resuming, the watcher stops and no close is
                // reported.
                if (activity == opener) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
