/*
 * RecyclerView adapter that lists amount records, each showing a name, a time and an amount
 * followed by a currency suffix. setDetails replaces the whole list and triggers a full rebind.
 * The item count and binding both read the same field.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.AmountDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class AmountDetailsAdapter extends RecyclerView.Adapter<AmountDetailsAdapter.AmountDetailsViewHolder> {

    /**
     * Starts empty, so the count is 0 before setDetails; later lists are held by reference and not
     * copied.
     */
    public List<AmountDetailsBean> details = new ArrayList<>();
    public Context context;

    public AmountDetailsAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public List<AmountDetailsBean> getDetails() {
        return details;
    }

    @Override
    public int getItemCount() {
        return getDetailCount();
    }

    public int getDetailCount() {
        // The field is public and can be set to null directly, so the count falls back to 0
        // instead of throwing.
        return details == null ? 0 : details.size();
    }

    @Override
    public AmountDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.es, parent, false);
        return new AmountDetailsViewHolder(itemView);
    }

    public void setDetails(@NonNull List<AmountDetailsBean> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AmountDetailsViewHolder holder, int position) {
        // Each getDetails call returns the same list, so all three reads use the same record.
        holder.nameText.setText(getDetails().get(position).getRedEnvelopeName());
        holder.timeText.setText(getDetails().get(position).getRedEnvelopeTime());
        // The value is turned into text and followed by a fixed unit suffix, e.g. 1.5 is shown as
        // "1.5元".
        holder.amountText.setText(getDetails().get(position).getRedEnvelopeAmount()+"元");
    }

    public static class AmountDetailsViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView timeText;
        public TextView amountText;

        /**
         * The three text views are looked up once per holder, so binding does not search the view
         * tree again.
         */
        public AmountDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.a6_);
            timeText = itemView.findViewById(R.id.a6d);
            amountText = itemView.findViewById(R.id.a6c);
        }
    }
}
