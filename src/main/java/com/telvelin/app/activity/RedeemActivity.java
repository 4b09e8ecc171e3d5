/*
 * Shows a two-column grid of redeem options fetched from the server and lets the user pick one
 * before going on to the detail screen. onCreate sets up the views and shows the stored balance,
 * then getRedeemOptions sends request code 1010 through CallManager and, on a status code of "1",
 * fills redeemOptionList and attaches a new RedeemOptionItemAdapter. The adapter and the activity
 * share redeemOptionList and selectedPosition: tapping a row stores its position and redraws every
 * row, and the withdraw button reads that position when pressed. The chosen option's name and icon
 * go into REDEEM_TYPE and REDEEM_ICON extras, and the intent is handed to the fullscreen ad
 * helper.
 */
package com.telvelin.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvelin.app.R;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.databinding.ActivityRedeemBinding;
import com.telvelin.app.databinding.AdapterRedeemOptionBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.RedeemOptionModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemActivity extends AppCompatActivity {

    private static final String TAG = "RedeemActivity";
    public static final String W1 = "a8blalCQwyYkufjzRB4DsE9eo";

    private Activity activity;
    private ActivityRedeemBinding binding;
    private StoreUserData storeUserData;
    private Loader loader;
    private FullscreenAdHelper fullscreenAdHelper;

    /**
     * Filled by getRedeemOptions and read by the adapter, which casts each element back to
     * RedeemOptionModel.DataBean.
     */
    private List<Object> redeemOptionList;

    /**
     * Request parameters reused across calls; cleared before each request and sent empty for this
     * one.
     */
    private HashMap<String, String> map = new HashMap<>();

    /**
     * Index of the highlighted option; it starts at 0 so the first option is selected before any
     * tap, and the withdraw button uses it directly as an index into redeemOptionList.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        BannerAdHelper bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        redeemOptionList = new ArrayList<>();

        // The balance comes from local storage, not from the server reply, so it shows whatever
        // was last saved under USER_BALANCE.
        binding.currentBalance.setText(storeUserData.getString("USER_BALANCE"));

        binding.backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter is not attached here but only after the options arrive.
        binding.recRedeemOption.setLayoutManager(new GridLayoutManager(this, 2));
        getRedeemOptions();
    }

    /**
     * The loader is shown first and dismissed on every path: success, server error and no network.
     * When offline it opens NoNetworkActivityDB instead, and onResume repeats the fetch once
     * Constants.CHECK_NETWORK_CONNECTION has been set true.
     */
    private void getRedeemOptions() {
        loader.show();
        map.clear();
        if (Constants.isNetworkAvailable(activity)) {
            new CallManager().handleData(activity, 1010, map, new CallBackListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    try {
                        Log.d(TAG, "onLoad: " + response.toString());
                        RedeemOptionModel redeemOptionModel = new Gson().fromJson(response.toString(), RedeemOptionModel.class);
                        // Only a status code of exactly "1" counts as success; any other code
                        // shows the server's message. A parse failure or a null status is caught
                        // and only printed, leaving the grid as it was.
                        if (redeemOptionModel.getStatus().getCode().equals("1")) {
                            redeemOptionList.addAll(redeemOptionModel.getData());
                            // The adapter reads redeemOptionList directly, so the items just added
                            // appear as soon as it is attached.
                            RedeemOptionItemAdapter adapter = new RedeemOptionItemAdapter();
                            binding.recRedeemOption.setAdapter(adapter);
                        } else {
                            Constants.showErrorDialog(activity, redeemOptionModel.getStatus().getMessage());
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

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches only when the shared flag is set; clearing it first means later resumes do
        // not fetch again until it is set anew.
        if (Constants.CHECK_NETWORK_CONNECTION == true) {
            Constants.CHECK_NETWORK_CONNECTION = false;
            getRedeemOptions();
        }
    }

    /**
     * Wraps the row view with its view binding so onBindViewHolder can reach the row's image and
     * background views.
     */
    public static class RedeemOptionViewHolder extends RecyclerView.ViewHolder {
        AdapterRedeemOptionBinding binding;

        public RedeemOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterRedeemOptionBinding.bind(itemView);
        }
    }

    public class RedeemOptionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing null as the parent means the row root's layout_width and layout_height are
            // not turned into layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_redeem_option, null);
            return new RedeemOptionViewHolder(view);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only RedeemOptionViewHolder is ever created, so this check always passes for holders
            // from onCreateViewHolder.
            if (holder instanceof RedeemOptionViewHolder) {
                RedeemOptionViewHolder viewHolder = (RedeemOptionViewHolder) holder;
                RedeemOptionModel.DataBean dataBean = (RedeemOptionModel.DataBean) redeemOptionList.get(position);

                viewHolder.binding.selectedImage.setVisibility(View.GONE);

                Glide.with(RedeemActivity.this).load(dataBean.getIcon()).into(viewHolder.binding.imgRedeemOption);

                // Recycled rows keep their old styling, so both branches set every styled view.
                // Example: after a tap on position 3, row 3 gets the selected backgrounds and
                // check image and every other row is reset to the gray, transparent look.
                if (selectedPosition == position) {
                    viewHolder.binding.backBackground.setBackgroundResource(R.drawable.selected_color_primary_bg);
                    viewHolder.binding.background.setBackgroundResource(R.drawable.selected_white_bg);
                    viewHolder.binding.selectedImage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.backBackground.setBackgroundResource(R.drawable.deselected_gray_bg);
                    viewHolder.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                    viewHolder.binding.selectedImage.setVisibility(View.GONE);
                }

                // The lambda captures this bind's position; a tap stores it and redraws all rows
                // so the previous selection loses its highlight.
                viewHolder.itemView.setOnClickListener(v -> {
                    selectedPosition = position;
                    notifyDataSetChanged();
                });

                // The activity's withdraw button gets a new listener on every bind, and only once
                // some row has been bound. It reads selectedPosition at click time, so it sends
                // whichever option is highlighted then, not the row being bound.
                binding.withdraw.setOnClickListener(v -> {
                    RedeemOptionModel.DataBean redeemOption = (RedeemOptionModel.DataBean) redeemOptionList.get(selectedPosition);
                    Intent intent = new Intent(RedeemActivity.this, RedeemOptionDetailActivity.class);
                    intent.putExtra("REDEEM_TYPE", redeemOption.getOption());
                    intent.putExtra("REDEEM_ICON", redeemOption.getIcon());
                    fullscreenAdHelper.loadFullScreenAds(false, intent, false);
                });
            }
        }

        @Override
        public int getItemCount() {
            return redeemOptionList.size();
        }
    }
}
