/*
 * Shows redeem amount options as selectable cards and tells an ItemClickListener which option was
 * picked. The adapter keeps a single selected index. onBindViewHolder paints each row as selected
 * or not against that index. A tap updates the index, schedules a rebind of every row and then
 * calls the listener with the tapped position and an empty string.
 */
package com.telvelin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.databinding.AdapterRedeemOptionItemsBinding;
import com.telvelin.app.interfaces.ItemClickListener;
import com.telvelin.app.model.RedeemOptionAmountModel;

import java.util.List;

public class RedeemOptionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Object> redeemOptionList;
    ItemClickListener listener;
    /**
     * Starts at 0, so the first option appears selected before any tap; with an empty list no row
     * is highlighted.
     */
    private int selectedPosition = 0;

    public RedeemOptionDetailAdapter(Context context, List<Object> redeemOptionList, ItemClickListener listener) {
        this.context = context;
        this.redeemOptionList = redeemOptionList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.adapter_redeem_option_items, parent, false);
        return new MyViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Every element must be a RedeemOptionAmountModel.DataBean; there is no try block
            // here, so another type throws out of the bind.
            final RedeemOptionAmountModel.DataBean dataBean = (RedeemOptionAmountModel.DataBean) redeemOptionList.get(position);
            myViewHolder.binding.txtCoin.setText(dataBean.getAmountCoins());
            myViewHolder.binding.txtAmount.setText(dataBean.getAmount());

            // Both branches set both backgrounds, so a recycled holder never keeps the look of the
            // other state.
            if (selectedPosition == position) {
                myViewHolder.binding.backBackground.setBackgroundResource(R.drawable.selected_color_primary_bg);
                myViewHolder.binding.background.setBackgroundResource(R.drawable.selected_white_bg);
            } else {
                myViewHolder.binding.backBackground.setBackgroundResource(R.drawable.deselected_gray_bg);
                myViewHolder.binding.background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            // The lambda captures the position from bind time, which the SuppressLint annotation
            // allows; notifyDataSetChanged repaints the old selection as deselected, and the
            // listener is called right after.
            myViewHolder.itemView.setOnClickListener(v -> {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onItemClick(position, "");
            });
        }
    }

    @Override
    public int getItemCount() {
        return redeemOptionList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AdapterRedeemOptionItemsBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterRedeemOptionItemsBinding.bind(itemView);
        }
    }

}
