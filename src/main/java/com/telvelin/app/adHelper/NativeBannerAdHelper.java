/*
 * Shows one native banner ad in the caller's layouts by trying three ad networks in turn: a
 * Facebook Audience Network native banner first, then MoPub native if that errors, then Mintegral
 * native if MoPub fails. The constructor starts MoPub SDK initialisation, and
 * loadFbNativeBannerAds is the only public entry. Each network's failure callback calls the next
 * loader and passes the same layouts on. The Facebook and MoPub ads go into the LinearLayout,
 * while the Mintegral ad fills views found inside the Mintegral RelativeLayout. Whichever network
 * succeeds makes adLayout visible. Mintegral view references and the native handler are kept in
 * fields because the asynchronous icon callback reads them after loading.
 */
package com.telvelin.app.adHelper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

public class NativeBannerAdHelper {
    private static final String TAG = "NativeBannerAdHelper";
    private Activity activity;
    /**
     * Number of ads requested from Mintegral. It is held as a boxed Integer 1 because the SDK
     * property maps take Object values.
     */
    private static final Object AD_NUM = 1;

    private RequestParameters mRequestParameters;
    private ImageView imgAppIcon;
    private ImageView imgsponsered;
    private TextView tvTitle;

    private MTGAdChoice mtgAdChoice;
    private TextView adsSponsered;
    private TextView btnInstall;
    private RelativeLayout rootView;
    private MtgNativeHandler nativeHandle;
    private ImageView mintegralivimage;
    private StoreUserData storeUserData;

    /**
     * Starts MoPub SDK initialisation with the native banner unit id and INFO logging. Completion
     * is not awaited, because the listener from initSdkListener does nothing.
     */
    public NativeBannerAdHelper(Activity activity) {
        this.activity = activity;

        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(activity.getResources().getString(R.string.mopup_native_banner_unit_id));
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        MoPub.initializeSdk(activity, configBuilder.build(), initSdkListener());

    }

    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {}
        };
    }

    /**
     * Requests a Facebook native banner and renders it with the given type into
     * nativeBannerAdView. On error it hides that view and falls back to loadMoPubNative with the
     * same layouts. The ad object is local, so only the listener closure keeps it alive for
     * rendering in onAdLoaded.
     */
    public void loadFbNativeBannerAds(final LinearLayout nativeBannerAdView, NativeBannerAdView.Type type,
                                      final RelativeLayout MTGAdView, final RelativeLayout adLayout)
    {
        // Instantiate a NativeBannerAd object.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity,activity.getResources().getString( R.string.fb_native_banner));
        // load the ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                        Log.d(TAG, "onMediaDownloaded: ");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Hidden before falling back; loadMoPubNative shows this container again
                        // only if a MoPub ad loads.
                        nativeBannerAdView.setVisibility(View.GONE);
                        Log.d(TAG, "onError CODE : "+adError.getErrorCode()+" MESSAGE : "+adError.getErrorMessage());

                        // Fall back to MoPub
                        loadMoPubNative(nativeBannerAdView,adLayout,MTGAdView);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        adLayout.setVisibility(View.VISIBLE);
                        // Facebook won, so the Mintegral container is hidden and its views stay
                        // unfilled.
                        MTGAdView.setVisibility(View.GONE);
                        nativeBannerAdView.setVisibility(View.VISIBLE);

                        // Render and add ad to nativeAdLayout.
                        View adView = NativeBannerAdView.render(activity, nativeBannerAd, type);
                        // Clearing first leaves a single ad in the container when this method is
                        // called again with the same layout.
                        nativeBannerAdView.removeAllViews();
                        nativeBannerAdView.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                        Log.d(TAG, "onAdClicked: ");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                        Log.d(TAG, "onLoggingImpression: ");
                    }
                }).build());
    }


    /**
     * Asks the Mintegral SDK to preload another ad, including its images, using the same placement
     * and unit ids as loadMTGNativeAds. It is called only from the Mintegral onAdLoaded callback,
     * after a campaign has been handed to FillNativeAdItem. The map is rebuilt on each call, with
     * key strings the SDK reads.
     */
    private void preloadNative() {
        storeUserData = new StoreUserData(activity);
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();

        Map<String, Object> preloadMap = new HashMap<>();
        preloadMap.put("layout_type", 0);
        /**
         * Ad space ID
         */
        preloadMap.put(MIntegralConstans.PLACEMENT_ID, activity.getResources().getString( R.string.mtg_native_placement));
        /**
         * Ad unit ID
         */
        preloadMap.put("unit_id", activity.getResources().getString( R.string.mtg_native_unit_id));
        /**
         * The number of requested ads
         */
        preloadMap.put("ad_num", AD_NUM);
        /**
         * Preload the ad images
         */
        preloadMap.put("isPreloadImg", true);

        sdk.preload(preloadMap);
    }

    /**
     * Second step of the chain: requests a MoPub native ad and puts its view into
     * nativeBannerAdView, or on failure calls loadMTGNativeAds with the Mintegral container. The
     * static renderer is registered before makeRequest, so a loaded ad has a renderer that builds
     * its view from the native_ad_mopub_item layout with the listed child ids.
     */
    private void loadMoPubNative(final LinearLayout nativeBannerAdView, final RelativeLayout adLayout, final RelativeLayout MTGAdView){

        MoPubNative mopubnative = new MoPubNative( activity, activity.getResources().getString( R.string.mopup_native_banner_unit_id), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {


                NativeAd.MoPubNativeEventListener eventListener = new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                    }

                    @Override
                    public void onClick(View view) {

                    }
                };
                // The helper is built with start position 0 and interval 3, but here it only
                // produces one ad view. With a null convertView and parent, getAdView creates a
                // new view instead of recycling one.
                AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 3);

                // No recycled view to reuse
                View currentView = null;

                // No parent view group
                ViewGroup parent = null;

                // The renderer knows where to re-use existing Views and how
                // to apply data to set Views
                final View adView =  adapterHelper.getAdView(currentView, parent, nativeAd, new ViewBinder.Builder(0).build());
                // Both callbacks are empty, so impressions and clicks are not acted on here.
                nativeAd.setMoPubNativeEventListener(eventListener);

                // The LinearLayout was hidden by the Facebook error path, so it is shown again
                // here along with the outer layout.
                adLayout.setVisibility(View.VISIBLE);
                nativeBannerAdView.setVisibility(View.VISIBLE);
                if (null == nativeBannerAdView) {
                    return;
                }
                // Any earlier content is removed so that only the MoPub ad shows.
                nativeBannerAdView.removeAllViews();
                nativeBannerAdView.addView(adView);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                // On this path nativeBannerAdView stays hidden from the Facebook error, and the ad
                // can appear only in the Mintegral container.
                Log.d(TAG, "onNativeFail: "+errorCode);

                // Fall back to Mintegral
                loadMTGNativeAds(MTGAdView,adLayout);
            }
        });

        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(R.layout.native_ad_mopub_item)
                        .titleId(R.id.native_data_title)
                        .textId(R.id.native_data_text)
                        .mainImageId(R.id.native_data_main_image)
                        .iconImageId(R.id.native_icon_data_image)
                        .callToActionId(R.id.native_cta)
                        .privacyInformationIconImageId(R.id.native_data_privacy_information_icon_image)
                        .sponsoredTextId(R.id.native_data_sponsored_text_view)
                        .build());
        // Must come before makeRequest; a MoPub ad with no matching renderer registered cannot be
        // turned into a view.
        mopubnative.registerAdRenderer(moPubStaticNativeAdRenderer);

        mopubnative.makeRequest(mRequestParameters);

    }

    /**
     * Third step: finds the Mintegral ad views inside rootAdView, stores them in fields, then
     * loads ads through a new MtgNativeHandler. The fields must be set before load, because
     * onAdLoaded hands the campaigns to FillNativeAdItem, which writes tvTitle, imgAppIcon and
     * rootView. On a load error only rootAdView is hidden, and adLayout keeps whatever visibility
     * it had.
     */
    private void loadMTGNativeAds(final RelativeLayout rootAdView, final RelativeLayout adLayout) {

        storeUserData = new StoreUserData(activity);

        rootView =  rootAdView.findViewById(R.id.rel_mintegral_native_ad_View);
        imgAppIcon =  rootAdView.findViewById(R.id.imgAppIcon);
        tvTitle =  rootAdView.findViewById(R.id.tvTitle);
        btnInstall =  rootAdView.findViewById(R.id.btnInstall);
        mtgAdChoice =  rootAdView.findViewById(R.id.mintegral_demo_native_adchoice);

        // Starts from the SDK's default property map for the placement and unit ids, then
        // overrides the ad count with AD_NUM.
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(activity.getResources().getString(R.string.mtg_native_placement),activity.getResources().getString(R.string.mtg_native_unit_id));

        properties.put("ad_num", AD_NUM);



        // A new handler replaces the field on each call; the icon callback registers views with
        // whichever handler the field holds when it runs.
        nativeHandle = new MtgNativeHandler(properties, activity);
        // set Template
        nativeHandle.addTemplate(new NativeListener.Template(2, 1));
        //set Listener
        nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {

                adLayout.setVisibility(View.VISIBLE);
                rootAdView.setVisibility(View.VISIBLE);
                // Fills the views from this load's campaigns first, then asks the SDK to preload
                // another ad for the same unit.
                FillNativeAdItem(campaigns);
                preloadNative();

            }

            @Override
            public void onAdLoadError(String message) {
                Log.d(TAG, "onAdLoadError: "+message);
                // Only the Mintegral container is hidden; the earlier networks have already
                // failed, so no further fallback follows.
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
// load ad
        nativeHandle.load();


    }

    /**
     * Shows the first campaign's app name. If the campaign has a non-empty icon URL, it loads the
     * icon in the background, and only once the icon arrives does it register rootView with the
     * handler. A campaign without an icon URL therefore gets a title but no registration. A null
     * or empty list leaves every view untouched.
     */
    private void FillNativeAdItem(List<Campaign> campaigns) {

        if (campaigns != null && campaigns.size()>0) {

            final Campaign campaign = campaigns.get(0);

            // Concatenating with an empty string turns a null app name into the text null rather
            // than throwing.
            tvTitle.setText(""+campaign.getAppName());
            if (!TextUtils.isEmpty(campaign.getIconUrl())){

                new ImageLoaderDaily(campaign.getIconUrl()) {
                    @Override
                    public void onRecived(Drawable drawable) {
                        imgAppIcon.setImageDrawable(drawable);

                        // Registration happens inside the icon callback, after imgAppIcon is set,
                        // so the ad view becomes clickable only once its icon is shown.
                        nativeHandle.registerView(rootView, campaign);
                    }
                }.execute();

            }

        }

    }
}
