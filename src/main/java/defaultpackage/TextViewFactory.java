package defaultpackage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Makes the text views of the coin download page's reward ticker: one line, centred, white.
 */
public class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public TextViewFactory(Context context) {
        this.context = context;
    }

    /**
     * The ViewSwitcher calls this for each child it needs. Size 12 is in sp, and single line keeps
     * every ticker entry to one row.
     */
    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        return textView;
    }
}
