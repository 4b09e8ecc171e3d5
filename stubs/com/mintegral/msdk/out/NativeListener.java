// Stand-in for the Mintegral SDK: the native template and listener types. No real ads.
package com.mintegral.msdk.out;

import java.util.List;

public class NativeListener {

    public static class Template {
        public Template(int type, int num) {
        }
    }

    public interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Frame> frames);

        void onLoggingImpression(int adSourceType);
    }
}
