/*
 * Shows a row of sign-in days in a RecyclerView, one cell per SignCoinsInfoBean, and marks how
 * many of them are already done. onBindViewHolder treats positions below signedCount as signed and
 * gives them one icon and progress color; the rest get another. The last cell has its own icon
 * and, while unsigned, shows tv10 in place of the day label. At the two ends of the list a cell
 * hides its outer progress bar, so the bars only join neighbouring cells. setSignedCount only
 * stores the number, so rows already on screen keep their look until the adapter is notified.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.SignCoinsInfoBean;

import defaultpackage.Analytics;

import java.util.List;

public class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.SignViewHolder> {

    public Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<SignCoinsInfoBean> items;

    /**
     * Count of leading items drawn as signed, positions 0 to signedCount - 1; with 3, positions 0,
     * 1 and 2 are signed and position 2 is the latest.
     */
    public int signedCount;

    public SignListAdapter(Context context, int signedCount, List<SignCoinsInfoBean> items) {
        this.context = context;
        this.items = items;
        this.signedCount = signedCount;
    }

    /**
     * Negative positions yield null, which onBindViewHolder skips; other positions are read
     * straight from items.
     */
    public SignCoinsInfoBean getItem(int position) {
        if (position < 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the row itself.
        return new SignViewHolder(LayoutInflater.from(context).inflate(R.layout.f6, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {

        SignCoinsInfoBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Label is the day count followed by the Chinese character for day.
        holder.tvDay.setText(item.getDays() + "天");

        // Signed branch; with signedCount 0 no cell takes it.
        if (position <= signedCount - 1) {
            // Only the latest signed cell logs this event, and only if its bean marks the reward
            // as doubled; it fires on every bind of that cell, rebinds while scrolling included.
            if (position == signedCount - 1 && item.isRewardDouble()) {
                Analytics.logEvent("checkinCoinDoubleShow");
            }
            if (position == getItemCount() - 1) { // item是最后一个
                holder.ivIcon.setImageResource(R.drawable.pv);
            } else {
                holder.ivIcon.setImageResource(R.drawable.qt);
            }
            // The first cell hides its left bar and the last hides its right. With a single item,
            // position 0 matches this first test, so its right bar stays visible.
            if (position == 0) {
                holder.rlProgressLeft.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressLeft, View.INVISIBLE);
                holder.rlProgressRight.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressRight, View.VISIBLE);
            } else if (position == getItemCount() - 1) { // item是最后一个
                holder.rlProgressLeft.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressLeft, View.VISIBLE);
                holder.rlProgressRight.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressRight, View.INVISIBLE);
            } else {
                holder.rlProgressLeft.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressLeft, View.VISIBLE);
                holder.rlProgressRight.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressRight, View.VISIBLE);
            }
            // Both bars get the signed color even when one of them is invisible.
            holder.rlProgressLeft.setBackgroundColor(context.getResources().getColor(R.color.b3));
            holder.rlProgressRight.setBackgroundColor(context.getResources().getColor(R.color.b3));
            // Each branch sets every visibility, icon and color because holders are recycled; a
            // row last bound as the unsigned final cell would otherwise keep tv10 shown and tvDay
            // hidden.
            holder.tv10.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv10, View.GONE);
            holder.tvDay.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvDay, View.VISIBLE);
            // Restores the label colors captured when the holder was created, undoing the fixed
            // color the unsigned branch sets.
            holder.tvDay.setTextColor(holder.dayTextColors);
        } else {
            holder.rlProgressLeft.setBackgroundColor(context.getResources().getColor(R.color.b0));
            holder.rlProgressRight.setBackgroundColor(context.getResources().getColor(R.color.b0));
            // Unsigned last cell: it shows tv10 in place of the day label and uses its own icon.
            if (position == getItemCount() - 1) { // item是最后一个
                holder.rlProgressLeft.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressLeft, View.VISIBLE);
                holder.rlProgressRight.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressRight, View.INVISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ri);
                holder.rlProgressRight.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressRight, View.INVISIBLE);
                holder.tv10.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv10, View.VISIBLE);
                holder.tvDay.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tvDay, View.GONE);
            } else {
                holder.tv10.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv10, View.GONE);
                holder.tvDay.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvDay, View.VISIBLE);
                // Unsigned cells use a fixed label color, which the signed branch later replaces
                // with dayTextColors.
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.aw));
                holder.ivIcon.setImageResource(R.drawable.rh);
                // Position 0 hides its left bar; the right bar always shows here because this cell
                // is not the last.
                if (position == 0) {
                    holder.rlProgressLeft.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(holder.rlProgressLeft, View.INVISIBLE);
                } else {
                    holder.rlProgressLeft.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.rlProgressLeft, View.VISIBLE);
                }
                holder.rlProgressRight.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.rlProgressRight, View.VISIBLE);
            }
        }
    }

    public class SignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.a0s)
        public TextView tv10;
        @BindView(R.id.le)
        public ImageView ivIcon;
        @BindView(R.id.a36)
        public TextView tvDay;
        @BindView(R.id.va)
        public RelativeLayout rlProgressLeft;
        @BindView(R.id.vb)
        public RelativeLayout rlProgressRight;

        /**
         * tvDay's color state as inflated from the layout, read once so that signed cells can
         * return to it.
         */
        private final ColorStateList dayTextColors;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after bind, because tvDay is still null before it.
            dayTextColors = tvDay.getTextColors();
        }
    }
}
