// Stand-in for the Audience Network SDK: an empty banner view. There is no ad: loadAd() reports
// onError later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }
    }
}
