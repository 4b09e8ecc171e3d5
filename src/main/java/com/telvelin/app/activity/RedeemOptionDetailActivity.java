/*
 * Shows the amounts available for one redeem type and passes the chosen amount on to the payment
 * request screen. The type and icon arrive as REDEEM_TYPE and REDEEM_ICON extras, and
 * getRedeemAmounts sends the type under key "type" with request code 1011, appending the returned
 * items to redeemOptionAmountList. That list is shared with RedeemOptionDetailAdapter, which
 * setAdapter attaches while it is still empty and which is redrawn after a successful load. The
 * adapter reports taps through onItemClick, which sets selectedPosition; the withdraw button reads
 * that index and forwards type, icon, coin count and amount as extras via the fullscreen ad
 * helper.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adapter.RedeemOptionDetailAdapter;
import com.telvelin.app.databinding.ActivityRedeemOptionDetailBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.ItemClickListener;
import com.telvelin.app.model.RedeemOptionAmountModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemOptionDetailActivity extends AppCompatActivity implements ItemClickListener {

    private static final String TAG = "RedeemOptionDetailActiv";
    private Activity activity;
    private ActivityRedeemOptionDetailBinding binding;
    private StoreUserData storeUserData;
    private Loader loader;
    private FullscreenAdHelper fullscreenAdHelper;
    private HashMap<String, String> map = new HashMap<>();
    private RedeemOptionDetailAdapter adapter;

    /**
     * Shared by reference with the adapter; items are DataBean objects stored as Object and cast
     * back on withdraw.
     */
    private List<Object> redeemOptionAmountList;
    private String redeemType;
    private String redeemIcon;

    /**
     * Set by onItemClick; stays 0 before any tap, so the first amount is used if the user
     * withdraws without choosing.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedeemOptionDetailBinding.inflate(getLayoutInflater());
        activity = this;
        setContentView(binding.getRoot());

        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        BannerAdHelper bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        // Both extras are set by RedeemActivity; a missing REDEEM_TYPE leaves redeemType null, and
        // that null is what goes into the request map.
        redeemType = getIntent().getStringExtra("REDEEM_TYPE");
        redeemIcon = getIntent().getStringExtra("REDEEM_ICON");

        binding.txtRedeemType.setText(redeemType);
        binding.txtRedeemOption.setText(redeemType);

        Glide.with(activity).load(redeemIcon).into(binding.imgRedeemOption);

        binding.currentBalance.setText(storeUserData.getString("USER_BALANCE"));

        redeemOptionAmountList = new ArrayList<>();

        binding.backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter must exist before getRedeemAmounts runs, because its success path calls
        // adapter.notifyDataSetChanged().
        setAdapter();
        getRedeemAmounts();

        binding.withdraw.setOnClickListener(v -> {
            // Nothing to redeem until the amount list has loaded
            if (selectedPosition >= redeemOptionAmountList.size()) {
                return;
            }
            // The coin count and money amount are forwarded as they are; the next screen sends the
            // coin value as the request's "amount".
            RedeemOptionAmountModel.DataBean redeemOptionAmount = (RedeemOptionAmountModel.DataBean) redeemOptionAmountList.get(selectedPosition);
            Intent intent = new Intent(activity, RedeemPaymentRequestActivity.class);
            intent.putExtra("REDEEM_ICON", redeemIcon);
            intent.putExtra("REDEEM_TYPE", redeemType);
            intent.putExtra("REDEEM_COIN", redeemOptionAmount.getAmountCoins());
            intent.putExtra("REDEEM_AMOUNT_IN_RS", redeemOptionAmount.getAmount());
            fullscreenAdHelper.loadFullScreenAds(false, intent, false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same one-time reload as in RedeemActivity: the shared flag is cleared before the
        // fetch.
        if (Constants.CHECK_NETWORK_CONNECTION == true) {
            Constants.CHECK_NETWORK_CONNECTION = false;
            getRedeemAmounts();
        }
    }

    private void setAdapter() {
        binding.recRedeemOptionDetail.setLayoutManager(new GridLayoutManager(RedeemOptionDetailActivity.this, 2));
        adapter = new RedeemOptionDetailAdapter(activity, redeemOptionAmountList, this);
        binding.recRedeemOptionDetail.setAdapter(adapter);
    }

    /**
     * The loader is dismissed on the success, error and offline paths; offline opens
     * NoNetworkActivityDB. Only status code "1" adds items, any other code shows the server
     * message, and parse failures are only printed.
     */
    private void getRedeemAmounts() {
        loader.show();
        map.clear();
        map.put("type", redeemType);
        if (Constants.isNetworkAvailable(activity)) {
            new CallManager().handleData(activity, 1011, map, new CallBackListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    try {
                        Log.d(TAG, "onLoad: " + response.toString());
                        RedeemOptionAmountModel redeemOptionAmountModel = new Gson().fromJson(response.toString(), RedeemOptionAmountModel.class);
                        if (redeemOptionAmountModel.getStatus().getCode().equals("1")) {
                            redeemOptionAmountList.addAll(redeemOptionAmountModel.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            Constants.showErrorDialog(activity, redeemOptionAmountModel.getStatus().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object errorMessage) {
                    loader.dismiss();
                    Constants.showErrorDialog(activity, errorMessage.toString());
                }
            });
        } else {
            loader.dismiss();
            startActivity(new Intent(activity, NoNetworkActivityDB.class));
        }
    }

    /**
     * Called by the adapter; it only stores the index, ignores itemData and triggers no redraw, so
     * any highlight is left to the adapter.
     */
    @Override
    public void onItemClick(int position, String itemData) {
        selectedPosition = position;
    }
}
