/*
 * Reads the integer app id from the manifest's application meta-data and keeps it in a
 * process-wide singleton. The singleton is created on the first getInstance call from that
 * caller's application context.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's offer-wall settings, read once from the manifest's application meta-data.
 */
public final class AppConfig {
    // <meta-data android:name="com.seldara.android.APP_ID" android:value="..."/>; 0 when absent.
    private static final String APP_ID_KEY = "com.seldara.android.APP_ID";

    private static AppConfig instance;

    public final int appId;

    private AppConfig(Context context) {
        // Stays 0 when the meta-data bundle is absent, when the key is missing, or when the
        // package lookup fails.
        int id = 0;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                id = metaData.getInt(APP_ID_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appId = id;
    }

    /**
     * Synchronized so concurrent first calls create only one instance; later calls ignore their
     * context, so appId never changes after the first read.
     */
    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }
}
