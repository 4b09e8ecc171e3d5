// Stand-in for the Audience Network SDK: the rewarded video listener RewardVideoAdHelper implements. No real ads.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
