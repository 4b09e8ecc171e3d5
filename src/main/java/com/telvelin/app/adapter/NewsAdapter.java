/*
 * Renders a mixed news feed in a RecyclerView. NativeBannerAdView entries become ad rows that load
 * a native banner on each bind. All other entries are cast to NewsModel.DataBean and filled with
 * title, relative time, comment count, channel name and two Glide images. Each news holder wires
 * its buttons once and looks its item up by adapter position at click time, so the list at that
 * moment decides what is shared or reported. Reporting opens a dialog, sends the id, comment and
 * email through CallManager behind a loader, then toasts the reply's message or shows an error
 * dialog.
 */
package com.telvelin.app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvelin.app.R;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.AdapterNewsBinding;
import com.telvelin.app.databinding.DialogReportBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.ItemClickListener;
import com.telvelin.app.model.ActiveTaskModel;
import com.telvelin.app.model.NewsModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.TimeAgo;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * News list: NewsModel.DataBean entries get a news row, NativeBannerAdView entries an ad row. A row
 * click hands the adapter position to the listener; share, WhatsApp share and report act here.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Object> arrayList;
    private ItemClickListener listener;
    private StoreUserData storeUserData;
    /**
     * Only two view types exist; any value other than AD_VIEW_ITEM creates a news holder.
     */
    private final static int AD_VIEW_ITEM = 1;
    private final static int VIEW_ITEM = 2;

    public NewsAdapter(Activity activity, ArrayList<Object> arrayList, ItemClickListener listener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.listener = listener;
        storeUserData = new StoreUserData(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Only ad views are told apart; any other object counts as news, so a non-news entry fails
        // at the cast in onBindViewHolder and is only logged.
        return arrayList.get(position) instanceof NativeBannerAdView ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_ITEM) {
            return new NewsViewHolder(AdapterNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            // Ad rows inflate with the activity's inflater, and AdViewHolder binds the container's
            // children.
            View layoutView = LayoutInflater.from(activity).inflate(R.layout.native_banner_ad_container_view, parent, false);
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
                    // A new helper and ad request are made on every bind, so rebinding a row
                    // requests its ad again; any failure is logged and leaves the row as inflated.
                    NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(activity);
                    nativeBannerAdHelper.loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adViewHolder.adContainerViewBinding.relMintegralNativeAdView, adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        } else {
            try {
                if (holder instanceof NewsViewHolder) {
                    NewsViewHolder newsHolder = (NewsViewHolder) holder;
                    NewsModel.DataBean dataBean = (NewsModel.DataBean) arrayList.get(position);

                    newsHolder.binding.title.setText(dataBean.getTitle());
                    // TimeAgo turns the raw publish date into a relative label.
                    newsHolder.binding.time.setText(TimeAgo.getTimeAgo(dataBean.getPublish_date()));
                    newsHolder.binding.comments.setText(dataBean.getComments());
                    newsHolder.binding.newsAvtarName.setText(dataBean.getChannel_name());
                    // Glide ties the load to the activity and replaces any earlier request into
                    // the same view, so recycled rows switch to the new image when it arrives.
                    Glide.with(activity).load(dataBean.getImage()).into(newsHolder.binding.image);
                    Glide.with(activity).load(dataBean.getAvatar()).into(newsHolder.binding.newsAvtar);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // The news title followed by the app's share message from the settings.
    private String shareText(NewsModel.DataBean dataBean) {
        // Example: the title "Rain today" and the stored message "Get the app" give "Rain today",
        // a blank line, then "Get the app".
        return dataBean.getTitle() + "\n\n" + storeUserData.getString("SHARE_MESSAGE");
    }

    private void reportDialog(NewsModel.DataBean dataBean) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        DialogReportBinding reportBinding = DialogReportBinding.inflate(activity.getLayoutInflater());
        alertDialogBuilder.setView(reportBinding.getRoot());
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog window gets a transparent background; requireNonNull throws if the created
        // dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportBinding.btnCancel.setOnClickListener(view -> alertDialog.dismiss());
        // The dialog is dismissed first, then the report is sent with the field text read at click
        // time; empty fields go out as empty strings.
        reportBinding.btnContinue.setOnClickListener(view -> {
            alertDialog.dismiss();
            sendReport(String.valueOf(dataBean.getId()), reportBinding.reportComment.getText().toString(),
                    reportBinding.reportEmail.getText().toString());
        });
        alertDialog.show();
    }

    private void sendReport(String id, String comment, String email) {
        // Shown before the request and dismissed first in both callbacks, so it closes on success,
        // on error, and when the reply cannot be read.
        Loader loader = new Loader(activity, false);
        loader.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("comment", comment);
        param.put("email", email);
        // Params hold the item id as text, the typed comment and the email; the result comes back
        // through the listener below.
        new CallManager().handleData(activity, 1024, param, new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                loader.dismiss();
                try {
                    // The reply is parsed as ActiveTaskModel only to read its status message; a
                    // parse failure or a missing status is logged and no toast is shown.
                    ActiveTaskModel model = new Gson().fromJson(response.toString(), ActiveTaskModel.class);
                    Toast.makeText(activity, "" + model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                loader.dismiss();
                // The error's string form is shown in a dialog.
                Constants.showErrorDialog(activity, error.toString());
            }
        });
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        AdapterNewsBinding binding;

        NewsViewHolder(AdapterNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time, not at bind time, so a row that has moved
            // reports its current index; the second argument is always empty here.
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(getAdapterPosition(), ""));
            binding.btnShare.setOnClickListener(v -> Constants.shareAll(activity, shareText(item())));
            binding.btnWhatsAppShare.setOnClickListener(v -> Constants.whatsAppShare(activity, shareText(item()), false));
            binding.btnReport.setOnClickListener(v -> reportDialog(item()));
        }

        /**
         * Shared by the share, WhatsApp share and report buttons. Only news rows create this
         * holder, so the cast matches the view-type split.
         */
        private NewsModel.DataBean item() {
            return (NewsModel.DataBean) arrayList.get(getAdapterPosition());
        }
    }

    /**
     * Binds the container's children once per holder, so they are reused across binds.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        NativeBannerAdContainerViewBinding adContainerViewBinding;

        public AdViewHolder(View view) {
            super(view);
            adContainerViewBinding = NativeBannerAdContainerViewBinding.bind(view);
        }
    }
}
