package defaultpackage;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each bound into one item layout by
 * {@link #convert} (the app's subset of BRVAH's BaseQuickAdapter). Item clicks and the clicks of
 * child views registered with {@link BaseViewHolder#addOnClickListener} go to the listeners.
 */
public abstract class BaseItemAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public final int layoutResId;
    public List<T> data;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean loadMoreEnabled;
    public boolean loadingMore;

    public BaseItemAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty one, so getItemCount and addData never see null. A list
        // passed in is used itself, not copied.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseItemAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills the item view of the holder with the item.
     */
    public abstract void convert(@NonNull K helper, T item);

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached (false), because
        // RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final K holder = createViewHolder(view);
        // Lets the child-view clicks of addOnClickListener reach this adapter's listener.
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder is reused for other rows.
                // It is NO_POSITION while the item is being removed or a layout is pending.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseItemAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    /**
     * Makes the holder of the class the subclass names as K, through its (View) constructor.
     */
    @SuppressWarnings("unchecked")
    public K createViewHolder(View view) {
        Class<?> holderClass = BaseViewHolder.class;
        // Only the direct superclass's type arguments are read. A subclass must name both T and a
        // concrete holder class there; any other shape falls back to BaseViewHolder.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length == 2 && arguments[1] instanceof Class) {
                holderClass = (Class<?>) arguments[1];
            }
        }
        try {
            // The holder class needs a public constructor taking one View. A non-static inner
            // class has none, so it ends in the IllegalStateException.
            return (K) holderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position));
        // Binding the last item asks the listener for the next page, once until it reports back.
        if (position == getItemCount() - 1 && loadMoreEnabled && !loadingMore && onLoadMoreListener != null) {
            // Set before the call, so binding the last item again while the page loads does not
            // ask twice.
            loadingMore = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Nullable
    public T getItem(int position) {
        // An out-of-range position gives null, so convert can receive a null item.
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void setData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends the items at the end of the list.
     */
    public void addData(@NonNull List<T> newData) {
        data.addAll(newData);
        // The start index is computed after addAll. For example, 10 items plus 5 new ones gives 15
        // - 5 = 10, with a count of 5.
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    /**
     * Turns load-more on: the listener is called when the last item is shown.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        // Any loading flag left over from an earlier listener is cleared.
        onLoadMoreListener = listener;
        loadMoreEnabled = true;
        loadingMore = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /**
     * Same as loadMoreComplete: the next binding of the last item asks again.
     */
    public void loadMoreFail() {
        loadingMore = false;
    }

    /**
     * No more pages: load-more stays off.
     */
    public void loadMoreEnd(boolean gone) {
        markAllLoaded();
    }

    public void markAllLoaded() {
        loadMoreEnabled = false;
        loadingMore = false;
    }

    /**
     * Turns load-more off while the items shown do not fill the list.
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition() + 1 == getItemCount()) {
            loadMoreEnabled = false;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseItemAdapter adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseItemAdapter adapter, View view, int position);
    }
}
