// Stand-in for the OneSignal SDK: sendTag keeps the tags in memory. No push service.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    /**
     * Only this stub keeps the tags in a readable map; OneSignal sends them to its server.
     */
    public static final Map<String, String> TAGS = new HashMap<>();

    public static void sendTag(String key, String value) {
        TAGS.put(key, value);
    }
}
