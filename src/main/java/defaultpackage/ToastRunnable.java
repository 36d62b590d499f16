package defaultpackage;

import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class ToastRunnable implements Runnable{
	public final String message;

	public ToastRunnable(String message){
		this.message = message;
	}
	@Override
	public void run() {
		final Toast toast = Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
		toast.show();
		VdsAgent.showToast(toast);
	}
}
