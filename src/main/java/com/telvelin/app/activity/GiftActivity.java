/*
 * Requests a gift-box amount from the server with request code 1019. On success it stores the
 * amount in Constants.GIFT_AMOUNT and starts a five-second countdown while an animation plays.
 * When the countdown ends it shows a loader, marks the gift flow in storage for CongoActivity
 * (gift_load true, spin_click_go false) and requests a fullscreen ad. When the ad finishes and
 * Constants.LOAD_AD is still set, it opens CongoActivity with the amount and finishes. Back
 * presses and network retries coordinate with this flow through static flags in Constants and the
 * static adLoad.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telvelin.app.R;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.ActivityGiftBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.model.GiftModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.HashMap;

public class GiftActivity extends AppCompatActivity {
    Activity activity;
    ActivityGiftBinding binding;
    private StoreUserData storeUserData;
    private int installAppCount;
    private BannerAdHelper bannerAdHelper;
    FullscreenAdHelper fullscreenAdHelper;
    private static boolean adLoad = false;
    private Loader loader;
    private boolean adFlowStarted;
    private String coin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        fullscreenAdHelper = new FullscreenAdHelper(this);
        bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();
        storeUserData = new StoreUserData(activity);
        Constants.APP_COUNT = Constants.getInstallAppCount(activity);
        installAppCount = Constants.APP_COUNT;
        binding.backPress.setOnClickListener(view -> onBackPressed());
        try {
            new NativeBannerAdHelper(activity).loadFbNativeBannerAds(
                    binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, binding.relNativeAdView, binding.adMainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
    }

    private void init() {
        Glide.with(this).load(R.raw.gif2).into(binding.image);
        getGiftBox();
    }

    private void getGiftBox() {
        if (Constants.isNetworkAvailable(activity)) {
            new CallManager().handleData(activity, 1019, new HashMap<>(), new CallBackListener() {
                @Override
                public void onLoad(Object obj) {
                    // The raw result is parsed with Gson into GiftModel.
                    GiftModel giftModel = new Gson().fromJson(obj.toString(), GiftModel.class);
                    // Status "1" means success and starts the countdown; "0" shows the server
                    // message in a dialog.
                    if (giftModel.getStatus().getCode().equals("1")) {
                        Constants.GIFT_AMOUNT = giftModel.getData().getAmount();
                        countDownTimer.start();
                    } else if (giftModel.getStatus().getCode().equals("0")) {
                        try {
                            new AlertDialog.Builder(activity)
                                    .setMessage(giftModel.getStatus().getMessage())
                                    .setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss())
                                    .create()
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Checked separately after the first branch: "2" sends the user to login
                        // and closes this screen, and any other code does nothing.
                        if (giftModel.getStatus().getCode().equals("2")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object msg) {
                    Constants.showErrorDialog(activity, msg.toString());
                }
            });
        } else {
            startActivity(new Intent(activity, NoNetworkActivityDB.class));
        }
    }

    /**
     * Ticks every 1000 ms but onTick is empty, so the timer is just a 5000 ms delay before
     * onFinish. The field is set when the object is constructed, but activity and storeUserData
     * are used only in onFinish, after onCreate.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            try {
                loader = new Loader(activity, false);
                loader.show();
                // The loader is dismissed after 2 seconds even if the ad callback has not come
                // yet; the no-argument Handler posts on the current thread's looper.
                new Handler().postDelayed(() -> {
                    if (loader != null) loader.dismiss();
                }, 2000);
                // Ensures the fullscreen ad is requested at most once per instance, even if a
                // network retry reloads the gift box and restarts the countdown.
                if (!adFlowStarted) {
                    adFlowStarted = true;
                    adLoad = true;
                    Constants.LOAD_AD = true;
                    storeUserData.setBoolean("spin_click_go", false);
                    storeUserData.setBoolean("gift_load", true);
                    fullscreenAdHelper.loadFullScreenAds(false, null, true, new OnFullScreenAdsListener() {
                        @Override
                        public void onFinishFullScreenAds(String transId) {
                            if (loader != null) loader.dismiss();
                            // onBackPressed clears LOAD_AD, so backing out while the ad is pending
                            // stops the callback from opening CongoActivity.
                            if (Constants.LOAD_AD) {
                                Constants.LOAD_AD = false;
                                Intent intent = new Intent(activity, CongoActivity.class);
                                intent.putExtra(Constants.DB_TITLE, "Gift Box");
                                intent.putExtra(Constants.DB_VALUE, Constants.GIFT_AMOUNT);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // While LOAD_AD is set, a back press only clears it and stays; the next back press leaves
        // and cancels the countdown.
        if (!Constants.LOAD_AD) {
            super.onBackPressed();
            if (countDownTimer != null) countDownTimer.cancel();
        }
        Constants.LOAD_AD = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelled so onFinish cannot run for a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared retry flag is cleared before reloading, so each time it is set the gift box
        // is fetched once.
        if (Constants.CHECK_NETWORK_CONNECTION) {
            Constants.CHECK_NETWORK_CONNECTION = false;
            getGiftBox();
        }
        if (bannerAdHelper != null) {
            bannerAdHelper.adsTaskOnResume(installAppCount);
        }
        if (adLoad) {
            // Reset here, unlike in CongoActivity, so the fullscreen resume tasks run once per ad
            // flow.
            adLoad = false;
            fullscreenAdHelper.adTasksOnResume(installAppCount);
        }
    }
}
