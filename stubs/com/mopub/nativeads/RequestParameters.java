// Stand-in for the MoPub SDK: native request parameters (the app passes none). No real ads.
package com.mopub.nativeads;

public class RequestParameters {
}
