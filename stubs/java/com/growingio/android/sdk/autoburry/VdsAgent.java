// Stand-in for GrowingIO's analytics agent (VdsAgent of the GrowingIO Android SDK).
// It is not the real library. Every hook here records nothing and changes nothing in the
// app. Each call site already does the real action itself (show, loadUrl, setVisibility, ...).
package com.growingio.android.sdk.autoburry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Static hooks that the GrowingIO build plugin places next to the app's own calls.
 * In this stand-in they all do nothing.
 */
public final class VdsAgent {

    private VdsAgent() {
    }

    /**
     * Called at the start of an onClick(View) method. The listener is often a fragment or
     * activity that does not implement View.OnClickListener, so its type is Object.
     */
    public static void onClick(Object listener, View view) {
    }

    /**
     * Called at the start of a click handler that was a lambda before compiling.
     */
    public static void lambdaOnClick(View view) {
    }

    /**
     * Called after webView.loadUrl(url); it does not load the URL again.
     */
    public static void loadUrl(WebView webView, String url) {
    }

    /**
     * Called at the start of BroadcastReceiver.onReceive.
     */
    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    /**
     * Called at the start of CompoundButton.OnCheckedChangeListener.onCheckedChanged.
     */
    public static void onCheckedChanged(CompoundButton.OnCheckedChangeListener listener,
                                        CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Called after super.onHiddenChanged(hidden) in a fragment.
     */
    public static void onFragmentHiddenChanged(Fragment fragment, boolean hidden) {
    }

    /**
     * Called at the start of a fragment's onPause.
     */
    public static void onFragmentPause(Fragment fragment) {
    }

    /**
     * Called at the start of a fragment's onResume.
     */
    public static void onFragmentResume(Fragment fragment) {
    }

    /**
     * Called at the start of a fragment's setUserVisibleHint.
     */
    public static void setFragmentUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    /**
     * Called with the result of transaction.add(fragment, tag); the add has already been
     * done by the caller, so nothing is added here.
     */
    public static void onFragmentTransactionAdd(FragmentTransaction transaction, Fragment fragment,
                                                String tag, FragmentTransaction result) {
    }

    /**
     * Called at the start of an activity's onNewIntent.
     */
    public static void onNewIntent(Activity activity, Intent intent) {
    }

    /**
     * Called just before PendingIntent.getActivity with the same arguments.
     */
    public static void onPendingIntentGetActivityShortBefore(Context context, int requestCode,
                                                             Intent intent, int flags) {
    }

    /**
     * Called just after PendingIntent.getActivity with the same arguments and its result.
     */
    public static void onPendingIntentGetActivityShortAfter(Context context, int requestCode,
                                                            Intent intent, int flags,
                                                            PendingIntent pendingIntent) {
    }

    /**
     * Called after view.setVisibility(visibility); it does not change the view.
     */
    public static void onSetViewVisibility(View view, int visibility) {
    }

    /**
     * Called after builder.show() with the dialog it returned; it does not show it again.
     */
    public static void showAlertDialogBuilder(AlertDialog.Builder builder, AlertDialog dialog) {
    }

    /**
     * Called after dialog.show(); it does not show the dialog again.
     */
    public static void showDialog(Dialog dialog) {
    }

    /**
     * Called after fragment.show(manager, tag); it does not show the fragment again.
     */
    public static void showDialogFragment(Fragment fragment, FragmentManager manager, String tag) {
    }

    /**
     * Called after toast.show(); it does not show the toast again.
     */
    public static void showToast(Toast toast) {
    }
}
