/*
 * Multi-type adapter for coin history. Type 1 rows show a date header string. Type 2 rows show one
 * coin change with its signed amount, creation time and reason. The row type comes from the
 * holder's view type, and the item's data object is cast to match it.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.GetMoneyHistoryBean;
import com.dormelin.tiger_clean.bean.response.GetCoinDataResponse;

import defaultpackage.BaseMultiItemAdapter;
import defaultpackage.BaseViewHolder;

public class GetCoinListAdapter extends BaseMultiItemAdapter<GetMoneyHistoryBean, BaseViewHolder> {

    public GetCoinListAdapter(Context context) {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        this.context = context;
        // 1: date header, 2: coin record
        addItemType(1, R.layout.ex);
        addItemType(2, R.layout.ew);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetMoneyHistoryBean item) {
        // A null item leaves the row as it was.
        if (item == null) return;
        switch (helper.getItemViewType()) {
            case 1:
                // Header data must be a String; any other type throws ClassCastException.
                helper.setText(R.id.a33, (String) item.getData());
                break;

            case 2:
                Object data = item.getData();
                // Data of any other type leaves the record row unbound instead of throwing.
                if (!(data instanceof GetCoinDataResponse.DateBean)) return;
                GetCoinDataResponse.DateBean dateBean = (GetCoinDataResponse.DateBean) data;
                // Only positive changes get an explicit "+". Negative values carry their own
                // minus, and zero is unsigned, e.g. 5 gives "+5.0", -3 gives "-3.0" and 0 gives
                // "0.0".
                if (dateBean.getGoldcoinNumberChange() > 0) {
                    helper.setText(R.id.a1c, "+" + (float) dateBean.getGoldcoinNumberChange());
                } else {
                    helper.setText(R.id.a1c, String.valueOf((float) dateBean.getGoldcoinNumberChange()));
                }
                helper.setText(R.id.a84, dateBean.getCreateTime());
                helper.setText(R.id.a39, dateBean.getReason());
                break;
        }
    }
}
