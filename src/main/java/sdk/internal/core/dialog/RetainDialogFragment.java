package sdk.internal.core.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;

/**
 * Asks a user who closes a coin video early to stay: leave the page, or download the app. Either
 * choice dismisses the dialog; the listener hears the choice and then the dismissal.
 */
public class RetainDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Must be set before the dialog is shown; every callback uses it without a null check.
     */
    public Listener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.to_dialog_retain, container, false);
        view.findViewById(R.id.tv_retain_exit).setOnClickListener(this);
        view.findViewById(R.id.tv_retain_download).setOnClickListener(this);
        return view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the exit and download views have this click listener, so anything that is not exit
        // counts as download.
        if (v.getId() == R.id.tv_retain_exit) {
            listener.onExit();
        } else {
            listener.onDownload();
        }
        // Allowing state loss means a click that comes after onSaveInstanceState does not throw an
        // IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Comes after the choice callback. It also fires on any other dismissal, such as back or
        // an outside touch, when no choice was made.
        listener.onDismiss();
    }

    public interface Listener {
        void onExit();

        void onDownload();

        void onDismiss();
    }
}
