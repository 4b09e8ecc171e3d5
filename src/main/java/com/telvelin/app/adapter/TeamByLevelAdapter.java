/*
 * A RecyclerView adapter that lists the members of one team level, with native banner ad slots
 * mixed into the same list. As in the other adapters, the class of each element decides whether a
 * row is an ad container or a member row. A member row shows the phone number, the name and an
 * active or inactive label. Three buttons on each member row send that member's phone number to
 * the WhatsApp, call and SMS helpers in Constants. The listeners look up the member by the
 * holder's current adapter position when clicked, not by the position at bind time.
 */
package com.telvelin.app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.LayoutTeamByLevelBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.model.TeamBuLevelModel;
import com.telvelin.app.utils.Constants;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

public class TeamByLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * A mixed list of NativeBannerAdView placeholders and TeamBuLevelModel.Data entries. The click
     * listeners read it again at click time, so changes to it are seen by later clicks.
     */
    private ArrayList<Object> arrayList;
    private static final int AD_VIEW_ITEM = 1;
    private static final int VIEW_ITEM = 2;

    public TeamByLevelAdapter(Activity activity, ArrayList<Object> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_ITEM) {
            // Inflated without a parent, so the layout_ attributes on the row's root view are not
            // applied.
            LayoutTeamByLevelBinding binding = LayoutTeamByLevelBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new TeamByLevelViewHolder(binding);
        } else {
            View nativeBannerAdContainerView = LayoutInflater.from(activity).inflate(R.layout.native_banner_ad_container_view, parent, false);
            return new AdViewHolder(nativeBannerAdContainerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;

                    // A fresh helper and ad load happen on every bind. Exceptions are printed, not
                    // thrown, so a failed ad leaves the slot empty.
                    new NativeBannerAdHelper(activity).loadFbNativeBannerAds(adViewHolder.nativeBannerAdContainerViewBinding.nativeBannerAdView,
                            NativeBannerAdView.Type.HEIGHT_50,
                            adViewHolder.nativeBannerAdContainerViewBinding.relMintegralNativeAdView,
                            adViewHolder.nativeBannerAdContainerViewBinding.adMainView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A wrong element type or a null status is caught and printed. The recycled holder
            // then keeps whatever text it showed for its previous item.
            try {
                if (holder instanceof TeamByLevelViewHolder) {
                    TeamByLevelViewHolder teamByLevelViewHolder = (TeamByLevelViewHolder) holder;

                    TeamBuLevelModel.Data data = (TeamBuLevelModel.Data) arrayList.get(position);

                    teamByLevelViewHolder.binding.txtPhone.setText(data.getPhone());

                    // "1" gives a green "active", and "0" gives a red "inactive". Any other value
                    // leaves the label and color from the holder's last binding. A null status
                    // throws here, which also skips the name below.
                    if (data.getIsactive().equals("1")) {
                        teamByLevelViewHolder.binding.txtAct.setText("active");
                        teamByLevelViewHolder.binding.txtAct.setTextColor(Color.parseColor("#08b200"));
                    } else if (data.getIsactive().equals("0")) {
                        teamByLevelViewHolder.binding.txtAct.setText("inactive");
                        teamByLevelViewHolder.binding.txtAct.setTextColor(Color.parseColor("#EE0000"));
                    }

                    teamByLevelViewHolder.binding.txtName.setText(data.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * An inner class, so its listeners can reach arrayList and activity.
     */
    private class TeamByLevelViewHolder extends RecyclerView.ViewHolder {

        private LayoutTeamByLevelBinding binding;

        public TeamByLevelViewHolder(LayoutTeamByLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once when the holder is created. They find the item through
            // getAdapterPosition at click time, so they stay correct after the holder is rebound
            // to another position.
            binding.btnWhatsApp.setOnClickListener(view -> {
                TeamBuLevelModel.Data data = (TeamBuLevelModel.Data) arrayList.get(getAdapterPosition());
                Constants.openWhatsApp(activity, data.getPhone());
            });

            // Opens a call to the clicked member's phone number through Constants.openCall.
            binding.btnCall.setOnClickListener(view -> {
                TeamBuLevelModel.Data data = (TeamBuLevelModel.Data) arrayList.get(getAdapterPosition());
                Constants.openCall(activity, data.getPhone());
            });

            // Sends the clicked member's phone number to Constants.sendSms.
            binding.btnMessage.setOnClickListener(view -> {
                TeamBuLevelModel.Data data = (TeamBuLevelModel.Data) arrayList.get(getAdapterPosition());
                Constants.sendSms(activity, data.getPhone());
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // An element that is a NativeBannerAdView gives the ad row type, and everything else is
        // treated as a member entry.
        return (arrayList.get(position) instanceof NativeBannerAdView) ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the bind step the ad view, the Mintegral container and the main ad view of the
         * inflated container.
         */
        NativeBannerAdContainerViewBinding nativeBannerAdContainerViewBinding;

        public AdViewHolder(View nativeBannerAdContainerView) {
            super(nativeBannerAdContainerView);

            nativeBannerAdContainerViewBinding = NativeBannerAdContainerViewBinding.bind(nativeBannerAdContainerView);
        }
    }
}
