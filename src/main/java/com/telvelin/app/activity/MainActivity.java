/*
 * Hosts the main five-tab pager (Home, Offer, Invite, Wallet, Profile) with custom icon tabs. On
 * creation it clears the task store, tags OneSignal with the stored user id, starts the StartApp
 * SDK, and may show either the rating dialog or the offer dialog, depending on stored preference
 * counters. It also registers an offer-wall callback with SeldaRa, using the user id as player
 * metadata. onDestroy removes that callback and clears the news store, and a result with request
 * code 1 credits a share bonus.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldara.android.SeldaRa;
import com.seldara.android.OfferWallCallback;
import com.seldara.android.PlayerMetadata;
import com.telvelin.app.R;
import com.telvelin.app.adapter.DrawerAdapter;
import com.telvelin.app.adapter.ViewPagerAdapter;
import com.telvelin.app.databinding.ActivityMainBinding;
import com.telvelin.app.databinding.DialogOfferBinding;
import com.telvelin.app.fragment.InviteFragment;
import com.telvelin.app.fragment.NewsFragment;
import com.telvelin.app.fragment.OfferFragment;
import com.telvelin.app.fragment.ProfileFragment;
import com.telvelin.app.fragment.WalletFragment;
import com.telvelin.app.model.DrawerModel;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.StoreUserDataNews;
import com.telvelin.app.utils.TaskStoreNewData;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    Activity activity;
    StoreUserData storeUserData;
    DrawerAdapter drawerAdapter;
    ViewPagerAdapter adapter;
    ArrayList<DrawerModel> drawerArrayList;
    StoreUserDataNews storeUserDataNews;
    private TaskStoreNewData taskStoreNewData;
    private String code;

    private AlertDialog alertDialog;
    private SeldaRa seldaRa;
    public static final String H1 = "aIbdNmfPPGX/";
    public static final String H2 = "+encnaywMuWmY";
    public static final String W1 = "a8blalCQwyYkufjzRB4DsE9eo";
    public static final String W2 = "=aqwdarcam";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        storeUserData = new StoreUserData(this);
        storeUserDataNews = new StoreUserDataNews(activity);
        taskStoreNewData = new TaskStoreNewData(activity);
        // Task data is wiped on every creation of this screen, including recreation after a
        // configuration change.
        taskStoreNewData.clearData(activity);


        // The language code passed by the caller is only kept in this field.
        code = getIntent().getStringExtra("sel_language");
        try {
            // Tags this device's OneSignal record with the stored user id. The StartApp setup
            // shares the same try, so a failure there is only printed and the rest of onCreate
            // still runs.
            OneSignal.sendTag(
                    "user_id",
                    storeUserData.getString("USER_ID"));
            StartAppSDK.init(this, getResources().getString(R.string.startappId), false);
            StartAppAd.disableSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The flag works as a one-shot and is reset before anything is shown. The counter then
            // alternates the two dialogs: with count 0 it becomes 1 and the offer dialog shows;
            // the next time, count 1 resets to 0 and the rating dialog shows.
            if (storeUserData.getBoolean("Rating_dialog_display")) {
                storeUserData.setBoolean("Rating_dialog_display", false);
                if (storeUserData.getInt("rate_dialog_count") == 1) {
                    storeUserData.setInt("rate_dialog_count", 0);
                    Constants.ratingDialog(activity);
                } else {
                    int rate_dialog_count = storeUserData.getInt("rate_dialog_count");
                    rate_dialog_count++;
                    storeUserData.setInt("rate_dialog_count", rate_dialog_count);
                    offerAvailable(activity);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The offer-wall callback is registered here and removed in onDestroy; the two calls must
        // stay paired on the same callback field.
        PlayerMetadata playerMetadata = new PlayerMetadata.Builder().id(storeUserData.getString("USER_ID")).build();
        seldaRa = SeldaRa.get();
        seldaRa.registerOfferWallCallback(callback);
        seldaRa.setPlayerMetaData(playerMetadata);
        init();
    }

    /**
     * Shows the offer dialog only when the stored "application_version" is less than or equal to
     * the installed versionCode. For example, stored 12 with installed 12 shows it, while stored
     * 13 with installed 12 skips it.
     */
    public void offerAvailable(Activity mContext) {
        StoreUserData storeUserData = new StoreUserData(mContext);
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = packageInfo.versionCode;
        int applicationVersion = storeUserData.getInt("application_version");
        if (applicationVersion <= versionCode) {
            offerDialog(mContext);
        }

    }

    /**
     * Uses the framework AlertDialog rather than the androidx alertDialog field. The transparent
     * window background lets the dialog_offer layout's own shape show.
     */
    public void offerDialog(Activity mContext) {
        DialogOfferBinding dialogOfferBinding;
        final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(mContext);
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_offer, null);
        alertDialogBuilder.setView(view);
        // Not cancelable, so only the two buttons can close it.
        alertDialogBuilder.setCancelable(false);
        dialogOfferBinding = DialogOfferBinding.bind(view);
        final android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogOfferBinding.btnNo.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        dialogOfferBinding.btnYes.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            // The offer wall is opened only if SeldaRa reports it ready. Otherwise an error dialog
            // replaces it.
            if (seldaRa.isOfferWallReady()) {
                seldaRa.showOfferWall(mContext);
            } else {
                Constants.showErrorDialog(mContext, "Mega Offer is not available");
            }
        });
        alertDialog.show();
    }

    /**
     * Only logs state changes, rewards and closing. It exists so there is a single instance to
     * register and unregister.
     */
    OfferWallCallback callback = new OfferWallCallback() {

        @Override
        public void onOfferWallStateChanged(int i) {
            Log.d("ContentValues", "onSWOfferWallStateChanged: ");
        }

        @Override
        public void onOfferWallReward(int i) {
            Log.d("ContentValues", "onSWOfferWallReward: ");
        }

        @Override
        public void onOfferWallClosed() {
            Log.d("ContentValues", "onSWOfferWallClosed: ");
        }
    };


    /**
     * Order is required: the adapter must exist before setupWithViewPager creates the tabs, and
     * setupCustomTabs then relies on tabs 0 to 4 being present.
     */
    private void init() {
        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupCustomTabs();
        Constants.getSettingApi(activity, false);

        Constants.updateAvailable(activity);
    }

    private void setupViewPager(ViewPager viewPager) {
        // With this behaviour only the visible fragment reaches the resumed state; the other
        // fragments stay started.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The order of these calls fixes the tab positions 0 to 4 that setupCustomTabs and the
        // selection listener rely on.
        adapter.addFragment(new NewsFragment(), "Home");
        adapter.addFragment(new OfferFragment(), "Offer");
        adapter.addFragment(new InviteFragment(), "Invite");
        adapter.addFragment(new WalletFragment(), "Wallet");
        adapter.addFragment(new ProfileFragment(), "Profile");
        viewPager.setAdapter(adapter);
        // A limit of 4 keeps all five pages in memory from any position, so switching tabs does
        // not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(4);
    }


    private void setupCustomTabs() {
        try {
            // The selected tab gets a primary-colour icon on a shadowed circle, and an unselected
            // one gets a gray icon on white. Both callbacks assume every tab has a custom view
            // containing tab_icon and tab_background.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    ImageView tab_icon = view.findViewById(R.id.tab_icon);
                    LinearLayout tab_background = view.findViewById(R.id.tab_background);
                    // Selecting position 1 or 3 sets text on txtFirst or txtThird. Nothing clears
                    // that text when the tab is later unselected.
                    if (tab.getPosition() == 1) {
                        binding.txtFirst.setText("F");
                    } else if (tab.getPosition() == 3) {
                        binding.txtThird.setText("T");
                    }
                    tab_icon.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
                    tab_background.setBackgroundResource(R.drawable.white_circle_shadow_bg);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    ImageView tab_icon = view.findViewById(R.id.tab_icon);
                    LinearLayout tab_background = view.findViewById(R.id.tab_background);
                    tab_icon.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
                    tab_background.setBackgroundResource(R.color.white);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            //home
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_layout, null);
            ImageView tab_icon = view.findViewById(R.id.tab_icon);
            LinearLayout tab_background = view.findViewById(R.id.tab_background);
            tab_icon.setImageResource(R.drawable.home_s);
            // Tab 0 starts with the selected background and no colour filter, matching the pager's
            // first page. The other tabs start gray.
            tab_background.setBackgroundResource(R.drawable.white_circle_shadow_bg);
            // requireNonNull throws if the tab is missing. The catch below then stops the setup,
            // so later tabs keep their default views.
            Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(view);
            //offer
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_layout, null);
            tab_icon = view.findViewById(R.id.tab_icon);
            tab_background = view.findViewById(R.id.tab_background);
            tab_icon.setImageResource(R.drawable.offer_s);
            tab_icon.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
            Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setCustomView(view);
            //invite
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_layout, null);
            tab_icon = view.findViewById(R.id.tab_icon);
            tab_background = view.findViewById(R.id.tab_background);
            tab_icon.setImageResource(R.drawable.invite_s);
            tab_icon.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
            Objects.requireNonNull(binding.tabLayout.getTabAt(2)).setCustomView(view);
            //wallet
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_layout, null);
            tab_icon = view.findViewById(R.id.tab_icon);
            tab_background = view.findViewById(R.id.tab_background);
            tab_icon.setImageResource(R.drawable.wallet_s);
            tab_icon.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
            Objects.requireNonNull(binding.tabLayout.getTabAt(3)).setCustomView(view);
            //profile
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_layout, null);
            tab_icon = view.findViewById(R.id.tab_icon);
            tab_background = view.findViewById(R.id.tab_background);
            tab_icon.setImageResource(R.drawable.profile_s);
            tab_icon.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
            Objects.requireNonNull(binding.tabLayout.getTabAt(4)).setCustomView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 credits the 5-coin "Whatsapp Share Bonus" through
        // Constants.callAddCoin.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Constants.callAddCoin(activity, "Whatsapp Share Bonus", String.valueOf(5));
        }
    }

    @Override
    protected void onDestroy() {
        // The callback is unregistered before super.onDestroy so SeldaRa no longer holds this
        // activity's callback, and the news store is cleared each time this screen is destroyed.
        seldaRa.unregisterOfferWallCallback(callback);
        storeUserDataNews.clearData(activity);
        super.onDestroy();
    }
}
