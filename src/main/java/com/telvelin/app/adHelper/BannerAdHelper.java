/*
 * Loads a banner into a given layout through a fallback chain of ad networks and keeps a persisted
 * banner impression counter used for click and install tasks. loadFbBannerAds starts the chain. A
 * Facebook failure leads to Unity, or to MoPub if Unity is not initialized. A Unity error leads to
 * MoPub, a MoPub failure to StartApp, and a StartApp failure to Mintegral. Each successful load
 * sets isBannerAdLoad and calls incrementBannerImpCount, which advances BANNER_IMPRESSION_COUNT
 * unless the count sits on a multiple of BANNER_CLICK_COUNT or BANNER_INSTALL_COUNT. At those
 * multiples the counter advances only from adsTaskOnResume: after a banner click whose 10-second
 * timer finished, or after the installed-app count rose by exactly one.
 */
package com.telvelin.app.adHelper;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvelin.app.R;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.BannerSize;
import com.mintegral.msdk.out.MTGBannerView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

public class BannerAdHelper {

    private final Activity activity;
    private final LinearLayout mAdView;
    /**
     * True after the latest network in the chain reported a load and false after a failure; it is
     * public so callers can tell whether a banner is showing.
     */
    public boolean isBannerAdLoad = false;
    private StoreUserData storeUserData;
    private MoPubView moPubView;
    private static final String TAG = "BannerAdHelper";
    private IUnityBannerListener unityBannerListener;
    /**
     * Set only by the timer's onFinish and cleared in adsTaskOnResume once a click task has been
     * credited.
     */
    private boolean isBannerAdClickTimerCompleted;

    /**
     * A 10-second countdown with 1-second ticks, started by a banner click at a click-task count;
     * adsTaskOnResume cancels it, so the flag is set only if 10 seconds pass before that call.
     */
    public CountDownTimer timer = new CountDownTimer(10000, 1000) {
        public void onTick(long millisUntilFinished) {
            Log.d(TAG, "onTick: ");
        }

        public void onFinish() {
            isBannerAdClickTimerCompleted = true;
        }
    };

    public BannerAdHelper(Activity activity, LinearLayout adView) {
        this.activity = activity;
        this.mAdView = adView;
        storeUserData = new StoreUserData(activity);

        // Unity and MoPub are initialized here so later fallbacks can use them; the Unity listener
        // is registered now and again before each Unity load.
        UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_game_id), null, false);
        unityBannerListener = new UnityBannerAdListener();
        UnityBanners.setBannerListener(unityBannerListener);

        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(activity.getResources().getString(R.string.mopup_banner_unit_id));
        builder.withLogLevel(MoPubLog.LogLevel.INFO);
        MoPub.initializeSdk(activity, builder.build(), initSdkListener());
    }


    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                Log.d(TAG, "onInitializationFinished: ");
            }
        };
    }

    public void loadFbBannerAds() {

        AdView adView = new AdView(activity, activity.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Removes any earlier banner before adding the Facebook view, so this call starts the
        // container afresh.
        mAdView.removeAllViews();
        // Add the ad view to your activity layout
        mAdView.addView(adView);
        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError CODE : " + adError.getErrorCode() + " MESSAGE : " + adError.getErrorMessage());
                // A Facebook failure moves on to the next network in the chain.
                loadUnityBannerAds();
                isBannerAdLoad = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "onAdLoaded: ");
                isBannerAdLoad = true;
                incrementBannerImpCount();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");
                // Click-task check: with BANNER_CLICK_COUNT 5 and an impression count of 10, 10 %
                // 5 is 0 and the timer starts; at 11 nothing happens. The same test appears in
                // every network's click callback.
                if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {

                    timer.start();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "onLoggingImpression: ");
            }
        }).build());


    }

    /**
     * If Unity is not initialized yet, MoPub is tried at once and Unity initialization is
     * requested again for later calls.
     */
    private void loadUnityBannerAds() {
        if (UnityAds.isInitialized()) {
            UnityBanners.setBannerListener(unityBannerListener);
            UnityBanners.setBannerPosition(BannerPosition.CENTER);
            UnityBanners.loadBanner(activity, activity.getResources().getString(R.string.unity_banner_placement_id));
        } else {
            loadMoPubBanner();
            UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_banner_placement_id), null, false);
        }

    }

    private void loadMoPubBanner() {
        try {

            // The MoPub view is appended to mAdView without removing the views already in it.
            moPubView = new MoPubView(activity);
            mAdView.addView(moPubView);
            moPubView.setAdUnitId(activity.getResources().getString(R.string.mopup_banner_unit_id));
            moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubView.loadAd();
            moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(MoPubView banner) {
                    isBannerAdLoad = true;
                    incrementBannerImpCount();
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    Log.d(TAG, "onBannerFailed: " + errorCode.toString() + " banner" + banner);
                    isBannerAdLoad = false;
                    // A MoPub failure falls through to StartApp.
                    loadStartAppAdBanner();
                }

                @Override
                public void onBannerClicked(MoPubView banner) {
                    Log.d(TAG, "onAdClicked: ");

                    if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {
                        timer.start();
                    }
                }

                @Override
                public void onBannerExpanded(MoPubView banner) {

                }

                @Override
                public void onBannerCollapsed(MoPubView banner) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadStartAppAdBanner() {
        // The StartApp listener continues the chain to Mintegral on failure.
        Banner banner = new Banner(activity, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                isBannerAdLoad = true;
                incrementBannerImpCount();
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                Log.d(TAG, "onFailedToReceiveAd: ");
                isBannerAdLoad = false;
                loadMTGBannerAds();
            }

            @Override
            public void onClick(View view) {
                Log.d(TAG, "onAdClicked: ");

                if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {

                    timer.start();
                }
            }

            @Override
            public void onImpression(View view) {

            }
        });
        LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // StartApp replaces the container's contents, so only its banner remains.
        mAdView.removeAllViews();
        mAdView.addView(banner, bannerParameters);
    }

    // mintegral banner implementation
    private void loadMTGBannerAds() {
        // Mintegral is the last network in the chain.
        MTGBannerView mtgBannerView = new MTGBannerView(activity);

        mAdView.addView(mtgBannerView);

        mtgBannerView.init(new BannerSize(5, 1294, 720), activity.getResources().getString(R.string.mtg_banner_placement), activity.getResources().getString(R.string.mtg_banner_unit_id));
        mtgBannerView.setRefreshTime(40);
        mtgBannerView.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadFailed(String message) {
                Log.d(TAG, "onLoadFailed: " + message);
                // No further network is tried after a Mintegral failure.
                isBannerAdLoad = false;
            }

            @Override
            public void onLoadSuccessed() {
                Log.d(TAG, "onLoadSuccessed: ");
                isBannerAdLoad = true;
                incrementBannerImpCount();
            }

            @Override
            public void onLogImpression() {
                Log.d(TAG, "onLogImpression: ");
            }

            @Override
            public void onClick() {
                Log.d(TAG, "onClick: ");
                if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {

                    timer.start();
                }
            }

            @Override
            public void onLeaveApp() {
                Log.d(TAG, "onLeaveApp: ");
            }

            @Override
            public void showFullScreen() {
                Log.d(TAG, "showFullScreen: ");
            }

            @Override
            public void closeFullScreen() {
                Log.d(TAG, "closeFullScreen: ");
            }

            @Override
            public void onCloseBanner() {
                Log.d(TAG, "onCloseBanner: ");
            }
        });

        mtgBannerView.load();

    }

    /**
     * Runs on every successful load. At a click-task or install-task multiple the count is held so
     * that task stays pending. With click count 5 and install count 7, 10 is held as a click task,
     * 14 as an install task, and 11 becomes 12. The click test runs first, so 35 counts as a click
     * task. A count of 0 always advances, so the first load gives 1.
     */
    private void incrementBannerImpCount() {
        if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {
            Log.d(TAG, "onAdLoaded: Click task");
        } else if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_INSTALL_COUNT") == 0) {
            Log.d(TAG, "onAdLoaded: Install task");
        } else {
            bannerImpressionCount();
        }
    }

    private void bannerImpressionCount() {
        // Read, increment, write on the persisted counter; every advance of the count goes through
        // here.
        int impressionCount = storeUserData.getInt("BANNER_IMPRESSION_COUNT") + 1;
        storeUserData.setInt("BANNER_IMPRESSION_COUNT", impressionCount);
        Log.d(TAG, "bannerImpressionCount: " + impressionCount);
    }

    /**
     * Cancels any running click timer first, so click credit needs onFinish to have already run.
     * The zero checks keep the modulo from dividing by zero here. previousInstallCount is the
     * installed-app count to compare against.
     */
    public void adsTaskOnResume(int previousInstallCount) {
        if (timer != null) {
            timer.cancel();
        }
        if (storeUserData.getInt("BANNER_CLICK_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0 && isBannerAdClickTimerCompleted) {
            isBannerAdClickTimerCompleted = false;
            bannerImpressionCount();
        }

        // Install task: advances only if the installed-app count grew by exactly one, e.g. 12
        // before and 13 now; 14 does not count. This runs after the click block, so with click
        // count 5 and install count 11 a credited click moves 10 to 11, which then also needs a
        // new install to pass.
        if (storeUserData.getInt("BANNER_INSTALL_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_INSTALL_COUNT") == 0) {
            //Banner Install task
            if (Constants.getInstallAppCount(activity) == previousInstallCount + 1) {
                bannerImpressionCount();
            }
        }
    }

    /**
     * Registered with UnityBanners; on load it moves the Unity banner view into mAdView and counts
     * the impression like the other networks.
     */
    public class UnityBannerAdListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            Log.d(TAG, "onUnityBannerLoaded: ");
            // A View can have only one parent, so it is detached from any previous one; otherwise
            // addView would throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) (view.getParent())).removeView(view);
            }
            mAdView.addView(view);
            isBannerAdLoad = true;
            incrementBannerImpCount();
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            Log.d(TAG, "onUnityBannerUnloaded: ");
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            Log.d(TAG, "onUnityBannerShow: ");
        }

        @Override
        public void onUnityBannerClick(String placementId) {
            Log.d(TAG, "onUnityBannerClick: ");

            if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {
                timer.start();
            }
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            Log.d(TAG, "onUnityBannerHide: ");
        }

        @Override
        public void onUnityBannerError(String message) {
            Log.d(TAG, "onUnityBannerError: ");
            // A Unity error falls through to MoPub.
            loadMoPubBanner();
            isBannerAdLoad = false;
        }
    }
}
