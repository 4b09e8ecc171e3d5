// Stand-in for the MoPub SDK: the error reported by every load, since there is no ad to fill.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
