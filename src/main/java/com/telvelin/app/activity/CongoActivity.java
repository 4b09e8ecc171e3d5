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
    private StoreUserData storeData_DB;
    private BannerAdHelper helperBannerDB;
    private FullscreenAdHelper fullscreenAdHelper;
    private int installAppCount_DB;
    /**
     * Static, so the flag outlives this instance. Once set by openActivity, every later onResume
     * of any CongoActivity runs the fullscreen ad resume tasks, because nothing here resets it.
     */
    private static boolean adLoad = false;
    private String amount_DB;
    private String title_sw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityCongoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        storeData_DB = new StoreUserData(activity);
        // Refreshes the shared install count, then caches it for the onResume ad tasks.
        Constants.APP_COUNT = Constants.getInstallAppCount(activity);
        installAppCount_DB = Constants.APP_COUNT;
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        title_sw = getIntent().getStringExtra(Constants.DB_TITLE);
        // May be null if the launching intent had no value; then the add-to-wallet click throws at
        // amount_DB.equals.
        amount_DB = getIntent().getStringExtra(Constants.DB_VALUE);

        helperBannerDB = new BannerAdHelper(activity, binding.adView);
        helperBannerDB.loadFbBannerAds();
        binding.amounts.setText(amount_DB);

        // Cancelling after a spin marks the spin timer as clicked, the same as backPress does.
        binding.btnCancle.setOnClickListener(view -> {
            if (storeData_DB.getBoolean("spin_click_go"))
                storeData_DB.setBoolean("spin_timer_click", true);
            onBackPressed();
        });

        binding.addToWallet.setOnClickListener(view -> {
            if (Constants.isNetworkAvailable(activity)) {
                if (!amount_DB.equals("0")) {
                    if (helperBannerDB.isBannerAdLoad) {
                        // A nonzero impression count that is a multiple of the click count shows a
                        // click prompt over the banner instead of crediting coins. A stored count
                        // of 0 would make % throw ArithmeticException. The install check below has
                        // the same divisor rule.
                        if (storeData_DB.getInt("BANNER_IMPRESSION_COUNT") != 0 &&
                                storeData_DB.getInt("BANNER_IMPRESSION_COUNT") % storeData_DB.getInt("BANNER_CLICK_COUNT") == 0) {
                            new GuideView.Builder(activity)
                                    .setContentText(storeData_DB.getString("BANNER_CLICK_MSG"))
                                    .setTargetView(binding.adView)
                                    .setDismissType(DismissType.anywhere)
                                    .setContentTextSize(20)
                                    .build()
                                    .show();
                        } else if (storeData_DB.getInt("BANNER_IMPRESSION_COUNT") != 0 &&
                                storeData_DB.getInt("BANNER_IMPRESSION_COUNT") % storeData_DB.getInt("BANNER_INSTALL_COUNT") == 0) {
                            new GuideView.Builder(activity)
                                    .setContentText(storeData_DB.getString("BANNER_INSTALL_MSG"))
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

        binding.backPress.setOnClickListener(view -> {
            if (storeData_DB.getBoolean("spin_click_go")) {
                storeData_DB.setBoolean("spin_timer_click", true);
            } else {
                // Any flow other than spin is treated as scratch here, so gift-box exits also set
                // the scratch timer flag.
                storeData_DB.setBoolean("scratch_timer_click_new", true);
            }
            onBackPressed();
        });
    }

    private void openActivity() {
        // Spin takes priority over gift. gift_load is cleared so a second tap can't credit the
        // gift twice. If neither flag is set, nothing is credited.
        if (storeData_DB.getBoolean("spin_click_go")) {
            storeData_DB.setBoolean("spin_timer_click", true);
            adLoad = true;
            Constants.CHECK_CONGRATS_CLICK = true;
            Constants.callAddCoinDB2(activity, "Lucky Spin Bonus", String.valueOf(amount_DB), fullscreenAdHelper);
        } else if (storeData_DB.getBoolean("gift_load")) {
            storeData_DB.setBoolean("gift_load", false);
            adLoad = true;
            Constants.CHECK_CONGRATS_CLICK = true;
            Constants.callAddCoinDB2(activity, "Gift Box", String.valueOf(amount_DB), fullscreenAdHelper);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (helperBannerDB != null) {
            helperBannerDB.adsTaskOnResume(installAppCount_DB);
        }
        if (adLoad) {
            fullscreenAdHelper.adTasksOnResume(installAppCount_DB);
        }
    }
}
