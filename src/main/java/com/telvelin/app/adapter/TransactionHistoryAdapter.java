/*
 * A RecyclerView adapter that lists transaction history entries, each showing amount, date and
 * title, with native banner ad slots mixed in. The class of each list element picks the row kind,
 * the same way as in the team adapters. Ad slots load a banner on every bind. Failures while
 * binding either kind of row are printed and ignored instead of thrown.
 */
package com.telvelin.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.AdapterTransactionHistoryBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.model.TransactionHistoryModel;
import com.facebook.ads.NativeBannerAdView;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * For ad slots this must be an Activity: the cast in onBindViewHolder would otherwise throw,
     * and the catch there would leave the slot empty.
     */
    private Context context;
    private List<Object> transactionHistoryList;
    private static final int AD_VIEW_ITEM = 1;
    private static final int VIEW_ITEM = 2;

    public TransactionHistoryAdapter(Context context, List<Object> transactionHistoryList) {
        this.context = context;
        this.transactionHistoryList = transactionHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType != AD_VIEW_ITEM) {
            // Inflated with the parent and attachToRoot false, so the root's layout_ attributes
            // are kept. The team adapters inflate without a parent.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_transaction_history, parent, false);
            return new THViewHolder(view);
        } else {
            View nativeBannerAdContainerView = LayoutInflater.from(context).inflate(R.layout.native_banner_ad_container_view, parent, false);
            return new AdViewHolder(nativeBannerAdContainerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    new NativeBannerAdHelper((Activity) context).loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView,
                            NativeBannerAdView.Type.HEIGHT_50,
                            adViewHolder.adContainerViewBinding.relMintegralNativeAdView,
                            adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (holder instanceof THViewHolder) {
            try {
                THViewHolder thViewHolder = (THViewHolder) holder;
                // An element that is neither an ad view nor a DataBean fails this cast, and the
                // catch below prints the error, leaving the row with its previous content.
                TransactionHistoryModel.DataBean model = (TransactionHistoryModel.DataBean) transactionHistoryList.get(position);
                // Amount, date and title are shown exactly as the model returns them, with no
                // formatting here.
                thViewHolder.binding.coin.setText(model.getAmount());
                thViewHolder.binding.date.setText(model.getCreated_date());
                thViewHolder.binding.title.setText(model.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is chosen from the element's class, so ad slots can sit at any index.
        return (transactionHistoryList.get(position) instanceof NativeBannerAdView) ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // The count includes ad slots.
        return transactionHistoryList.size();
    }

    public static class THViewHolder extends RecyclerView.ViewHolder {
        AdapterTransactionHistoryBinding binding;

        public THViewHolder(@NonNull View view) {
            super(view);

            // Binds the view inflated in onCreateViewHolder, so the bind step reaches the coin,
            // date and title views through this binding.
            binding = AdapterTransactionHistoryBinding.bind(view);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBannerAdContainerViewBinding adContainerViewBinding;

        public AdViewHolder(View nativeBannerAdContainerView) {
            super(nativeBannerAdContainerView);

            // Binds the inflated container so the bind step can reach the ad view and its fallback
            // containers.
            adContainerViewBinding = NativeBannerAdContainerViewBinding.bind(nativeBannerAdContainerView);
        }
    }
}
