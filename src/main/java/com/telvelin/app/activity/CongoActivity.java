/*
 * Shows a reward amount received through intent extras and lets the user credit it. Add-to-wallet
 * checks the network and a non-zero amount. If the banner has loaded, it may instead show a guide
 * bubble over the banner, chosen by stored impression counts. Otherwise openActivity credits the
 * coins, titled by whichever stored flag the spin or gift-box flow set. The static adLoad flag,
 * set when crediting starts, makes onResume run the fullscreen helper's resume tasks.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.ActivityCongoBinding;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class CongoActivity extends AppCompatActivity {
    private Activity activity;
    private ActivityCongoBinding binding;
    private StoreUserData storeUserData;
    private BannerAdHelper bannerAdHelper;
    private FullscreenAdHelper fullscreenAdHelper;
    private int installAppCount;
    /**
     * Static, so it outlives this instance; this class never resets it, so once set, later
     * instances also run fullscreen resume tasks.
     */
    private static boolean adLoad = false;
    private String amount;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityCongoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        storeUserData = new StoreUserData(activity);
        Constants.APP_COUNT = Constants.getInstallAppCount(activity);
        // Read once at creation and passed to both ad helpers on every resume.
        installAppCount = Constants.APP_COUNT;
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        title = getIntent().getStringExtra(Constants.DB_TITLE);
        // May be null if the launching intent had no value; then the add-to-wallet click throws at
        // amount.equals.
        amount = getIntent().getStringExtra(Constants.DB_VALUE);

        bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();
        binding.amounts.setText(amount);

        // Cancel marks the spin timer only during the spin flow; unlike the back arrow, it leaves
        // the scratch flag alone.
        binding.btnCancle.setOnClickListener(view -> {
            if (storeUserData.getBoolean("spin_click_go"))
                storeUserData.setBoolean("spin_timer_click", true);
            onBackPressed();
        });

        binding.addToWallet.setOnClickListener(view -> {
            if (Constants.isNetworkAvailable(activity)) {
                if (!amount.equals("0")) {
                    if (bannerAdHelper.isBannerAdLoad) {
                        // The guide shows when the impression count is a non-zero multiple of the
                        // click count, else of the install count. For example, with 6 impressions,
                        // click count 4 and install count 3: 6 % 4 = 2, then 6 % 3 = 0, so the
                        // install message shows. Either guide replaces crediting for that tap.
                        if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 &&
                                storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT") == 0) {
                            new GuideView.Builder(activity)
                                    .setContentText(storeUserData.getString("BANNER_CLICK_MSG"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build()
                                    .show();
                        } else if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 &&
                                storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_INSTALL_COUNT") == 0) {
                            new GuideView.Builder(activity)
                                    .setContentText(storeUserData.getString("BANNER_INSTALL_MSG"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build()
                                    .show();
                        } else {
                            openActivity();
                        }
                    } else {
                        openActivity();
                    }
                } else {
                    Toast.makeText(activity, "You have no Coins to Add.", Toast.LENGTH_SHORT).show();
                }
            } else {
                startActivity(new Intent(activity, NoNetworkActivityDB.class));
            }
        });

        new NativeBannerAdHelper(activity).loadFbNativeBannerAds(
                binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, binding.relNativeAdView, binding.adMainView);

        // When not in the spin flow, back sets scratch_timer_click_new instead of the spin flag.
        binding.backPress.setOnClickListener(view -> {
            if (storeUserData.getBoolean("spin_click_go")) {
                storeUserData.setBoolean("spin_timer_click", true);
            } else {
                storeUserData.setBoolean("scratch_timer_click_new", true);
            }
            onBackPressed();
        });
    }

    /**
     * With neither flag set, nothing is credited. gift_load is cleared before crediting, so a
     * repeated tap in the gift flow finds no flag and credits nothing more.
     */
    private void openActivity() {
        if (storeUserData.getBoolean("spin_click_go")) {
            storeUserData.setBoolean("spin_timer_click", true);
            adLoad = true;
            Constants.CHECK_CONGRATS_CLICK = true;
            Constants.callAddCoinAndShowSuccess(activity, "Lucky Spin Bonus", amount, fullscreenAdHelper);
        } else if (storeUserData.getBoolean("gift_load")) {
            storeUserData.setBoolean("gift_load", false);
            adLoad = true;
            Constants.CHECK_CONGRATS_CLICK = true;
            Constants.callAddCoinAndShowSuccess(activity, "Gift Box", amount, fullscreenAdHelper);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAdHelper != null) {
            bannerAdHelper.adsTaskOnResume(installAppCount);
        }
        // Set by openActivity; fullscreen resume tasks run only after a credit has started.
        if (adLoad) {
            fullscreenAdHelper.adTasksOnResume(installAppCount);
        }
    }
}
