package defaultpackage;

import android.support.annotation.NonNull;

import com.dormelin.tiger.R;

import java.util.List;

/**
 * Grid adapter of the red-bag withdrawal page: one cell per amount label.
 */
public class WithdrawAdapter extends BaseItemAdapter<WithdrawItem, BaseViewHolder> {

    public WithdrawAdapter(List<WithdrawItem> data) {
        super(R.layout.item_withdraw, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawItem item) {
        // The label is shown as stored, with its unit. WithdrawalAdapter appends the yuan sign
        // itself instead.
        helper.setText(R.id.tv_withdraw_amount, item.getAmount());
    }
}
