package defaultpackage;

import android.support.annotation.NonNull;

import com.dormelin.tiger.R;

/**
 * Grid adapter of the account withdrawal screen: one cell per amount, labelled in yuan; the chosen
 * one is shown selected.
 */
public class WithdrawalAdapter extends BaseItemAdapter<WithdrawalItem, BaseViewHolder> {

    public WithdrawalItem selectedItem;

    public WithdrawalAdapter() {
        super(R.layout.item_withdraw);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawalItem item) {
        helper.setText(R.id.tv_withdraw_amount, item.getAmountText() + "元");
        helper.itemView.setSelected(item == selectedItem);
    }
}
