package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.CardListBean;

import java.util.List;

public class CardListAdapter extends BaseItemAdapter<CardListBean, BaseViewHolder> {
    public SparseBooleanArray shownPositions = new SparseBooleanArray();

    public CardListAdapter(@Nullable List<CardListBean> data) {
        super(R.layout.et, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CardListBean item) {
        helper.setImageResource(R.id.ke, CardThemeUtils.getImageRes(item.getId()));
        helper.setText(R.id.a21, item.getTitle());
        helper.setText(R.id.a20, item.getSubTitle());
        int position = helper.getAdapterPosition();
        if (!shownPositions.get(position)) {
            shownPositions.put(position, true);
            Analytics.trackEvent("cardShow",
                    new String[]{"cardname", item.getTitle(), "winIconnumber",
                    String.valueOf(item.getWinningCardCount()), "cardplace", String.valueOf(position)});
        }
    }

}
