/*
 * Shows a user's redeem history, one row per RedeemHistoryModel.DataBean, with amount, date,
 * detail and a coloured status label. getItemViewType returns VIEW_ITEM for every position, and
 * onCreateViewHolder always builds an RHViewHolder. As a result, every row goes through the same
 * binding path.
 */
package com.telvelin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.R;
import com.telvelin.app.databinding.AdapterRedeemHistoryBinding;
import com.telvelin.app.model.RedeemHistoryModel;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Object> redeemHistoryList;
    private final static int AD_VIEW_ITEM = 1;
    private final static int VIEW_ITEM = 2;

    public RedeemHistoryAdapter(Context context, List<Object> redeemHistoryList) {
        this.context = context;
        this.redeemHistoryList = redeemHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.adapter_redeem_history, parent, false);
        return new RHViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true, since getItemViewType returns VIEW_ITEM for every position.
        if (getItemViewType(position) != AD_VIEW_ITEM) {
            try {
                if (holder instanceof RHViewHolder) {
                    RHViewHolder rhHolder = (RHViewHolder) holder;
                    // Every element must be a DataBean; another type throws ClassCastException
                    // before any view is updated, and the catch only prints it.
                    final RedeemHistoryModel.DataBean dataBean = (RedeemHistoryModel.DataBean) redeemHistoryList.get(position);
                    rhHolder.binding.coin.setText(dataBean.getAmount());
                    rhHolder.binding.date.setText(dataBean.getCreated_date());
                    rhHolder.binding.title.setText(dataBean.getDetail());

                    // Status codes map to label and colour: "0" is Pending, "1" is Success, "2" is
                    // Failed. Any other code leaves the label untouched, so a recycled row keeps
                    // the previous entry's status. A null status throws after amount, date and
                    // title are already set, and the exception is only printed.
                    if (dataBean.getStatus().equals("0")) {
                        rhHolder.binding.status.setText("Pending");
                        rhHolder.binding.status.setTextColor(context.getResources().getColor(R.color.redeem_pending));
                    } else if (dataBean.getStatus().equals("1")) {
                        rhHolder.binding.status.setText("Success");
                        rhHolder.binding.status.setTextColor(context.getResources().getColor(R.color.redeem_success));
                    } else if (dataBean.getStatus().equals("2")) {
                        rhHolder.binding.status.setText("Failed");
                        rhHolder.binding.status.setTextColor(context.getResources().getColor(R.color.redeem_failed));
                    }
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
        return redeemHistoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    public static class RHViewHolder extends RecyclerView.ViewHolder {

        AdapterRedeemHistoryBinding binding;
        public RHViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterRedeemHistoryBinding.bind(itemView);
        }
    }

}
