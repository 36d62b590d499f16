package defaultpackage;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter whose items pick their row layout by {@link ItemTyped#getItemType()}; each type's
 * layout is registered with {@link #addItemType} (the app's subset of BRVAH's
 * BaseMultiItemQuickAdapter).
 */
public abstract class BaseMultiItemAdapter<T extends ItemTyped, K extends BaseViewHolder> extends BaseItemAdapter<T, K> {

    public final SparseIntArray layouts = new SparseIntArray();
    public Context context;

    public BaseMultiItemAdapter(@Nullable List<T> data) {
        // Layout 0 is never inflated here, since onCreateViewHolder takes the layout from the
        // layouts table.
        super(0, data);
    }

    public void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // Positions with no item map to type 0.
        return item != null ? item.getItemType() : 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type never registered with addItemType gives 0, which is no layout, and inflation
        // fails.
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        K holder = createViewHolder(view);
        // Item clicks are not wired here. Only child views registered with addOnClickListener
        // report clicks.
        holder.adapter = this;
        return holder;
    }
}
