package defaultpackage;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.GetListBean;

import java.util.List;

/**
 * Grid of withdrawal amounts on the cash page; the item whose id is selected is highlighted.
 */
public class MoneyListAdapter extends BaseItemAdapter<GetListBean, BaseViewHolder> {

    /**
     * -1 highlights nothing as long as no item has the id -1.
     */
    public int selectedId = -1;

    public MoneyListAdapter(@LayoutRes int layoutResId, List<GetListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the id; the highlight changes after the items are bound again, e.g. after
     * notifyDataSetChanged.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetListBean item) {
        // The amount is in fen, e.g. 30 shows as "0.3元".
        helper.setText(R.id.tv_money_amount, item.getAmount() / 100f + "元");
        // Set on every bind, because a recycled view keeps its old selected state.
        helper.itemView.setSelected(item.getId() == selectedId);
    }
}
