/*
 * Shows an offer passed in through intent extras and rewards the user after they install the
 * advertised app. Tapping install opens the offer link; on each later resume the activity checks
 * whether the package is installed and, if the stored rewarded flag is "1", asks the server to
 * credit the amount. The server status then picks the next screen: a full-screen ad followed by a
 * success screen, a failure screen, or a logout back to login. The installClicked field and the
 * flag saved in StoreUserData carry state from the tap to the resume check.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.ActivityOfferDetailBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.CoinInfoModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.HashMap;

public class OfferDetailActivity extends AppCompatActivity {
    private ActivityOfferDetailBinding binding;
    /**
     * Offer details copied from intent extras in init; app_package serves both as the package for
     * the install check and as the reward title.
     */
    private String appName, description, amount, icon, link, is_Rewarded, app_package;
    private Loader loader;
    private StoreUserData storeUserData;
    private Activity activity;
    /**
     * Set when the install button opens the link; onResume checks the install only after this is
     * true.
     */
    private boolean installClicked;
    public static final String W2 = "=aqwdarcam";
    FullscreenAdHelper fullscreenAdHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityOfferDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        storeUserData = new StoreUserData(activity);
        loader = new Loader(activity, false);
        fullscreenAdHelper = new FullscreenAdHelper(activity);
        BannerAdHelper bannerAdHelper = new BannerAdHelper(this, binding.adView);
        bannerAdHelper.loadFbBannerAds();
        NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(activity);
        nativeBannerAdHelper.loadFbNativeBannerAds(binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50,
                binding.relMintegralNativeAdView, binding.adMainView);
        init();
    }

    private void init() {
        appName = getIntent().getStringExtra("appNameOffer");
        description = getIntent().getStringExtra("descriptionOffer");
        amount = getIntent().getStringExtra("amountOffer");
        icon = getIntent().getStringExtra("app_icon");
        link = getIntent().getStringExtra("link_new");
        app_package = getIntent().getStringExtra("appPackage_name");
        is_Rewarded = getIntent().getStringExtra("isRewardedData");
        // The rewarded flag is saved to StoreUserData and read back from there in onResume, not
        // from the field.
        storeUserData.setString("isRewardedDataStore", is_Rewarded);


        binding.appTitle.setText(appName);
        binding.appDescription.setText(description);
        binding.appCoin.setText(amount);
        Glide.with(activity).load(icon).into(binding.iconss);


        binding.backPress.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.btnInstall.setOnClickListener(v -> {
            getInstall(link);
        });

    }

    private void getInstall(String link) {
        installClicked = true;
        // Opens the link with ACTION_VIEW, so whichever app handles that URI is launched.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reward request is attempted only after the install button was tapped and the package
        // now reports as installed.
        if (installClicked && Constants.appInstalledCheck(activity, app_package)) {
            // Only the stored value "1" triggers the coin request; any other value skips it but
            // still overwrites the two stored keys below.
            if (storeUserData.getString("isRewardedDataStore").equals("1")) {
                callAddCoin(app_package, amount);
            }
            // Both keys are overwritten with fixed values whenever the install is detected.
            storeUserData.setString("app_package", "gg");
            storeUserData.setString("app_name", "hhh");
        }

    }

    public void callAddCoin(String title, String amount) {
        // A local Loader is created per call, separate from the field, and dismissed in each
        // callback path.
        Loader loader = new Loader(activity, false);
        HashMap<String, String> param = new HashMap<>();
        param.put("title", title);
        param.put("amount", amount);
        loader.show();

        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallManager().handleData(activity, 1005, param, new CallBackListener() {


                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();
                        CoinInfoModel model = new Gson().fromJson(response.toString(), CoinInfoModel.class);
                        // Status "1": sets APP_INSTALL_CHECK, shows a full-screen ad, and in the
                        // ad callback opens SuccessActivity with IS_SUCCESS true and the server
                        // message before finishing.
                        if (model.getStatus().getCode().equals("1")) {
                            Constants.APP_INSTALL_CHECK = true;
                            fullscreenAdHelper.loadFullScreenAds(true, null, true, isAddLoad -> {
                                activity.startActivity(new Intent(activity, SuccessActivity.class)
                                        .putExtra("IS_SUCCESS", true)
                                        .putExtra("MESSAGE", model.getStatus().getMessage()));
                                finish();
                            }, "");


                        } else if (model.getStatus().getCode().equals("0")) {
                            // Status "0" skips the ad and reports failure to SuccessActivity with
                            // IS_SUCCESS false.
                            Constants.APP_INSTALL_CHECK = true;
                            activity.startActivity(new Intent(activity, SuccessActivity.class)
                                    .putExtra("IS_SUCCESS", false)
                                    .putExtra("MESSAGE", model.getStatus().getMessage()));
                            finish();

                        }
                        try {
                            // Status "2" clears stored user data and sends the user to
                            // LoginActivity; it is checked in its own try block, whose exceptions
                            // are only logged.
                            if (model.getStatus().getCode().equals("2")) {
                                storeUserData.clearData(activity);
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Object error) {
                        // Request errors are only logged; no screen opens and the offer screen
                        // stays.
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                    }
                });

            } else {
                loader.dismiss();
                startActivity(new Intent(activity, NoNetworkActivityDB.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
