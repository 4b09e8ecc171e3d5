/*
 * Shows the stored name and email and loads one banner plus three native banner slots, each slot
 * with its own helper class. Every menu tap is routed through onClick. Most taps go through
 * FullscreenAdHelper with a string tag, and onFinishFullScreenAds later switches on that same tag
 * to open a stored link, share text, open the store page or start an email. A tag with no matching
 * case does nothing. My team and notifications hand an Intent to the helper instead, and logout
 * acts at once with no ad.
 */
package com.telvelin.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvelin.app.R;
import com.telvelin.app.activity.LoginActivity;
import com.telvelin.app.activity.NotificationActivity;
import com.telvelin.app.activity.TeamActivity;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper2;
import com.telvelin.app.adHelper.NativeBannerAdHelper3;
import com.telvelin.app.databinding.FragmentProfileBinding;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;

public class ProfileFragment extends Fragment implements View.OnClickListener, OnFullScreenAdsListener {
    Activity activity;
    FragmentProfileBinding binding;
    StoreUserData storeUserData;
    FullscreenAdHelper fullscreenAdHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        storeUserData = new StoreUserData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        BannerAdHelper adHelper = new BannerAdHelper(activity, binding.adView);
        adHelper.loadFbBannerAds();

        // Read once from StoreUserData under the keys name and email when the view is created, so
        // later changes appear only in a new view.
        binding.name.setText(storeUserData.getString("name"));
        binding.email.setText(storeUserData.getString("email"));

        init();

        //fb native ads
        NativeBannerAdHelper bannerAdHelper = new NativeBannerAdHelper(activity);
        // Each slot pairs its own helper class with its own three views from the binding, matched
        // by the numeric suffix.
        bannerAdHelper.loadFbNativeBannerAds(binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, binding.relMintegralNativeAdView, binding.adMainView);

        NativeBannerAdHelper2 bannerAdHelper2 = new NativeBannerAdHelper2(activity);
        bannerAdHelper2.loadFbNativeBannerAds(binding.nativeBannerAdView2, NativeBannerAdView.Type.HEIGHT_50, binding.relMintegralNativeAdView2, binding.adMainView2);

        NativeBannerAdHelper3 bannerAdHelper3 = new NativeBannerAdHelper3(activity);
        bannerAdHelper3.loadFbNativeBannerAds(binding.nativeBannerAdView3, NativeBannerAdView.Type.HEIGHT_50, binding.relMintegralNativeAdView3, binding.adMainView3);

        return binding.getRoot();
    }

    private void init() {
        setClickListener();
    }

    private void setClickListener() {
        // Each view set here needs a matching case in onClick, because the switch has no default
        // branch.
        binding.myTeam.setOnClickListener(this);
        binding.howItWork.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.rateUs.setOnClickListener(this);
        binding.update.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.termsCondi.setOnClickListener(this);
    }

    /**
     * Silences the lint check against switching on resource ids, which are not compile-time
     * constants in every module.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.terms_condi:
                fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "TERMS");
                break;
            case R.id.logout:
                // Stored data is cleared before the login screen starts. Finishing the host
                // removes it from the back stack, so Back does not return here.
                storeUserData.clearData(activity);
                startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case R.id.notification:
                Intent notification = new Intent(activity, NotificationActivity.class);
                fullscreenAdHelper.loadFullScreenAds(false, notification, false);
                break;
            case R.id.privacyPolicy:
                fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "PRIVACY_POLICY");
                break;
            case R.id.feedback:
                fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "FEEDBACK");
                break;
            case R.id.rateUs:
            // Rate us and update fall through to one tag, so both open the same store page.
            case R.id.update:
                fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "RATE_US_AND_UPDATE");
                break;
            case R.id.share:
                fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "SHARE");
                break;
            case R.id.howItWork:
                fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "HOW_IT_WORK");
                break;
            case R.id.myTeam:
                Intent myTeam = new Intent(activity, TeamActivity.class);
                fullscreenAdHelper.loadFullScreenAds(false, myTeam, false);
                break;
        }
    }

    private void feedback() {
        // The stored FEEDBACK value is used as the recipient address. ACTION_SENDTO with a mailto
        // URI offers only apps that handle mail links.
        String email = storeUserData.getString("FEEDBACK");

        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + email));
            startActivity(Intent.createChooser(emailIntent, "Chooser Title"));
        } catch (Exception e) {
            // A failure to start the chooser is printed and swallowed, so the tap then shows
            // nothing.
            e.printStackTrace();
        }
    }

    // FullScreen Ads
    @Override
    public void onFinishFullScreenAds(String type) {
        // Each case answers a tag sent from onClick. The stored keys HELPS, PRIVACY_POLICY and
        // TERMS hold the values passed to Constants.openBrowser.
        switch (type) {
            case "HOW_IT_WORK":
                Constants.openBrowser(activity, storeUserData.getString("HELPS"));
                break;
            case "SHARE":
                Constants.shareAll(activity, storeUserData.getString("SHARE_MESSAGE"));
                break;
            case "RATE_US_AND_UPDATE":
                Intent appStore = new Intent(Intent.ACTION_VIEW);
                // Built from the running app's own package name. Without an app that handles
                // market: links, nothing opens.
                appStore.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                try {
                    startActivity(appStore);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "FEEDBACK":
                // Like the other tagged actions, feedback runs only after the ad helper reports
                // back.
                feedback();
                break;
            case "PRIVACY_POLICY":
                Constants.openBrowser(activity, storeUserData.getString("PRIVACY_POLICY"));
                break;
            case "TERMS":
                Constants.openBrowser(activity, storeUserData.getString("TERMS"));
                break;
        }
    }
}
