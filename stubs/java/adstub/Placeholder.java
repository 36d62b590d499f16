// Shared by the stand-ins for the ad SDKs the app calls (ByteDance GroMore and Pangle, Tencent GDT,
// Kuaishou, Baidu), none of which is served. It is no SDK: each stand-in "loads" its ad from here.
package adstub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A plain placeholder ad: a coloured view with a word on it, or a full-screen page with a close
 * button for video and interstitial ads.
 */
public final class Placeholder {

    /** The ad slots set up for this app in the SDKs' consoles; any other slot fails to load. */
    public static final Set<String> SLOTS = new HashSet<>(Arrays.asList(
            "900001", "900002", "900003", "900004", "900005", "900006"));

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    /**
     * Whether the slot is one of the console's slots.
     */
    public static boolean isSlot(String slot) {
        return slot != null && SLOTS.contains(slot);
    }

    /**
     * Runs the SDK callback on the main thread after the current work, as an SDK answers a request.
     */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /**
     * A coloured view with the word on it.
     */
    public static TextView view(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(160);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows a full-screen page with the word and a "close" button. onShow runs once it is shown,
     * onClick when the word is tapped, onClose when the page is closed.
     */
    public static Dialog showPage(Context context, String word, final Runnable onShow,
                                  final Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout page = new FrameLayout(context);
        TextView ad = view(context, word);
        ad.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) onClick.run();
            }
        });
        page.addView(ad);
        Button close = new Button(context);
        close.setText("close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        page.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(page);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                if (onClose != null) onClose.run();
            }
        });
        dialog.show();
        if (onShow != null) onShow.run();
        return dialog;
    }
}
