// Stand-in for the MoPub SDK: the error every native request reports, since there is no ad to fill.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
