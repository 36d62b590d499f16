package defaultpackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.text.ParseException;

/**
 * Item clicks for a RecyclerView: every item view attached to the list reports its clicks to one
 * listener with the item's adapter position.
 */
public class RecyclerClickHelper {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, long id) throws ParseException;
    }

    public RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener == null) {
                return;
            }
            // The holder is looked up at click time, so the position is current after inserts and
            // moves. It can be NO_POSITION (-1) while a layout is pending.
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
            try {
                onItemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition(), holder.getItemId());
            } catch (ParseException e) {
                // A parse failure in the listener is only logged; the click is then dropped.
                e.printStackTrace();
            }
        }
    };

    /**
     * Views already attached when the helper is created get no listener until they are attached
     * again.
     */
    public RecyclerClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The listener is set on every attach, so recycled views are covered without
                // adapter changes.
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cleared on detach, so a view waiting for reuse holds no listener.
                view.setOnClickListener(null);
            }
        });
    }

    public static RecyclerClickHelper attach(RecyclerView recyclerView) {
        return new RecyclerClickHelper(recyclerView);
    }

    public RecyclerClickHelper setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }
}
