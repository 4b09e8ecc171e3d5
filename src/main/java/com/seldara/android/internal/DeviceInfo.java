/*
 * Collects device and app values in a process-wide singleton. Package name, version code and name,
 * and display size and density are read once in the constructor. Device name, time zone and
 * carrier are read again on each call. The application context is kept for the carrier lookup.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.TimeZone;

/**
 * Device and app values sent with every offer-wall request, read once per process.
 */
public final class DeviceInfo {
    private static DeviceInfo instance;

    private final Context context;
    public final String packageName;
    public final String packageRevision;
    public final String appVersion;
    public final int displayWidth;
    public final int displayHeight;
    public final float displayDensity;

    private DeviceInfo(Context context) {
        this.context = context;
        packageName = context.getPackageName();
        // Both stay null if the package lookup fails, so callers must allow a null revision and
        // version.
        String revision = null;
        String version = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // versionCode is an int turned into text; for example, 12 becomes "12".
            revision = String.valueOf(packageInfo.versionCode);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        packageRevision = revision;
        appVersion = version;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Taken from the display metrics at creation time; a later rotation does not update these
        // final fields.
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
        displayDensity = metrics.density;
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context.getApplicationContext());
        }
        return instance;
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    public String getCarrierName() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string when no telephony service is available; getNetworkOperatorName
        // can also return an empty string when no network is registered.
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
    }
}
