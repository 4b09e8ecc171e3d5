/*
 * Lists the user's notifications in a RecyclerView with native banner ad views inserted at fixed
 * intervals. onCreate sets up the layout, banner ad, back button and layout manager, and every
 * onResume fetches the list again, so returning from any screen, the no-network screen included,
 * reloads it. A successful response replaces the contents of notificationList, attaches a new
 * NotificationAdapter over it, and then inserts ad views into that same list.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adapter.NotificationAdapter;
import com.telvelin.app.databinding.ActivityNotificationBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.NotificationModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {
    private static final String TAG = "NotificationActivity";
    private Activity activity;
    private Loader loader;
    private StoreUserData storeUserData;
    private ActivityNotificationBinding binding;
    /**
     * Shared with the adapter; holds notification data items and NativeBannerAdView entries.
     */
    private List<Object> notificationList;
    /**
     * Next ad insertion position and the number of notifications between ads; both are reset on
     * each fetch.
     */
    private int AD_INDEX, AD_OFFSET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        new BannerAdHelper(activity, binding.adView).loadFbBannerAds();
        notificationList = new ArrayList<>();

        binding.backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.recNotification.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground.
        getNotifications();
    }

    private void getNotifications() {
        loader.show();
        // The first ad goes at position 2, after two notifications.
        AD_INDEX = 2;
        AD_OFFSET = 3;
        if (Constants.isNetworkAvailable(activity)) {
            HashMap<String, String> param = new HashMap<>();
            // The request is sent with an empty parameter map.
            new CallManager().handleData(activity, 1009, param, new CallBackListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    try {
                        Log.d(TAG, "onLoad: " + response.toString());
                        NotificationModel notificationModel = new Gson().fromJson(response.toString(), NotificationModel.class);
                        // The list is cleared only on status "1"; on other codes the previous
                        // items stay and the server message is shown.
                        if (notificationModel.getStatus().getCode().equals("1")) {
                            notificationList.clear();
                            notificationList.addAll(notificationModel.getData());
                            NotificationAdapter adapter = new NotificationAdapter(activity, notificationList);
                            binding.recNotification.setAdapter(adapter);
                            addNativeAdViewToList();
                        } else {
                            Constants.showErrorDialog(activity, notificationModel.getStatus().getMessage());
                        }
                    } catch (Exception e) {
                        // Parse failures are only logged; the loader has already been dismissed
                        // above.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    Constants.showErrorDialog(activity, error.toString());
                }
            });

        } else {
            loader.dismiss();
            startActivity(new Intent(activity, NoNetworkActivityDB.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here as well, so the loader is closed if the activity is destroyed while a
        // request is still pending.
        loader.dismiss();
        super.onDestroy();
    }
    private void addNativeAdViewToList() {
        // No non-empty check is needed: an empty list stops at once because 2 exceeds 0. Example:
        // with 4 notifications an ad goes in at 2 (size 5), AD_INDEX becomes 6, above 5, so it
        // stops; with exactly 2 notifications the ad is appended at index 2.
        if (AD_INDEX <= notificationList.size()) {
            NativeBannerAdView nativeAdModel = new NativeBannerAdView();
            notificationList.add(AD_INDEX, nativeAdModel);

            AD_INDEX = AD_INDEX + 1 + AD_OFFSET;
            addNativeAdViewToList();
        }
    }

}
