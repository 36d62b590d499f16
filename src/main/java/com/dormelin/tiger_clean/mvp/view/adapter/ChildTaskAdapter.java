/*
 * Adapter that shows two fixed task cards, each with its own icon, title, description and button
 * text chosen by position. Each view holder gets its six views through ButterKnife in its
 * constructor. The ids in its @BindView annotations must match the generated binding class.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.Task;

import defaultpackage.UserManager;

import java.util.List;
import java.util.regex.Pattern;

public class ChildTaskAdapter extends RecyclerView.Adapter<ChildTaskAdapter.ChildTaskViewHolder> {

    /**
     * Created once in the constructor and reused for every item inflate.
     */
    public LayoutInflater inflater;

    public ChildTaskAdapter(List<Task> taskList, Context context) {
        inflater = LayoutInflater.from(context);
        Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");

        UserManager.getInstance().getCurrentUser();
    }

    @Override
    public void onBindViewHolder(@NonNull final ChildTaskViewHolder holder, int position) {
        // Only positions 0 and 1 have a case, matching the count of 2 in getItemCount; adding a
        // card needs both a new case and a larger count.
        switch (position) {
            case 0:
                holder.ivTaskIcon.setImageResource(R.drawable.qk);
                holder.tvTaskTitle.setText("疯狂猜成语");
                holder.tvTaskDesc.setText("成语闯关赚红包");
                holder.tvTaskCoin.setText("猜一猜");
                break;

            case 1:
                holder.ivTaskIcon.setImageResource(R.drawable.ql);
                holder.tvTaskTitle.setText("趣味答题王");
                holder.tvTaskDesc.setText("答得多，金币赚得多");
                holder.tvTaskCoin.setText("去答题");
                break;
        }
    }

    @NonNull
    @Override
    public ChildTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.ev, parent, false);
        return new ChildTaskViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // This fixed count must stay in step with the cases in onBindViewHolder.
        return 2;
    }

    /**
     * ButterKnife fills the annotated fields by id; they cannot be private, because the generated
     * binding assigns them directly.
     */
    public class ChildTaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nn)
        public ImageView ivTaskIcon;
        @BindView(R.id.la)
        public ImageView ivGoldIcon;
        @BindView(R.id.a82)
        public TextView tvTaskTitle;
        @BindView(R.id.a81)
        public TextView tvTaskDesc;
        @BindView(R.id.cl)
        public LinearLayout cardViewGetCoin;
        @BindView(R.id.a80)
        public TextView tvTaskCoin;

        public ChildTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all six fields from itemView before the holder reaches onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
