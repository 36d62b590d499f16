/*
 * Draws a timeline in a gutter left of each RecyclerView item: items are pushed 150 px right and
 * 50 px down, a filled dot marks the vertical center of items with view type 1, and vertical lines
 * run above and below that center.
 */
package defaultpackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Paint linePaint;
    public Paint circlePaint;
    public int offsetLeft;
    public int offsetTop;
    public int radius;

    public DividerItemDecoration(Context context, float density) {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FFFFD0CB"));
        linePaint.setStrokeWidth(10);

        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#FFFF6F61"));
        circlePaint.setStrokeWidth(10);

        // Raw pixels: offsetLeft is the gutter holding the timeline, offsetTop the gap above each
        // item.
        offsetLeft = 150;
        offsetTop = 50;
        radius = 20;
    }

    //设置Item的偏移
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(offsetLeft, offsetTop, 0, 0);
    }

    //绘制时调用
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        // Any adapter whose view type 1 marks a date header (GetMoneyListAdapter, GetCoinListAdapter).
        RecyclerView.Adapter getMoneyListAdapter = parent.getAdapter();
        for (int index = 0; index < childCount; index++) {
            View childAt = parent.getChildAt(index);
            childAt.getResources();
            // Reads the view type for the child's adapter position; children without one get no
            // dot.
            int position = parent.getChildAdapterPosition(childAt);
            int itemViewType = position == RecyclerView.NO_POSITION ? -1 : getMoneyListAdapter.getItemViewType(position);
            // Gutter midpoint: a child at left 150 gives 150 - 150/2 = 75.
            float centerX = childAt.getLeft() - offsetLeft / 2;
            float centerY = childAt.getTop() + childAt.getHeight() / 2;
            if (itemViewType == 1) {
                canvas.drawCircle(centerX, centerY, radius, circlePaint);
            }

            float stopY = childAt.getTop() - offsetTop;
            // Both segments stop radius px from the item center, so every item, dotted or not,
            // leaves a 40 px gap there.
            float startY = centerY - radius;
            // The first visible child gets no upper segment; later ones start theirs in the gap
            // above the item.
            if (index != 0) {
                canvas.drawLine(centerX, stopY, centerX, startY, linePaint);
            }
            // Each child's lower segment runs to the bottom of the RecyclerView, so consecutive
            // children's segments overlap.
            float startY1 = centerY + radius;
            childAt.getBottom();
            canvas.drawLine(centerX, startY1, centerX, parent.getHeight(), linePaint); //绘制圆点下方的竖线
        }
    }
}
