// Stand-in for the MoPub SDK: the log level the app configures. No real ads.
package com.mopub.common.logging;

public class MoPubLog {

    public enum LogLevel {
        INFO
    }
}
