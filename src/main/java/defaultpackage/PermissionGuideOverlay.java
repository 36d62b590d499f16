/*
 * Shows the permission progress list as a full-screen system overlay window and keeps its
 * percentage up to date. show builds the view, marks states in the shared permissions list, binds
 * the list to a RecyclerView and adds the window. updateItemStatus then changes one row, and
 * dismiss removes the window. grantedCount and the row states are rewritten by each
 * refreshGrantedCount call, which refreshProgress runs before it computes the percentage.
 */
package defaultpackage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.Utils;
import com.robinhood.ticker.TickerView;
import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.util.PermissionUtil;

import java.util.List;
import java.util.Locale;

public class PermissionGuideOverlay {
    public WindowManager windowManager;
    public View overlayView;
    public PermissionAdapter adapter;
    public List<AutoPermission> permissions;
    public RecyclerView recyclerView;
    public TickerView progressTicker;
    public int grantedCount = 0;

    public final void refreshGrantedCount() {
        grantedCount =0;
        for (AutoPermission permission : permissions) {
            // Type 1 counts as granted without a check; any other type counts when the checker
            // returns 3 for it. Either way the row is set to state 1, and rows that fail keep the
            // state they had.
            if (permission.getType() == 1) {
                grantedCount++;
                permission.setState(1);
            } else if (PermissionChecker2.checkPermissionState(Utils.getApp(),permission.getType(),1) ==
                    3) {
                permission.setState(1);
                grantedCount++;
            }
        }
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new PermissionAdapter(permissions, true);
        recyclerView.setAdapter(adapter);
    }

    public void dismiss() {
        if (overlayView != null) {
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }

    public boolean canSkipGuide() {
        return PermissionUtil.isAllGranted() && AppPrefs.isPermissionRewarded();
    }

    public void show() {
        if (canSkipGuide())
            return;
        // Prevents adding the same window twice; dismiss clears overlayView so a later show can
        // rebuild it.
        if (overlayView != null)
            return;
        permissions = PermissionUtil.autoPermissions;
        windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        overlayView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.dialog_permissionopenprogress, null);
        recyclerView = overlayView.findViewById(R.id.permissionopenprogress_list);
        progressTicker = overlayView.findViewById(R.id.permissionopenprogress_schedule);
        progressTicker.setCharacterLists("0123456789");
        progressTicker.setAnimationInterpolator(new OvershootInterpolator());
        progressTicker.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        LottieAnimationView animationView = overlayView.findViewById(R.id.permissionopenprogress_animationview);
        setupListeners();
        // States are filled in before the adapter is created, so the first bind already shows
        // them.
        refreshGrantedCount();
        setupRecyclerView();
        refreshProgress();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O an app overlay window must use TYPE_APPLICATION_OVERLAY; older releases
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Not focusable and not touch modal: the overlay takes no key input, and touches outside
        // its bounds pass to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.format = PixelFormat.RGBA_8888;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        windowManager.addView(overlayView, params);

        Analytics.track("fakePageShow", new String[]{
                "permissionguideEntrance", PermissionUtil.getPermissionGuideEntrance(),
                "phoneBrand", Build.MANUFACTURER,
                "permissionName", PermissionUtil.getPermissionName()
        });
    }

    public void updateItemStatus(int type, int state) {
        // Before show, or after dismiss, nothing is updated; this also keeps permissions and
        // adapter from being used before they are set.
        if (overlayView == null) {
            return;
        }
        for (int i=0; i < permissions.size(); i++) {
            AutoPermission permission = permissions.get(i);
            if (permission.getType() == type) {
                // Only the first row with this type changes. The percentage is then recomputed
                // from the permission checks, not from this state, and refreshGrantedCount may set
                // this row back to 1.
                permission.setState(state);
                adapter.notifyItemChanged(i);
                refreshProgress();
                return;
            }
        }
    }

    public final void refreshProgress() {
        refreshGrantedCount();
        // Truncates toward zero: 2 of 3 granted gives 66.67, shown as 66%. An empty list gives 0
        // divided by 0, which is NaN and casts to 0, so 0%.
        int progress = (int)(grantedCount *100.0 / permissions.size());
        progressTicker.setText(String.format(Locale.CHINA, "%d%%", progress));
    }

    public final void setupListeners() {

    }
}
