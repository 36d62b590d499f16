package defaultpackage;

import android.support.annotation.Nullable;

import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

public class PermissionAdapter extends BaseItemAdapter<AutoPermission, BaseViewHolder> {

    public PermissionAdapter(@Nullable List<AutoPermission> data,boolean isPermission) {
        super(R.layout.permission_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AutoPermission autoPermission) {
        baseViewHolder.setImageResource(R.id.permission_item_layout_icon, autoPermission.getFixCount());
        baseViewHolder.setText(R.id.permission_item_layout_title, autoPermission.getPackageName());
        baseViewHolder.setImageResource(R.id.permission_item_state,autoPermission.isEnabled()? R.mipmap.ic_permission_open : R.mipmap.ic_permission_close);

    }
}
