/*
 * Fills one native banner slot by trying ad networks in a fixed order: a Facebook Audience Network
 * native banner, then MoPub native if Facebook reports an error, then Mintegral native if MoPub
 * fails. The constructor starts MoPub SDK initialisation, and loadFbNativeBannerAds starts the
 * chain. Each failure callback hands the same three layouts to the next loader. The Facebook and
 * MoPub ads go into the LinearLayout, and the Mintegral ad fills child views with ids ending in 2
 * inside the Mintegral RelativeLayout. Mintegral view references and the handler live in fields so
 * the asynchronous icon callback can use them.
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

public class NativeBannerAdHelper2 {
    private static final String TAG = "NativeBannerAdHelper";
    private Activity activity;
    /**
     * Boxed Integer 1, the ad count put into both Mintegral property maps as an Object value.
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
     * Kicks off MoPub initialisation with the native banner unit id and INFO logging. The call is
     * not awaited, because the listener does nothing on completion.
     */
    public NativeBannerAdHelper2(Activity activity) {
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
     * Loads a Facebook native banner and, on success, renders it with the given type into
     * nativeBannerAdView while hiding the Mintegral container. On error it hides
     * nativeBannerAdView and moves on to MoPub. The NativeBannerAd is a local variable, captured
     * by the listener for rendering.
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

                        // Hidden here; only a successful MoPub load makes it visible again.
                        nativeBannerAdView.setVisibility(View.GONE);
                        Log.d(TAG, "onError CODE : "+adError.getErrorCode()+" MESSAGE : "+adError.getErrorMessage());

                        // Fall back to MoPub
                        loadMoPubNative(nativeBannerAdView,adLayout,MTGAdView);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        adLayout.setVisibility(View.VISIBLE);
                        // The Mintegral container is not needed once the Facebook ad has loaded.
                        MTGAdView.setVisibility(View.GONE);
                        nativeBannerAdView.setVisibility(View.VISIBLE);

                        // Render and add ad to nativeAdLayout.
                        View adView = NativeBannerAdView.render(activity, nativeBannerAd, type);
                        // Removing earlier children keeps exactly one ad view in the container on
                        // repeated calls.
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
     * Preloads one further Mintegral ad, with images, for the same placement and unit ids. It is
     * called after a Mintegral load succeeds. The SDK reads the string keys in the freshly built
     * map.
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
     * Requests a MoPub native ad for the native banner unit and inserts its view into
     * nativeBannerAdView. If the request fails, it continues with loadMTGNativeAds. The renderer
     * bound to native_ad_mopub_item and its child ids is registered before makeRequest so that a
     * loaded ad can be rendered.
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
                // Used only to turn this single ad into a view. Start position 0 and interval 3
                // are passed as given, and the null convertView and parent make getAdView build a
                // fresh view.
                AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 3);

                // No recycled view to reuse
                View currentView = null;

                // No parent view group
                ViewGroup parent = null;

                // The renderer knows where to re-use existing Views and how
                // to apply data to set Views
                final View adView =  adapterHelper.getAdView(currentView, parent, nativeAd, new ViewBinder.Builder(0).build());
                // The listener has empty callbacks, so clicks and impressions trigger nothing in
                // this class.
                nativeAd.setMoPubNativeEventListener(eventListener);

                // Re-shows the LinearLayout that the Facebook error path hid, together with the
                // outer layout.
                adLayout.setVisibility(View.VISIBLE);
                nativeBannerAdView.setVisibility(View.VISIBLE);
                if (null == nativeBannerAdView) {
                    return;
                }
                // Clears any previous children so only the MoPub view remains.
                nativeBannerAdView.removeAllViews();
                nativeBannerAdView.addView(adView);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                // The Mintegral container becomes the only place left for an ad;
                // nativeBannerAdView stays hidden.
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
        // Registered before the request so that a returned ad has a renderer that can build its
        // view.
        mopubnative.registerAdRenderer(moPubStaticNativeAdRenderer);

        mopubnative.makeRequest(mRequestParameters);

    }

    /**
     * Looks up the Mintegral views by the ids ending in 2 inside rootAdView and keeps them in
     * fields, then loads ads through a new MtgNativeHandler. The lookups come before load because
     * onAdLoaded passes the campaigns to FillNativeAdItem, which writes these fields. A load error
     * hides only rootAdView.
     */
    private void loadMTGNativeAds(final RelativeLayout rootAdView, final RelativeLayout adLayout) {

        storeUserData = new StoreUserData(activity);

        rootView =  rootAdView.findViewById(R.id.rel_mintegral_native_ad_View2);
        imgAppIcon =  rootAdView.findViewById(R.id.imgAppIcon2);
        tvTitle =  rootAdView.findViewById(R.id.tvTitle2);
        btnInstall =  rootAdView.findViewById(R.id.btnInstall2);
        mtgAdChoice =  rootAdView.findViewById(R.id.mintegral_demo_native_adchoice2);

        // The SDK's default property map for the placement and unit ids, with the ad count then
        // overridden to AD_NUM.
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(activity.getResources().getString(R.string.mtg_native_placement),activity.getResources().getString(R.string.mtg_native_unit_id));

        properties.put("ad_num", AD_NUM);



        // Each call stores a new handler in the field; the later icon callback registers the view
        // with the handler stored there at that time.
        nativeHandle = new MtgNativeHandler(properties, activity);
        // set Template
        nativeHandle.addTemplate(new NativeListener.Template(2, 1));
        //set Listener
        nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {

                adLayout.setVisibility(View.VISIBLE);
                rootAdView.setVisibility(View.VISIBLE);
                // The shown views are filled from this load's campaigns before a further ad is
                // preloaded for the same unit.
                FillNativeAdItem(campaigns);
                preloadNative();

            }

            @Override
            public void onAdLoadError(String message) {
                Log.d(TAG, "onAdLoadError: "+message);
                // Last network in the chain, so after hiding the container nothing else is tried.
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
     * Uses only the first campaign: it sets the title text, then, when the icon URL is non-empty,
     * fetches the icon in the background. After the icon is set, it registers rootView with
     * nativeHandle. Without an icon URL the title still shows, but no view is registered. A null
     * or empty list changes nothing.
     */
    private void FillNativeAdItem(List<Campaign> campaigns) {

        if (campaigns != null && campaigns.size()>0) {

            final Campaign campaign = campaigns.get(0);

            // The empty-string prefix makes a null app name show as the text null instead of
            // throwing.
            tvTitle.setText(""+campaign.getAppName());
            if (!TextUtils.isEmpty(campaign.getIconUrl())){

                new ImageLoaderDaily(campaign.getIconUrl()) {
                    @Override
                    public void onRecived(Drawable drawable) {
                        imgAppIcon.setImageDrawable(drawable);

                        // Runs only after the icon is applied, so click and impression tracking on
                        // rootView begins once the icon is visible.
                        nativeHandle.registerView(rootView, campaign);
                    }
                }.execute();

            }

        }

    }
}
