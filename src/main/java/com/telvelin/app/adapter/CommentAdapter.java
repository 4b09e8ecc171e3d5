/*
 * Renders a mixed comment list in a RecyclerView. getItemViewType picks the row kind from each
 * entry's runtime type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Ad rows start a native-banner load each time they are bound, and comment rows show
 * name, text and date. The post row binds nothing and only forwards the typed text to the
 * listener. The list is kept by reference, so the caller must notify the adapter after changing
 * it.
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
import com.telvelin.app.databinding.LayoutCommentBinding;
import com.telvelin.app.databinding.LayoutPostCommentBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.interfaces.CommentPostListener;
import com.telvelin.app.model.CommentModel;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

/**
 * Comments of a news item. The String "commentLayout" entry is the post box, NativeBannerAdView
 * entries are ad rows and every other entry is a CommentModel.DataBean.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Object> arrayList;
    private CommentPostListener listener;
    /**
     * View-type codes; only their being distinct matters, since they are compared in
     * onCreateViewHolder and onBindViewHolder.
     */
    private final static int AD_VIEW_ITEM = 1;
    private final static int VIEW_ITEM = 2;
    private final static int POST_VIEW_ITEM = 3;

    public CommentAdapter(Activity activity, ArrayList<Object> arrayList, CommentPostListener listener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters: ad views come first, then any String becomes the post box
        // whatever its text. Everything else falls through to a comment row, so an unexpected type
        // fails later at the cast in onBindViewHolder and is only logged.
        Object item = arrayList.get(position);
        if (item instanceof NativeBannerAdView) {
            return AD_VIEW_ITEM;
        } else if (item instanceof String) {
            return POST_VIEW_ITEM;
        }
        return VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == POST_VIEW_ITEM) {
            return new PostViewHolder(LayoutPostCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == VIEW_ITEM) {
            return new CommentViewHolder(LayoutCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            // Ad rows inflate with the activity's inflater rather than the parent's context, and
            // the container's children are bound in AdViewHolder.
            View layoutView = LayoutInflater.from(activity).inflate(R.layout.native_banner_ad_container_view, parent, false);
            return new AdViewHolder(layoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the position, so the instanceof checks below guard against a holder that
        // does not match the entry.
        int viewType = getItemViewType(position);
        if (viewType == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // A new helper and ad request are made on every bind, so a row that is rebound
                    // after scrolling requests its ad again; any failure is logged and leaves the
                    // row as inflated.
                    NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(activity);
                    nativeBannerAdHelper.loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adViewHolder.adContainerViewBinding.relMintegralNativeAdView, adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        } else if (viewType == VIEW_ITEM) {
            try {
                if (holder instanceof CommentViewHolder) {
                    CommentViewHolder commentHolder = (CommentViewHolder) holder;
                    // If this cast fails, the catch below only logs it, and a recycled row can
                    // keep the values of the comment it showed before.
                    CommentModel.DataBean dataBean = (CommentModel.DataBean) arrayList.get(position);
                    // This layout also holds an input box; comment rows show only the comment.
                    commentHolder.binding.edtComment.setVisibility(View.GONE);
                    commentHolder.binding.btnPost.setVisibility(View.GONE);
                    commentHolder.binding.userName.setText(dataBean.getName());
                    commentHolder.binding.commentDisplay.setText(dataBean.getComment());
                    commentHolder.binding.dateDisplay.setText(dataBean.getCreated_date());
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
     * Non-static so the click handler can reach the adapter's listener.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {
        LayoutPostCommentBinding binding;

        PostViewHolder(LayoutPostCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Text is read at click time, and the EditText itself is passed along with it.
            binding.btnPost.setOnClickListener(v -> {
                listener.onItemClick(binding.edtComment.getText().toString(), binding.edtComment);
            });
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        LayoutCommentBinding binding;

        CommentViewHolder(LayoutCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Binds the container's child views once per holder, so every later bind reuses the same
     * references.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        NativeBannerAdContainerViewBinding adContainerViewBinding;

        public AdViewHolder(View view) {
            super(view);
            adContainerViewBinding = NativeBannerAdContainerViewBinding.bind(view);
        }
    }
}
