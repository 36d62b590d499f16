package defaultpackage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;

import java.util.List;

/**
 * 获取更多抽奖机会的任务列表Adapter
 */
public class DebrisAdapter extends RecyclerView.Adapter<DebrisAdapter.MoreChancesViewHolder> {

    public List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> items;
    public Context context;

    public DebrisAdapter(List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoreChancesViewHolder viewHolder, final int position) {
        ConfigResponse.DebrisCfgBean.DebrisConfigBean bean = items.get(position);
        viewHolder.titleView.setText(bean.getCfgTitle());
        viewHolder.timeView.setText("抽奖机会*" + bean.getAddGameTime());
        viewHolder.progressBar.setMax(bean.getPlayCount());
        viewHolder.progressBar.setProgress(bean.getCurrentProgress());
        int visibility = 1001 == bean.getItem_id() ? View.GONE : View.VISIBLE;
        viewHolder.progressBar.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(viewHolder.progressBar, visibility);
        switch (bean.getStatus()) {
            case 1:
                if (1001 == bean.getItem_id()) {
                    viewHolder.actionButton.setBackground(context.getDrawable(R.drawable.nb));
                    viewHolder.actionButton.setText("领取");
                } else {
                    viewHolder.actionButton.setBackground(context.getDrawable(R.drawable.shape_add_time_to_do));
                    viewHolder.actionButton.setText("去完成");
                }
                Analytics.onEvent("MoreChancesButtonShow",
                        new String[]{"buttonStatus", "goToPlay",
                                "exchangeTask", getItemTag(bean.getItem_id())});
                break;
            case 0:
                viewHolder.actionButton.setBackground(context.getDrawable(R.drawable.nb));
                viewHolder.actionButton.setText("领取");
                Analytics.onEvent("MoreChancesButtonShow",
                        new String[]{"buttonStatus", "get",
                                "exchangeTask", getItemTag(bean.getItem_id())});
                break;
            case 2:
                viewHolder.actionButton.setBackground(context.getDrawable(R.drawable.shape_add_time_done));
                viewHolder.actionButton.setText("明天再来");
                Analytics.onEvent("MoreChancesButtonShow",
                        new String[]{"buttonStatus", "comeNextDay",
                                "exchangeTask", getItemTag(bean.getItem_id())});
                break;
        }
        if (position == 0) {
            viewHolder.itemView.setBackground(context.getDrawable(R.drawable.shape_top_time_add));
        } else if (position == items.size() - 1) {
            viewHolder.itemView.setBackground(context.getDrawable(R.drawable.shape_bottom_time_add));
        } else {
            viewHolder.itemView.setBackground(context.getDrawable(R.drawable.shape_center_time_add));
        }
    }

    @NonNull
    @Override
    public MoreChancesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.f8, viewGroup, false);
        return new MoreChancesViewHolder(view);
    }

    public class MoreChancesViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public ProgressBar progressBar;
        public TextView actionButton;

        public MoreChancesViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.a8g);
            timeView = itemView.findViewById(R.id.a6u);
            progressBar = itemView.findViewById(R.id.ji);
            actionButton = itemView.findViewById(R.id.a7j);
        }
    }

    public String getItemTag(int itemId) {
        if (1001 == itemId) {
            return "watchVideoad";
        } else if (1002 == itemId) {
            return "Turntable3Times";
        } else if (1003 == itemId) {
            return "Turntable20Times";
        } else {
            return "playQuiz30times";
        }
    }
}
