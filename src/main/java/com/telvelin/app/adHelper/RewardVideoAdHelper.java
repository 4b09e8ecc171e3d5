/*
 * Plays a rewarded video by falling back across networks: Facebook first, Unity when Facebook
 * reports an error, then MoPub when Unity is uninitialized or its "rewardedVideo" placement is not
 * ready. facebookRewardVideo is the entry point and stores the caller's listener, tag and isTask
 * flag in fields that later callbacks read. A loader is shown at the start and dismissed by
 * whichever network begins playing. Ad start, click and close callbacks on every network feed
 * InterstitialAdLoadTask, InterstitialClickTask and InterstitialDismissTask. These keep a
 * persistent impression counter in StoreUserData and compare it with stored click and install
 * intervals.
 */
package com.telvelin.app.adHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.telvelin.app.R;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.Set;

public class RewardVideoAdHelper {
    private static final String TAG = "UnityRewardVideoHelper";
    private RewardedVideoAd rewardedVideoAd;
    private Activity activity;
    private Loader loader;
    private UnityRewardVideoListener videoListener;
    private StoreUserData storeUserData;

    /**
     * When non-null, openActivity starts this intent instead of notifying the listener; no line in
     * this class assigns it.
     */
    private Intent intent;
    OnFullScreenAdsListener listener;
    String tag;
    private boolean isTask;
    private boolean isFullscreenClickTimerCompleted =false;

    /**
     * Unity is initialized at construction so it can be ready by the time unityRewardVideo checks
     * isInitialized, and videoListener receives its callbacks from then on.
     */
    public RewardVideoAdHelper(Activity activity){
        this.activity=activity;
        storeUserData=new StoreUserData(activity);
        loader=new Loader(this.activity,false);
        videoListener=new UnityRewardVideoListener();
        UnityAds.initialize(this.activity, "YOUR_UNITY_GAME_ID", videoListener,false);

    }



    /**
     * listener, tag and isTask are overwritten on each call and read by the callbacks of whichever
     * network ends up playing.
     */
    public void facebookRewardVideo(OnFullScreenAdsListener listener, String tag,boolean isTask) {
        loader.show();
        this.listener=listener;
        this.tag=tag;
        this.isTask=isTask;

        // The previous Facebook ad is destroyed before it is replaced, so only one RewardedVideoAd
        // is alive at a time.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        rewardedVideoAd = new RewardedVideoAd(activity, activity.getResources().getString(R.string.fb_reward_video));
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
                // The loader stays up here; the Unity ready path or the Unity start callback
                // dismisses it.
                unityRewardVideo();

            }
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                // The video is shown as soon as it loads, and the impression bookkeeping runs
                // after the loader is gone.
                rewardedVideoAd.show();
                loader.dismiss();
                InterstitialAdLoadTask();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
                InterstitialClickTask();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Log.d(TAG, "Rewarded video completed!");
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed.
                Log.d(TAG, "Rewarded video ad closed!");
                InterstitialDismissTask();
                // The dismiss bookkeeping runs before the caller continues through openActivity.
                openActivity();
            }
        });
        rewardedVideoAd.loadAd();

    }

    /**
     * Starts the stored intent if there is one, otherwise reports completion to the caller's
     * listener with the stored tag. If both are null, nothing happens.
     */
    private void openActivity() {
        if(intent!=null){
            activity.startActivity(intent);
        }else if (listener!=null){
            listener.onFinishFullScreenAds(tag);
        }
    }





    public void unityRewardVideo() {
       // Both the uninitialized case and the not-ready case fall through to MoPub, so Unity never
       // waits for a placement to become ready.
       if (UnityAds.isInitialized()) {
            // Check if ready
            if (UnityAds.isReady("rewardedVideo")) {
                // The loader is dismissed before show because the Unity video covers the screen.
                loader.dismiss();
                // Set listener to track video completion
                UnityAds.setListener(videoListener);

                // Show rewarded video ad
                UnityAds.show(activity, "rewardedVideo");

            } else {
                moPubRewardVideo();
            }
        } else {
           moPubRewardVideo();

        }
    }


    /**
     * MoPubRewardedVideos keeps one static listener, so each call replaces the one set by the
     * previous call. The video is shown from the load-success callback, and closing it runs only
     * the dismiss bookkeeping, without openActivity.
     */
    public void moPubRewardVideo() {
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            }

            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                MoPubRewardedVideos.showRewardedVideo(activity.getResources().getString(R.string.mopup_reward_video_unit_id));
            }

            @Override
            public void onRewardedVideoLoadFailure(String adUnitId,
                                                   MoPubErrorCode errorCode) {
            }

            @Override
            public void onRewardedVideoClicked(String adUnitId) {
                InterstitialClickTask();
            }

            @Override
            public void onRewardedVideoStarted(String adUnitId) {

                // The impression count is taken when playback starts, not when the video loads.
                InterstitialAdLoadTask();

            }

            @Override
            public void onRewardedVideoPlaybackError(String adUnitId,
                                                     MoPubErrorCode errorCode) {
            }

            @Override
            public void onRewardedVideoClosed(String adUnitId) {
                InterstitialDismissTask();
            }

        });

        // Attempt to load a rewarded video
        MoPubRewardedVideos.loadRewardedVideo(activity.getResources().getString(R.string.mopup_reward_video_unit_id));

    }





    /**
     * Builds a new Mintegral handler for each call. On load success it dismisses the loader,
     * counts the impression and shows the video. Load or show failures dismiss the loader and
     * toast "No Video Available."
     */
    private void loadMTGRewardVideoAds() {
        final MTGRewardVideoHandler mtgRewardVideoHandler = new MTGRewardVideoHandler(
                activity,
                activity.getResources().getString(R.string.mtg_reward_placement),
                activity.getResources().getString(R.string.mtg_reward_unit_id));

        mtgRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                loader.dismiss();
                Log.d(TAG, "onVideoLoadSuccess: "+placementId);
                InterstitialAdLoadTask();
                mtgRewardVideoHandler.show(placementId);
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                Log.d(TAG, "onLoadSuccess: ");
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                Log.d(TAG, "onVideoLoadFail: "+errorMsg);
                loader.dismiss();
                Toast.makeText(activity, "No Video Available.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdClose(boolean rewardInfo, String userId, float rewardAmount) {
                Log.d(TAG, "onAdClose: ");
                InterstitialDismissTask();
            }

            @Override
            public void onShowFail(String errorMsg) {
                Log.d(TAG, "onVideoLoadFail: "+errorMsg);
                loader.dismiss();
                Toast.makeText(activity, "No Video Available.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                Log.d(TAG, "onVideoAdClicked: ");
                InterstitialClickTask();
            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                Log.d(TAG, "onVideoComplete: ");

            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
                Log.d(TAG, "onEndcardShow: ");

            }
        });
        mtgRewardVideoHandler.load();
    }




    /**
     * Unity callbacks for the shared videoListener. Start dismisses the loader and counts an
     * impression. Finish runs dismiss bookkeeping and openActivity whatever the FinishState is, so
     * a skipped video continues the same way as a completed one.
     */
    public class UnityRewardVideoListener implements IUnityAdsExtendedListener {

        @Override
        public void onUnityAdsClick(String placementId) {
            InterstitialClickTask();
            Log.d(TAG, "onUnityAdsClick: ");

        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            Log.d(TAG, "onUnityAdsPlacementStateChanged: ");

        }

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady: ");

        }


        @Override
        public void onUnityAdsStart(String placementId) {
            loader.dismiss();
            InterstitialAdLoadTask();
            Log.d(TAG, "onUnityAdsStart: ");

        }


        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            Log.d(TAG, "onUnityAdsFinish: ");
            InterstitialDismissTask();
            openActivity();

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError: ");

            loader.dismiss();
            // tag is null until facebookRewardVideo has run, so a Unity error before any request
            // notifies no one.
            if (tag!=null){
                listener.onFinishFullScreenAds(tag);
            }
        }
    }





    /**
     * A 15-second countdown that logs whole seconds left each second, for example 14 for 14980 ms
     * by integer division. When it ends it sets isFullscreenClickTimerCompleted.
     */
    private CountDownTimer timer = new CountDownTimer(15000, 1000) {
        public void onTick(long millisUntilFinished) {
            Log.d(TAG, "onTick: "+millisUntilFinished/1000);

        }

        public void onFinish() {
            isFullscreenClickTimerCompleted=true;
        }

    };


    /**
     * Read-increment-write of the persistent FULLSCREEN_IMPRESSION_COUNT, for example 4 becomes 5.
     */
    private void FullscreenImpressionCount() {
        int fullscreenImpression=storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT");
        fullscreenImpression=fullscreenImpression+1;
        storeUserData.setInt("FULLSCREEN_IMPRESSION_COUNT",fullscreenImpression);
        Log.d(TAG, "FullscreenImpressionCount: "+fullscreenImpression);

    }


    /**
     * Runs when a video loads or starts. When the stored count is nonzero and a multiple of
     * FULLSCREEN_CLICK_COUNT, the click branch runs; otherwise, if it is a multiple of
     * FULLSCREEN_INSTALL_COUNT, the install branch runs. Only when neither holds is the count
     * incremented. With click 5, install 7 and count 4, the count becomes 5; the next call hits
     * the click branch and leaves the count at 5, so later calls keep landing there.
     */
    private void InterstitialAdLoadTask() {
        if(isTask){
            // While the count is 0, && skips the modulo and the count goes to 1. Once the count is
            // nonzero, a stored interval of 0 makes % throw ArithmeticException.
            if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_CLICK_COUNT")==0){
                Toast.makeText(activity, storeUserData.getString("FULLSCREEN_CLICK_MSG"), Toast.LENGTH_SHORT).show();
            }else if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_INSTALL_COUNT")==0){
                Toast.makeText(activity, storeUserData.getString("FULLSCREEN_INSTALL_MSG"), Toast.LENGTH_SHORT).show();
            } else{
                // isTask shows the stored message as a toast, while the branch below only logs;
                // the counting is the same in both.
                FullscreenImpressionCount();
            }
        }else {
            if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_CLICK_COUNT")==0){
                Log.d(TAG, "onAdLoaded: Click task");

            }else if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_INSTALL_COUNT")==0){
                Log.d(TAG, "onAdLoaded: Install task");

            } else{
                FullscreenImpressionCount();
            }
        }
    }

    /**
     * Only logs which phase the stored count is in, and only when isTask is set; the count is not
     * changed here.
     */
    private void InterstitialDismissTask() {
        if(isTask){
            if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_CLICK_COUNT")==0){
                Log.d(TAG, "onInterstitialDismissed: Click task");
            }else if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_INSTALL_COUNT")==0){
                Log.d(TAG, "onInterstitialDismissed: Install task");
            }
        }

    }

    /**
     * A click during the click phase of a task starts the 15-second timer; other clicks do
     * nothing.
     */
    private void InterstitialClickTask() {
        if(isTask){
            if(storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")!=0&&
                    storeUserData.getInt("FULLSCREEN_IMPRESSION_COUNT")%storeUserData.getInt("FULLSCREEN_CLICK_COUNT")==0){
                 timer.start();
            }
        }

    }
}
