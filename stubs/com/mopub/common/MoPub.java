// Stand-in for the MoPub SDK: initialization does no network work and reports it has finished,
// later on the main looper. No real ads.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitializationFinished();
        });
    }
}
