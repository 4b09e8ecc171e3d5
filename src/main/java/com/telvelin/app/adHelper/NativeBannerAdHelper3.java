/*
 * Shows a native banner ad inside layouts the caller supplies, trying Facebook Audience Network,
 * then MoPub, then Mintegral, each step starting only from the previous network's failure
 * callback. The constructor starts MoPub initialization, and loadFbNativeBannerAds is the public
 * entry to the chain. The Mintegral step looks up its views and handler into fields, which
 * FillNativeAdItem then reads from an asynchronous icon-load callback. The outer adLayout is made
 * visible by whichever network loads, and the Facebook and MoPub steps swap their view into the
 * same LinearLayout.
 */
package com.telvelin.app.adHelper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelin.app.R;
import com.telvelin.app.utils.ImageLoaderDaily;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.widget.MTGAdChoice;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeBannerAdHelper3 {
    private static final String TAG = "NativeBannerAdHelper";
    /**
     * Boxed Integer 1, put under the "ad_num" key of both the preload map and the Mintegral
     * handler properties; it is typed Object because it only goes into Map<String, Object> values.
     */
    private static final Object AD_NUM = 1;
    private Activity activity;
    private RequestParameters mRequestParameters;



    /**
     * These view fields and nativeHandle are filled by loadMTGNativeAds and read later by
     * FillNativeAdItem, so they always refer to the views of the most recent Mintegral load.
     */
    private RelativeLayout rootView;/*AD root*/
    private ImageView imgAppIcon,imgsponsered,mintegralivimage;/*app icon*/
    private TextView tvTitle,adsSponsered;/*app name and ad description*/
    private TextView btnInstall;/*/call to action*/
    private MTGAdChoice mtgAdChoice;/*AD mark*/
    private MtgNativeHandler nativeHandle;/*SDK entry instance*/
    private StoreUserData storeUserData;



    /**
     * Starts MoPub SDK initialization at INFO log level, keyed by the native banner unit id;
     * construction returns without waiting for initialization to finish.
     */
    public NativeBannerAdHelper3(Activity activity) {
        this.activity=activity;

        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(activity.getResources().getString(R.string.mopup_native_banner_unit_id));
        builder.withLogLevel(MoPubLog.LogLevel.INFO);

        MoPub.initializeSdk(this.activity, builder.build(), initSdkListener());
    }

    /**
     * Returns a no-op listener, so nothing in this class reacts when MoPub initialization
     * completes, and loadMoPubNative does not wait for it.
     */
    private SdkInitializationListener initSdkListener() {
        return () -> {};
    }

    /**
     * nativeBannerAdView receives the Facebook or MoPub view, MTGAdView is the Mintegral container
     * and adLayout is the wrapper shown when any network fills; the call returns at once and
     * results arrive in the listener.
     */
    public void loadFbNativeBannerAds(LinearLayout nativeBannerAdView, NativeBannerAdView.Type type, RelativeLayout MTGAdView, RelativeLayout adLayout){

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d(TAG, "onMediaDownloaded: ");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The Facebook container is hidden before handing off to MoPub, and MoPub's
                // onNativeLoad makes it visible again if it fills.
                nativeBannerAdView.setVisibility(View.GONE);
                Log.d(TAG, "onError CODE : "+adError.getErrorCode()+" MESSAGE : "+adError.getErrorMessage());
              loadMoPubNative(nativeBannerAdView,adLayout,MTGAdView);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adLayout.setVisibility(View.VISIBLE);
                // The Mintegral container is hidden so only the Facebook view shows inside
                // adLayout.
                MTGAdView.setVisibility(View.GONE);
                nativeBannerAdView.setVisibility(View.VISIBLE);
                View adView = NativeBannerAdView.render(activity, nativeBannerAd, type);
                // Clearing first keeps repeated loads into the same container from stacking old ad
                // views.
                nativeBannerAdView.removeAllViews();
                nativeBannerAdView.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "onLoggingImpression: ");
            }
        }).build());

    }

    /**
     * Runs after each successful Mintegral load and asks the SDK to preload another ad for the
     * same placement and unit ids, with isPreloadImg set so images are fetched as well.
     */
    private void preloadNative() {
        storeUserData=new StoreUserData(activity);
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        Map<String, Object> preloadMap = new HashMap<>();
        preloadMap.put("layout_type", 0);
        preloadMap.put(MIntegralConstans.PLACEMENT_ID, activity.getResources().getString(R.string.mtg_native_placement));
        preloadMap.put("unit_id", activity.getResources().getString(R.string.mtg_native_unit_id));
        preloadMap.put("ad_num", AD_NUM);
        preloadMap.put("isPreloadImg", true);
        sdk.preload(preloadMap);
    }


    /**
     * Second step of the chain: it registers a static renderer bound to native_ad_mopub_item, then
     * makes the request. A load puts the rendered view into nativeBannerAdView, and a failure
     * moves on to Mintegral.
     */
    private void loadMoPubNative(LinearLayout nativeBannerAdView, RelativeLayout adLayout, RelativeLayout MTGAdView) {

        final MoPubNative moPubNative = new MoPubNative(activity, activity.getResources().getString(R.string.mopup_native_banner_unit_id),
                new MoPubNative.MoPubNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(NativeAd nativeAd) {
                        NativeAd.MoPubNativeEventListener moPubNativeEventListener = new NativeAd.MoPubNativeEventListener() {
                            @Override
                            public void onImpression(View view) {
                            }

                            @Override
                            public void onClick(View view) {
                            }
                        };
                        AdapterHelper helper = new AdapterHelper(activity, 0, 3);
                        // With no recycled view and no parent, getAdView builds a fresh view for
                        // each load through the renderer registered on moPubNative below.
                        View adView = helper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                        // Impression and click callbacks are empty, so MoPub events are not logged
                        // here.
                        nativeAd.setMoPubNativeEventListener(moPubNativeEventListener);
                        adLayout.setVisibility(View.VISIBLE);
                        nativeBannerAdView.setVisibility(View.VISIBLE);
                        if (nativeBannerAdView != null) {
                            nativeBannerAdView.removeAllViews();
                            nativeBannerAdView.addView(adView);
                        }

                    }
                    @Override
                    public void onNativeFail(NativeErrorCode errorCode) {
                        Log.d(TAG, "onNativeFail: " + errorCode);
                     // Only the Mintegral container and the wrapper are passed on;
                     // nativeBannerAdView stays hidden from the Facebook error step.
                     loadMTGNativeAds(MTGAdView,adLayout);
                    }
                });
        // The renderer is registered before makeRequest, so a renderer matching these view ids
        // exists when the ad arrives.
        moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(R.layout.native_ad_mopub_item)
                        .titleId(R.id.native_data_title)
                        .textId(R.id.native_data_text)
                        .mainImageId(R.id.native_data_main_image)
                        .iconImageId(R.id.native_icon_data_image)
                        .callToActionId(R.id.native_cta)
                        .privacyInformationIconImageId(R.id.native_data_privacy_information_icon_image)
                        .sponsoredTextId(R.id.native_data_sponsored_text_view)
                        .build()));

       moPubNative.makeRequest(mRequestParameters);

    }

    /**
     * Last step of the chain. It looks up the suffix-3 views inside rootAdView, builds a handler
     * that asks for AD_NUM ads, and loads. On success it shows both containers, fills the first
     * campaign and preloads the next. On error it hides only rootAdView and leaves adLayout as it
     * was.
     */
    private void loadMTGNativeAds(RelativeLayout rootAdView, RelativeLayout adLayout) {
        storeUserData=new StoreUserData(activity);
        rootView = rootAdView.findViewById(R.id.rel_mintegral_native_ad_View3);
        imgAppIcon = rootAdView.findViewById(R.id.imgAppIcon3);
        tvTitle = rootAdView.findViewById(R.id.tvTitle3);
        btnInstall = rootAdView.findViewById(R.id.btnInstall3);
        mtgAdChoice = rootAdView.findViewById(R.id.mintegral_demo_native_adchoice3);
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(
                activity.getResources().getString(R.string.mtg_native_placement),
                activity.getResources().getString(R.string.mtg_native_unit_id));
        properties.put("ad_num", AD_NUM);
        // Kept in a field because the icon callback in FillNativeAdItem registers the root view
        // through it after this method has returned.
        nativeHandle = new MtgNativeHandler(properties, activity);
        nativeHandle.addTemplate(new NativeListener.Template(2, 1));

        nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {

                adLayout.setVisibility(View.VISIBLE);
                rootAdView.setVisibility(View.VISIBLE);
                FillNativeAdItem(campaigns);
                preloadNative();

            }

            @Override
            public void onAdLoadError(String message) {
                Log.d(TAG, "onAdLoadError: "+message);
                rootAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                Log.d(TAG, "onAdClick: ");
            }

            @Override
            public void onAdFramesLoaded(List<Frame> frames) {
                Log.d(TAG, "onAdFramesLoaded: ");
            }

            @Override
            public void onLoggingImpression(int adSourceType) {
                Log.d(TAG, "onLoggingImpression: ");
            }
        });
        nativeHandle.load();

    }
    /*
     * Fills the ad views with the first campaign and, once the icon is loaded,
     * registers the ad root view with MtgNativeHandler so the SDK can track it.
     * */
    private void FillNativeAdItem(List<Campaign> campaigns) {
        // A null or empty campaign list changes no view and registers nothing.
        if (campaigns != null && campaigns.size() > 0) {
            final Campaign campaign = campaigns.get(0);
            // Appending "" turns a null app name into the text "null" instead of passing null to
            // setText.
            tvTitle.setText(campaign.getAppName() + "");
            // When the icon URL is empty, the icon is not set and registerView is never called for
            // this campaign.
            if(!TextUtils.isEmpty(campaign.getIconUrl())){
                new ImageLoaderDaily(campaign.getIconUrl()) {
                    @Override
                    public void onRecived(Drawable drawable) {
                        imgAppIcon.setImageDrawable(drawable);
                        nativeHandle.registerView(rootView, campaign);
                    }
                }.execute();
            }
        }
    }
}
