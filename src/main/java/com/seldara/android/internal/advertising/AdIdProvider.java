package com.seldara.android.internal.advertising;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Advertising id and the SDK's own user id. No advertising id service is available to the app, so
 * ad tracking counts as off and only the uid is sent; the uid is random and kept in the app's
 * preferences.
 */
public final class AdIdProvider {
    private static final String PREFS = "seldara";
    private static final String KEY_UID = "uid";

    private final Context context;

    public AdIdProvider(Context context) {
        // The application context, so no activity is kept alive by this provider.
        this.context = context.getApplicationContext();
    }

    public boolean isAdTrackingEnabled() {
        return false;
    }

    public String getAdvertisingId() {
        return null;
    }

    /**
     * Synchronized so two first calls on the same provider cannot store two different uids.
     */
    public synchronized String getUid() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            // apply writes in the background. The preferences object already returns the new uid
            // to later reads.
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }
}
