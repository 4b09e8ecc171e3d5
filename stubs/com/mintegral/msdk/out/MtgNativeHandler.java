// Stand-in for the Mintegral SDK: native ads with no ad. load() reports onAdLoadError later on the
// main looper.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mintegral.msdk.MIntegralConstans;

import java.util.HashMap;
import java.util.Map;

/**
 * Imitates Mintegral native ads without any ad: load() posts onAdLoadError to the main looper, and
 * the constructor, addTemplate and registerView ignore their arguments.
 */
public class MtgNativeHandler {
    private NativeListener.NativeAdListener listener;

    public MtgNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(MIntegralConstans.PLACEMENT_ID, placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void addTemplate(NativeListener.Template template) {
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadError("No fill");
        });
    }

    public void registerView(View view, Campaign campaign) {
    }
}
