/*
 * Shows a notification list in which native banner ad rows are mixed with notification entries.
 * getItemViewType picks the row kind by checking whether the list element is a NativeBannerAdView.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either starts an ad load
 * into the ad container or copies title, date and text from a NotificationModel.DataBean. The
 * adapter keeps the caller's list reference rather than a copy, so later changes to that list
 * appear only after the caller notifies the adapter.
 */
package com.telvelin.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.AdapterNotificationBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.model.NotificationModel;
import com.facebook.ads.NativeBannerAdView;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate row layouts and to build the ad helper for each ad row.
     */
    private Activity context;
    /**
     * Elements are either NativeBannerAdView objects, which mark ad rows, or
     * NotificationModel.DataBean items; any other type is treated as a notification row and fails
     * the cast when bound.
     */
    private List<Object> notificationList;
    private final static int AD_VIEW_ITEM = 1;
    private final static int VIEW_ITEM = 2;

    public NotificationAdapter(Activity context, List<Object> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than AD_VIEW_ITEM gets a notification row; inflating against the
        // parent with attach false gives the row the parent's layout params while RecyclerView
        // does the attaching.
        if (viewType != AD_VIEW_ITEM) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.adapter_notification, parent, false);
            return new NotificationHolder(layoutView);
        } else {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.native_banner_ad_container_view, parent, false);
            return new AdViewHolder(layoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // A new helper is made and a load started every time an ad row is bound,
                    // including rebinds after scrolling; failures are only printed.
                    NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(context);
                    nativeBannerAdHelper.loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adViewHolder.adContainerViewBinding.relMintegralNativeAdView, adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        } else {
            try {
                if (holder instanceof NotificationHolder) {
                    NotificationHolder notificationHolder = (NotificationHolder) holder;
                    // A non-DataBean element throws ClassCastException here, which the generic
                    // catch prints, leaving the holder showing whatever it displayed last.
                    final NotificationModel.DataBean listBean = (NotificationModel.DataBean) notificationList.get(position);

                    notificationHolder.binding.txtTitle.setText(listBean.getTitle());
                    notificationHolder.binding.txtDate.setText(listBean.getCreated_date());
                    notificationHolder.binding.txtNotification.setText(listBean.getText());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the element's class decides the type, so an ad row is marked by placing a
        // NativeBannerAdView at that index; binding never reads that object and starts its own ad
        // load instead.
        return notificationList.get(position) instanceof NativeBannerAdView ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public static class NotificationHolder extends RecyclerView.ViewHolder {
        AdapterNotificationBinding binding;

        NotificationHolder(View itemView) {
            super(itemView);
            binding = AdapterNotificationBinding.bind(itemView);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        NativeBannerAdContainerViewBinding adContainerViewBinding;

        public AdViewHolder(View view) {
            super(view);
            adContainerViewBinding = NativeBannerAdContainerViewBinding.bind(view);
        }
    }
}
