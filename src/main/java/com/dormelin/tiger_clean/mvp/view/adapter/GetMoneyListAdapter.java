/*
 * Multi-type adapter for payment history. Type 1 rows show a date header string, and type 2 rows
 * show one payment with its formatted amount and payment time. The holder's view type selects the
 * branch, and the item's data is cast to the matching bean.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.GetMoneyHistoryBean;
import com.dormelin.tiger_clean.bean.GetMoneyTimeBean;

import defaultpackage.BaseMultiItemAdapter;
import defaultpackage.BaseViewHolder;
import defaultpackage.CoinConverter;

public class GetMoneyListAdapter extends BaseMultiItemAdapter<GetMoneyHistoryBean, BaseViewHolder> {

    public GetMoneyListAdapter(Context context) {
        // Starts with no data; items arrive later through the base adapter.
        super(null);
        this.context = context;
        // 1: date header, 2: payment record
        addItemType(1, R.layout.ex);
        addItemType(2, R.layout.f7);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetMoneyHistoryBean item) {
        if (item == null) return;
        switch (helper.getItemViewType()) {
            case 1:
                // Header data must be a String or the cast throws.
                helper.setText(R.id.a33, (String) item.getData());
                break;

            case 2:
                Object data = item.getData();
                // A payment row with data of another type is left unbound.
                if (!(data instanceof GetMoneyTimeBean)) return;
                GetMoneyTimeBean getMoneyTimeBean = (GetMoneyTimeBean) data;
                // The amount is formatted once for both branches, while the sign test reads the
                // raw amount. A positive amount gets "+" before the formatted text; zero and
                // negative amounts use the text as it is.
                String money = CoinConverter.format(getMoneyTimeBean.getAmount());
                if (getMoneyTimeBean.getAmount() > 0) {
                    helper.setText(R.id.a1c, "+" + money);
                } else {
                    helper.setText(R.id.a1c, money);
                }
                helper.setText(R.id.a84, getMoneyTimeBean.getPaymentTime());
                break;
        }
    }
}
