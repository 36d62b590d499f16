package defaultpackage;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;

/**
 * One list of the diet tab: each food group with its icon, name and the button (R.id.ce) that
 * marks it eaten or, in the eaten list, takes that back. A type 1 row says everything is eaten.
 */
public class DietAdapter extends BaseItemAdapter<FoodItem, BaseViewHolder> {

    public DietAdapter() {
        super(R.layout.item_diet_food);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FoodItem item) {
        ImageView icon = helper.getView(R.id.img_food);
        TextView button = helper.getView(R.id.ce);
        // The type 1 row shows only its text, so the icon and the button are hidden.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_food_name, "今日营养已全部摄入，真棒！");
            icon.setVisibility(View.GONE);
            // Each visibility change is also reported to the GrowingIO agent, so every set is
            // followed by its report.
            VdsAgent.onSetViewVisibility(icon, View.GONE);
            button.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(button, View.GONE);
            return;
        }
        // Rows are recycled, so a food row must show again what a type 1 row hid.
        icon.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(icon, View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(button, View.VISIBLE);
        helper.setImageResource(R.id.img_food, item.getIconRes())
                .setText(R.id.tv_food_name, item.getName())
                .addOnClickListener(R.id.ce);
        // The selected state switches the button to its "eaten" look.
        button.setSelected(item.isFinished());
        // 取消 takes back the eaten mark, and 已吃 sets it.
        button.setText(item.isFinished() ? "取消" : "已吃");
    }
}
