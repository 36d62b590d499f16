package defaultpackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Cells under the scratch layer of a card, one theme icon each. After revealAll the cells of
 * the winning theme stay bright and the others are dimmed.
 */
public class ScratchCardAdapter extends BaseAdapter {
    public final Context context;
    public final List<ScratchCell> cells;
    public final int winTheme;
    public boolean revealed;

    public ScratchCardAdapter(Context context, List<ScratchCell> cells, int winTheme) {
        this.context = context;
        this.cells = cells;
        this.winTheme = winTheme;
    }

    public void revealAll() {
        // notifyDataSetChanged rebinds the visible cells, so the dimming applies at once.
        revealed = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public ScratchCell getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled ImageView is reused; anything else gets a new view.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setAdjustViewBounds(true);
        int theme = cells.get(position).getValue();
        view.setImageResource(CardThemeUtils.getThemeIcon(theme));
        // Alpha is set on every bind, since recycled views keep their last value. Before revealAll
        // every cell shows at 1; after it, cells of other themes drop to 0.4.
        view.setAlpha(!revealed || theme == winTheme ? 1f : 0.4f);
        return view;
    }
}
