// Stand-in for the Pollfish SDK: no survey is ever present. No network.
package com.pollfish.main;

import android.app.Activity;

public class PollFish {

    public static void initWith(Activity activity, ParamsBuilder paramsBuilder) {
    }

    public static boolean isPollfishPresent() {
        return false;
    }

    // Only called when a survey is present, which never happens here.
    public static void show() {
    }

    public static class ParamsBuilder {
        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder requestUUID(String requestUUID) {
            return this;
        }

        public ParamsBuilder rewardMode(boolean rewardMode) {
            return this;
        }

        public ParamsBuilder offerWallMode(boolean offerWallMode) {
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
