/*
 * A RecyclerView adapter that shows team levels, with native banner ad slots mixed into the same
 * list. The class of each list element picks the row kind. NativeBannerAdView elements get an ad
 * container that loads a banner each time it is bound. Every other element is cast to a team
 * network entry, and its row shows the level, active/total counts and earnings. Only the first
 * four list positions show an arrow and react to taps. A tap builds an intent for the per-level
 * team screen and passes it to one full-screen ad helper owned by the adapter.
 */
package com.telvelin.app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.activity.TeamByLevelActivity;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.AdapterTeamBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.model.TeamPojo;
import com.telvelin.app.utils.Constants;
import com.facebook.ads.NativeBannerAdView;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Holds both NativeBannerAdView placeholders and team entries. A non-ad element of any other
     * type fails the cast in onBindViewHolder, and that failure is not caught there.
     */
    private List<Object> teamList;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int AD_VIEW_ITEM = 1;
    private static final int VIEW_ITEM = 2;
    /**
     * Created once per adapter, so every row click goes through this same helper instance.
     */
    private FullscreenAdHelper fullscreenAdHelper;


    public TeamAdapter(Activity activity, List<Object> teamList) {
        this.activity = activity;
        this.teamList = teamList;
        fullscreenAdHelper = new FullscreenAdHelper(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the element's class, not its index: a NativeBannerAdView at index 3
        // gives AD_VIEW_ITEM, and anything else gives VIEW_ITEM.
        return (teamList.get(position) instanceof NativeBannerAdView) ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_ITEM) {
            // Inflated without a parent, so the layout_ attributes on the row's root view are not
            // applied.
            AdapterTeamBinding binding = AdapterTeamBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new MyViewHolder(binding);
        } else {
            View nativeBannerAdContainerView = LayoutInflater.from(activity).inflate(R.layout.native_banner_ad_container_view, parent, false);
            return new AdViewHolder(nativeBannerAdContainerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (getItemViewType(position) == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // A new helper is made on every bind, so an ad slot scrolled back into view
                    // loads again. Exceptions are printed and swallowed, so a failed ad leaves an
                    // empty slot instead of crashing the list.
                    new NativeBannerAdHelper(activity).loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView,
                            NativeBannerAdView.Type.HEIGHT_50,
                            adViewHolder.adContainerViewBinding.relMintegralNativeAdView,
                            adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            TeamPojo.DataMyNetworkGson.NetworkMyNetworkGson data = (TeamPojo.DataMyNetworkGson.NetworkMyNetworkGson) teamList.get(position);

            // The stored level is zero-based text. For example, "0" is shown as "Level 1". A
            // non-numeric value throws NumberFormatException.
            int level = Integer.parseInt(data.getLevel()) + 1;

            myViewHolder.binding.txtTotal.setText("Level " + level);
            // Shown as active over total, for example 3 and 10 give "3/10".
            myViewHolder.binding.txtActive.setText(data.getActive() + "/" + data.getTotal());
            myViewHolder.binding
                    .txtEarning.setText(data.getEarning() + " Coin.");


            // Positions count ad slots too, because they index the whole mixed list. The arrow and
            // the click action in the listener below both use this same limit.
            if (position < 4) {
                myViewHolder.binding.imgRightArrow.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.binding.imgRightArrow.setVisibility(View.GONE);
            }

            // The lambda captures the bind-time position and level, which is why the parameter
            // carries SuppressLint. The values stay correct only while the row is rebound after
            // any list change.
            myViewHolder.binding.llMain.setOnClickListener(view -> {
                if (position < 4) {
                    Intent intent = new Intent(activity, TeamByLevelActivity.class);
                    // Sends the one-based level as a string. For example, an entry whose getLevel
                    // is "1" sends "2".
                    intent.putExtra(Constants.TEAM_LEVEL, level + "");

                    // The intent is handed to the full-screen ad helper instead of being started
                    // here.
                    fullscreenAdHelper.loadFullScreenAds(false,intent,false,null,"");

                }

            });


            // Parity is taken over the whole list, including ad slots: even positions are white
            // and odd ones gray.
            if (position % 2 == 0)
                myViewHolder.binding.llMain.setBackgroundColor(activity.getResources().getColor(R.color.white));
            else
                myViewHolder.binding.llMain.setBackgroundColor(activity.getResources().getColor(R.color.gray_view));
        }



    }

    @Override
    public int getItemCount() {
        // Includes ad slots, since they are elements of the same list.
        return teamList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the team row, which the bind step writes into.
         */
        AdapterTeamBinding binding;

        public MyViewHolder(AdapterTeamBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBannerAdContainerViewBinding adContainerViewBinding;

        public AdViewHolder(View nativeBannerAdContainerView) {
            super(nativeBannerAdContainerView);

            // Binds the already inflated container, so the ad view, the Mintegral container and
            // the main ad view can be reached through this field.
            adContainerViewBinding = NativeBannerAdContainerViewBinding.bind(nativeBannerAdContainerView);
        }
    }

}
