// Stand-in for the MoPub SDK: told when initialization has finished (also used as a lambda). No real ads.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
