/*
 * Team summary screen: it fetches the user's network (request 10017), numbers each level, shows
 * totals and yesterday's income, and lists the levels with native banner ad placeholders mixed in.
 * coins holds yesterday's income from the last successful load and is also stored in
 * Constants.TEAM_INCOME_COINS. It gates the add-to-wallet button, which opens TeamTaskActivity
 * through the fullscreen ad helper.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adapter.TeamAdapter;
import com.telvelin.app.databinding.ActivityTeamBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.TeamPojo;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.TaskStoreNewData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamActivity extends AppCompatActivity {

    private static final String TAG = "TeamActivity";
    ActivityTeamBinding binding;
    Activity activity;
    Loader loader;
    private TeamAdapter teamAdapter;
    private StoreUserData storeUserData;

    /**
     * Adapter data: network levels, plus NativeBannerAdView entries once addNativeAdViewToList
     * runs.
     */
    private List<Object> arrayList = new ArrayList<>();
    private List<Integer> integers = new ArrayList<>();
    /**
     * Levels only, without ads.
     */
    private ArrayList<Object> levelList = new ArrayList<>();
    /**
     * Yesterday's income as text, which stays null until a successful load.
     */
    private String coins;
    private FullscreenAdHelper fullscreenAdHelper;
    private TaskStoreNewData taskStoreNewData;
    BannerAdHelper bannerAdHelper;
    private int AD_INDEX;
    private int AD_OFFSET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = TeamActivity.this;

        loader = new Loader(this, false);

        taskStoreNewData = new TaskStoreNewData(activity);

        bannerAdHelper = new BannerAdHelper(activity , binding.adView);
        bannerAdHelper.loadFbBannerAds();

        storeUserData = new StoreUserData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        // on click listener of add to wallet button
        binding.btnAddToWallet.setOnClickListener(v -> {
            if (Constants.isNetworkAvailable(activity)) {
                // A null value (nothing loaded yet) or "0" blocks the transfer and shows a toast.
                if (coins != null && !coins.equals("0"))
                    openActivityNew();
                else
                    Toast.makeText(activity, "You have no team income", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(activity, NoNetworkActivityDB.class));
            }

        });

        init();
    }

    private void openActivityNew() {
        Intent intent = new Intent(activity, TeamTaskActivity.class);
        // The ad helper is given the intent to start, so TeamTaskActivity opens through it rather
        // than directly.
        fullscreenAdHelper.loadFullScreenAds(false, intent, true , null , "");
    }

    private void init() {
        getMyNetwork();
        binding.backPress.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void getMyNetwork() {
        loader.show();

        // Reset before each load because addNativeAdViewToList moves AD_INDEX forward.
        AD_INDEX = 2;
        AD_OFFSET = 3;

        CallManager callManager = new CallManager();
        HashMap<String, String> param = new HashMap<>();
        callManager.handleData(activity, 10017, param, new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                // Lists are cleared only in the success callback, so onError leaves the previous
                // data in place.
                arrayList.clear();
                levelList.clear();
                loader.dismiss();
                Log.d(TAG, "onLoad: " + response.toString());
                try {
                    Log.d(TAG, "onLoad: " + response.toString());
                    Gson gson = new Gson();
                    TeamPojo myNetworkGson = gson.fromJson(response.toString(), TeamPojo.class);
                    if (myNetworkGson.getStatus().getCode().equals("1")) {
                        arrayList.addAll(myNetworkGson.getData().getNetwork());
                        levelList.addAll(myNetworkGson.getData().getNetwork());
                        // Levels are numbered 0, 1, 2 and so on by list position. This loop must
                        // run before ads are inserted, because it casts every element to a network
                        // item.
                        for (int i = 0; i < arrayList.size(); i++) {
                            TeamPojo.DataMyNetworkGson.NetworkMyNetworkGson model = (TeamPojo.DataMyNetworkGson.NetworkMyNetworkGson) arrayList.get(i);
                            model.setLevel("" + i);
                        }
                        coins = myNetworkGson.getData().getYesterday_income();
                        Constants.TEAM_INCOME_COINS = coins;
                        // levelList keeps the count without the ad rows.
                        binding.txtTotalTeam.setText(levelList.size() + " Level");
                        binding.txtTotalEarning.setText(myNetworkGson.getData().getTotal_earning() + " Coin");
                        binding.txtTotalActive.setText(myNetworkGson.getData().getTotalActive() + "/" + myNetworkGson.getData().getTotalTeam());
                        binding.balance.setText(myNetworkGson.getData().getYesterday_income());
                        setDataAdapter();
                    } else {
                        Constants.showErrorDialog(activity, myNetworkGson.getStatus().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object response) {
                loader.dismiss();
                Log.d(TAG, "onError: " + response.toString());
                Constants.showErrorDialog(activity, response.toString());
            }
        });
    }

    private void setDataAdapter() {
        // A new adapter is built on each successful load.
        binding.recTeam.setLayoutManager(new LinearLayoutManager(activity));
        binding.recTeam.setHasFixedSize(true);
        binding.recTeam.setNestedScrollingEnabled(false);
        teamAdapter = new TeamAdapter(activity, arrayList);
        binding.recTeam.setAdapter(teamAdapter);
        teamAdapter.notifyDataSetChanged();
        // Runs after addAll, so ad positions are counted over the full level list. With 4 levels,
        // an ad goes in at 2 (size 5), and the next index, 6, is past the size, so it stops.
        addNativeAdViewToList();
    }


    private void addNativeAdViewToList() {
        // Inserts at AD_INDEX and skips three level rows each time, stopping once the index passes
        // the list size. An index equal to the size appends at the end.
        if (AD_INDEX <= arrayList.size()) {
            NativeBannerAdView nativeAds = new NativeBannerAdView();
            arrayList.add(AD_INDEX, nativeAds);
            AD_INDEX = AD_INDEX + AD_OFFSET + 1;
            addNativeAdViewToList();
        }
    }

}
