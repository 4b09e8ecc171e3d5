/*
 * Lists earning offers with native banner ad rows mixed in, and reports taps on offer rows to an
 * ItemClickListener. An element that is a NativeBannerAdView becomes an ad row whose holder starts
 * an ad load on bind. Every other element is cast to OfferModel.Data, and its name, detail, coin
 * amount and icon are shown. A click passes only the adapter position and an empty string, so the
 * receiver has to find the offer by position in the same list.
 */
package com.telvelin.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvelin.app.R;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.AdapterOfferBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.interfaces.ItemClickListener;
import com.telvelin.app.model.OfferModel;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private ArrayList<Object> arrayList;
    /**
     * Package-private and read by the non-static OfferViewHolder whenever an offer row is tapped.
     */
    ItemClickListener listener;
    private final static int AD_VIEW_ITEM = 1;
    private final static int VIEW_ITEM = 2;

    public OfferAdapter(Activity context, ArrayList<Object> arrayList, ItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position) instanceof NativeBannerAdView ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_ITEM) {
            // Inflated without a parent, so the root's XML layout params are not applied and
            // RecyclerView gives the row default ones; the ad branch passes the parent instead.
            return new OfferViewHolder(AdapterOfferBinding.inflate(LayoutInflater.from(parent.getContext())));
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
                    NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(context);
                    // Each bind creates a new helper and starts a fresh ad load into the holder's
                    // three ad views; any exception is only printed.
                    nativeBannerAdHelper.loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adViewHolder.adContainerViewBinding.relMintegralNativeAdView, adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        } else {
            try {
                if (holder instanceof OfferViewHolder) {
                    OfferViewHolder offerHolder = (OfferViewHolder) holder;
                    // A non-Data element throws ClassCastException before any view is touched, and
                    // the catch only prints it.
                    OfferModel.Data offerModel = (OfferModel.Data) arrayList.get(position);
                    offerHolder.binding.appTitle.setText(offerModel.getName());
                    offerHolder.binding.appData.setText(offerModel.getDetail());
                    // The amount is concatenated with a suffix, so an amount of 50 shows as "50
                    // Coins".
                    offerHolder.binding.txtCoins.setText(offerModel.getAmount() + " Coins");
                    // Glide loads the icon asynchronously and ties the request to the Activity's
                    // lifecycle.
                    Glide.with(context).load(offerModel.getIcon()).into(offerHolder.binding.appIcon);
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

    /**
     * Non-static so the click lambda can reach the adapter's listener field; the listener is set
     * once per holder, not on every bind.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        AdapterOfferBinding binding;

        OfferViewHolder(AdapterOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getAdapterPosition is read at click time, so the reported index follows moved rows;
            // it is -1 (NO_POSITION) if the row is no longer in the adapter.
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(getAdapterPosition(), ""));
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
