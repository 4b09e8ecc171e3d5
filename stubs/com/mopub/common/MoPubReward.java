// Stand-in for the MoPub SDK: a rewarded-video reward, only passed to a callback. No real ads.
package com.mopub.common;

public class MoPubReward {
}
