/*
 * Shows one fullscreen interstitial through a fallback chain and then moves the user on, either by
 * starting a stored Intent or by calling a listener. The chain is Facebook, then Unity if it is
 * ready, then MoPub, then StartApp, then Mintegral; each step's failure callback starts the next
 * one, and a Mintegral failure opens the next screen with no ad. Every provider reports display,
 * click and close to the same three private steps. Those steps keep a persisted impression counter
 * and static flags in Constants, which decide whether closing the ad opens the next screen at once
 * or waits for a click or an app install.
 */
package com.telvelin.app.adHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.telvelin.app.R;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class FullscreenAdHelper {
    private static final String TAG = "InterstitialAdHelper";
    private Activity activity;
    private StoreUserData userdata;
    /**
     * Set on each loadFullScreenAds call and read later by the asynchronous ad callbacks, so a new
     * call made before the current ad closes changes where that ad leads.
     */
    private Intent intent;
    private boolean isTask;
    private Loader loader;
    private UnityInterstitialAdListener adListener;
    private MoPubInterstitial mInterstitial;
    private boolean isShowAdEveryTime;
    private boolean isMtgLoadStarted = false;
    /**
     * Set only by the five-argument loadFullScreenAds; openActivity uses them when no Intent was
     * given.
     */
    OnFullScreenAdsListener listener;
    String tag;


    /**
     * Starts both Unity and MoPub here, ahead of any ad request, so they have had time to get
     * ready when the Facebook step fails and the chain reaches them.
     */
    public FullscreenAdHelper(Activity activity) {
        this.activity = activity;
        userdata = new StoreUserData(activity);
        loader = new Loader(activity, false);
        adListener = new UnityInterstitialAdListener();


        isMtgLoadStarted = false;


        //init unity interstatial ads
        UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), adListener, false);

        //initi sdk configuration
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(activity.getResources().getString(R.string.mopup_interstitial_unit_id));

        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);

        // MoPub is configured with the interstitial unit id itself, the same id that
        // loadMoPubInterstitialAds requests later.
        MoPub.initializeSdk(activity, configBuilder.build(), initSdkListener());


    }

    /**
     * Nothing waits on this callback, so a MoPub load can begin before initialization has
     * finished.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

            }
        };
    }

    /**
     * Outside every-time mode, an ad is requested only when the stored AD_SHOW_COUNTER equals
     * AD_FREQUENCY; otherwise the next screen opens at once and the counter goes up by one.
     */
    public void loadFullScreenAds(boolean isShowAdEveryTime, Intent intent, boolean isTask) {
        this.isShowAdEveryTime = isShowAdEveryTime;
        this.intent = intent;
        this.isTask = isTask;
        isMtgLoadStarted = false;


        if (isShowAdEveryTime) {

            loadFbInterstitialAds();

        } else {


            // With AD_FREQUENCY 3, calls see counters 0, 1 and 2 and open directly. The fourth
            // call sees 3, resets it to 0 and loads an ad, so one call in every four shows an ad.
            if (userdata.getInt("AD_SHOW_COUNTER") == userdata.getInt("AD_FREQUENCY")) {
                userdata.setInt("AD_SHOW_COUNTER", 0);
                loadFbInterstitialAds();
            } else {

                openActivity();
                userdata.setInt("AD_SHOW_COUNTER", userdata.getInt("AD_SHOW_COUNTER") + 1);
            }

        }


    }


    /**
     * Same logic as the three-argument form, but it also stores the listener and tag. The other
     * overload leaves any earlier listener and tag in place.
     */
    public void loadFullScreenAds(boolean isShowAdEveryTime, Intent intent, boolean isTask, OnFullScreenAdsListener listener, String tag) {
        this.isShowAdEveryTime = isShowAdEveryTime;
        this.intent = intent;
        this.isTask = isTask;
        this.listener = listener;
        this.tag = tag;
        isMtgLoadStarted = false;


        if (isShowAdEveryTime) {

            loadFbInterstitialAds();

        } else {


            if (userdata.getInt("AD_SHOW_COUNTER") == userdata.getInt("AD_FREQUENCY")) {
                userdata.setInt("AD_SHOW_COUNTER", 0);
                loadFbInterstitialAds();
            } else {

                openActivity();
                userdata.setInt("AD_SHOW_COUNTER", userdata.getInt("AD_SHOW_COUNTER") + 1);
            }

        }


    }


    /**
     * Every path out of the chain ends here. With a null intent and no listener it does nothing.
     */
    private void openActivity() {

        if (intent != null)
            activity.startActivity(intent);
        else {
            if (listener != null)
                listener.onFinishFullScreenAds(tag);
        }

    }


    /**
     * First link of the chain. The loader shown here stays up until a provider displays an ad or
     * the chain reaches a callback that dismisses it.
     */
    private void loadFbInterstitialAds() {

        loader.show();
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_interstitial));

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "onInterstitialDisplayed: ");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Log.d(TAG, "onInterstitialDismissed: ");
                InterstitialDismissTask();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: ");
                // Any Facebook load error passes the request on to Unity and then, if needed,
                // MoPub. The loader stays visible.
                showUnityInterstitialAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {


                if (loader != null) {
                    loader.dismiss();
                }

                Log.d(TAG, "onAdLoaded: ");

                if (interstitialAd != null) {
                    interstitialAd.show();
                }


                // The impression step runs as soon as show has been requested, not on
                // onInterstitialDisplayed.
                InterstitialAdLoadTask();


            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");

                InterstitialClickTask();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d(TAG, "onLoggingImpression: ");
            }
        }).build());


    }

    /**
     * Unity is used only if the SDK is initialized and the placement is already loaded. Setting
     * the listener again makes sure its events reach this helper's steps.
     */
    private void showUnityInterstitialAd() {

        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady(activity.getResources().getString(R.string.unity_interstitial_placement_id))) {


                UnityAds.setListener(adListener);
                UnityAds.show(activity, activity.getResources().getString(R.string.unity_interstitial_placement_id));


            } else {


                // MoPub takes this request. Unity is initialized again so that a later request may
                // find it ready.
                loadMoPubInterstitialAds();
                UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), adListener, false);

            }
        } else {


            loadMoPubInterstitialAds();
            UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), adListener, false);

        }


    }

    /**
     * Any earlier MoPub interstitial is destroyed before a new one replaces the field, so only one
     * instance is kept.
     */
    private void loadMoPubInterstitialAds() {

        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new MoPubInterstitial(activity, activity.getResources().getString(R.string.mopup_interstitial_unit_id));
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {


                // Even after a load callback, an interstitial that is not ready is treated as a
                // failure and passed on to StartApp.
                if (mInterstitial.isReady()) {

                    if (loader != null) {
                        loader.dismiss();
                    }
                    if (mInterstitial != null) {
                        mInterstitial.show();
                    }
                } else {


                    showStartAppAd();


                }

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                Log.d(TAG, "onInterstitialFailed: " + errorCode);
                showStartAppAd();

            }

            // For MoPub the impression step waits for the actual display.
            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                loader.dismiss();


                InterstitialAdLoadTask();

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {


                InterstitialClickTask();
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                InterstitialDismissTask();

            }
        });

        mInterstitial.load();


    }

    private void showStartAppAd() {
        // Turns off StartApp's own automatic interstitials so that only the ad requested below is
        // shown.
        StartAppAd.disableAutoInterstitial();
        StartAppAd ad = new StartAppAd(activity);

        ad.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad receivedAd) {

                // The ad is shown only once it is received, with the listener that opens the
                // pending screen when it closes.
                ad.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        loader.dismiss();
                        InterstitialDismissTask();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        loader.dismiss();
                        InterstitialAdLoadTask();
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        InterstitialClickTask();
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        loader.dismiss();
                        if (!isMtgLoadStarted) {
                            isMtgLoadStarted = true;
                            loadMTGInterstitialAds();
                        }

                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                loader.dismiss();
                // isMtgLoadStarted lets only the first of the load-failure and not-displayed
                // callbacks start Mintegral. It is reset to false on each loadFullScreenAds call.
                if (!isMtgLoadStarted) {
                    isMtgLoadStarted = true;
                    loadMTGInterstitialAds();
                }
            }
        });
    }


    /**
     * Last link of the chain. Load and show failures both open the next screen without an ad, so
     * the user is never left on the loader.
     */
    private void loadMTGInterstitialAds() {

        MTGInterstitialVideoHandler interstitialVideoHandler = new MTGInterstitialVideoHandler(activity, activity.getResources().getString(R.string.mtg_interstrial_placemnet), activity.getResources().getString(R.string.mtg_interstitial_unit_id));

        interstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                Log.d(TAG, "onLoadSuccess: " + placementId);
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                loader.dismiss();


                Log.d(TAG, "onVideoLoadSuccess: " + placementId);

                if (interstitialVideoHandler != null) {
                    interstitialVideoHandler.show();
                }

                // As with Facebook, the impression step runs right after show is requested.
                InterstitialAdLoadTask();

            }

            @Override
            public void onVideoLoadFail(String errorMsg) {

                Log.d(TAG, "onVideoLoadFail: " + errorMsg);

                if (loader != null) {
                    loader.dismiss();
                }
                openActivity();

            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdClose(boolean isCompleteView) {
                Log.d(TAG, "onAdClose: ");


                // Closing runs the dismiss step, whether or not the video was watched to the end.
                InterstitialDismissTask();


            }

            @Override
            public void onShowFail(String errorMsg) {
                Log.d(TAG, "onShowFail: " + errorMsg);
                if (loader != null) {
                    loader.dismiss();
                }
                openActivity();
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
            public void onAdCloseWithIVReward(boolean isCompleteView, int reward) {
                Log.d(TAG, "onAdCloseWithIVReward: ");
            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
                Log.d(TAG, "onEndcardShow: ");
            }
        });


        interstitialVideoHandler.load();
    }



    /**
     * Forwards Unity events into the same click, impression and dismiss steps the other providers
     * use; a Unity show error falls back to MoPub.
     */
    public class UnityInterstitialAdListener implements IUnityAdsExtendedListener {

        @Override
        public void onUnityAdsClick(String placementId) {
            Log.d(TAG, "onUnityAdsClick: ");
            InterstitialClickTask();
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            Log.d(TAG, "onUnityAdsPlacementStateChanged: ");
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady: ");
        }

        /**
         * Unity's start event is its display, so the loader is removed and the impression step
         * runs here.
         */
        @Override
        public void onUnityAdsStart(String placementId) {

            Log.d(TAG, "onUnityAdsStart: ");
            if (loader != null)
                loader.dismiss();


            InterstitialAdLoadTask();


        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            Log.d(TAG, "onUnityAdsFinish: ");
            // Every finish state, skipped or completed, counts as a close.
            InterstitialDismissTask();

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

            Log.d(TAG, "onUnityAdsError: ");
            // Only a failed show falls back; an initialize error, in the constructor or in the
            // re-initialize after MoPub was already tried, must not load MoPub again.
            if (unityAdsError == UnityAds.UnityAdsError.SHOW_ERROR) {
                loadMoPubInterstitialAds();
            }

        }
    }

    /**
     * Started by a click on a click-task ad. When it runs out after 15 seconds, it marks the click
     * as complete and re-checks the tasks against the stored APP_COUNT. The tick only logs whole
     * seconds left, for example 14999 ms gives 14.
     */
    private CountDownTimer timer = new CountDownTimer(15000, 1000) {
        public void onTick(long millisUntilFinished) {


            Log.d(TAG, "onTick: " + millisUntilFinished / 1000);


        }

        public void onFinish() {
            Constants.isFullscreenClickTimerCompleted = true;
            adTasksOnResume(Constants.APP_COUNT);
        }
    };


    /**
     * Moves the persisted impression counter forward by one. If an install was just confirmed,
     * CHECK_APP_INSTALL is consumed so the next screen opens once.
     */
    private void FullscreenImpressionCount() {
        int count = userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") + 1;

        userdata.setInt("FULLSCREEN_IMPRESSION_COUNT",
                count);

        Log.d(TAG, "FullscreenImpressionCount: " + count);
        if (Constants.CHECK_APP_INSTALL) {

            Constants.CHECK_APP_INSTALL = false;
            openActivity();

        }

    }

    /**
     * Cancels any running click timer first. A call made before the 15 seconds pass therefore
     * leaves isFullscreenClickTimerCompleted unset, so the counter stays where it is and the click
     * task is offered again on the next ad.
     */
    public void adTasksOnResume(int previousInstallCount) {

        if (timer != null) {
            timer.cancel();
        }


        // Click task done: the counter is a nonzero multiple of FULLSCREEN_CLICK_COUNT and the
        // timer finished. The counter advances, for example 5 to 6 with a click count of 5, which
        // ends the task.
        if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                % userdata.getInt("FULLSCREEN_CLICK_COUNT") == 0 && Constants.isFullscreenClickTimerCompleted) {

            Constants.isFullscreenClickTimerCompleted = false;

            FullscreenImpressionCount();

        }

        // Install task done: the counter is a multiple of FULLSCREEN_INSTALL_COUNT and the
        // installed-app count rose by exactly one from previousInstallCount, for example from 12
        // to 13. This check runs after the click block, so it sees any increment that block made.
        if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                % userdata.getInt("FULLSCREEN_INSTALL_COUNT") == 0 && Constants.getInstallAppCount(activity) == previousInstallCount + 1) {
            Constants.CHECK_APP_INSTALL = true;
            FullscreenImpressionCount();
        }
    }

    /**
     * Runs when an ad is shown. A counter that is a nonzero multiple of the click count, or else
     * of the install count, holds the impression count unchanged. Any other value adds one
     * impression.
     */
    private void InterstitialAdLoadTask() {

        if (isTask) {
            // With a click count of 5 and a counter of 5, the user sees the click message and
            // ADD_NEW_LOADED is set. The counter stays at 5 until adTasksOnResume confirms the
            // click.
            if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                    % userdata.getInt("FULLSCREEN_CLICK_COUNT") == 0) {

                Constants.ADD_NEW_LOADED = true;
                Toast.makeText(activity, userdata.getString("FULLSCREEN_CLICK_MSG"), Toast.LENGTH_SHORT).show();
            } else if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                    % userdata.getInt("FULLSCREEN_INSTALL_COUNT") == 0) {
                Constants.ADD_NEW_LOADED = true;
                Toast.makeText(activity, userdata.getString("FULLSCREEN_INSTALL_MSG"), Toast.LENGTH_SHORT).show();

            } else {
                Constants.ADD_NEW_LOADED = false;
                FullscreenImpressionCount();
            }
        } else {
            // Without a task, the counter still stops at a task multiple, but no message is shown
            // and ADD_NEW_LOADED stays false. Closing the ad therefore opens the next screen at
            // once.
            if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                    % userdata.getInt("FULLSCREEN_CLICK_COUNT") == 0) {

                Constants.ADD_NEW_LOADED = false;
                Log.d(TAG, "onAdLoaded: Click task");


            } else if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                    % userdata.getInt("FULLSCREEN_INSTALL_COUNT") == 0) {
                Constants.ADD_NEW_LOADED = false;
                Log.d(TAG, "onAdLoaded: Install task");


            } else {
                Constants.ADD_NEW_LOADED = false;
                FullscreenImpressionCount();
            }
        }
    }

    /**
     * Runs when an ad is closed. The next screen opens at once unless a task ad is showing,
     * meaning isTask is set, ADD_NEW_LOADED is true and the counter is at a task multiple.
     */
    private void InterstitialDismissTask() {
        if (isTask) {


            if (Constants.ADD_NEW_LOADED) {
                if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                        % userdata.getInt("FULLSCREEN_CLICK_COUNT") == 0) {

                    Log.d(TAG, "onInterstitialDismissed: Click task");
                    // During a click or install task, closing opens the next screen only if
                    // CHECK_CONGRATS_CLICK is set, and the flag is cleared so this happens once.
                    if (Constants.CHECK_CONGRATS_CLICK) {

                        Constants.CHECK_CONGRATS_CLICK = false;
                        openActivity();
                    }


                } else if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                        % userdata.getInt("FULLSCREEN_INSTALL_COUNT") == 0) {
                    Log.d(TAG, "onInterstitialDismissed: Install task");

                    if (Constants.CHECK_CONGRATS_CLICK) {
                        Constants.CHECK_CONGRATS_CLICK = false;
                        openActivity();

                    }


                } else {
                    openActivity();
                }
            } else {
                openActivity();
            }
        } else {
            openActivity();
        }
    }

    /**
     * A click starts the 15-second timer only while a click task is active. The timer never starts
     * when isTask is false.
     */
    private void InterstitialClickTask() {
        if (isTask) {
            if (userdata.getInt("FULLSCREEN_IMPRESSION_COUNT") != 0 && userdata.getInt("FULLSCREEN_IMPRESSION_COUNT")
                    % userdata.getInt("FULLSCREEN_CLICK_COUNT") == 0) {


                timer.start();

            }
        }
    }


}
