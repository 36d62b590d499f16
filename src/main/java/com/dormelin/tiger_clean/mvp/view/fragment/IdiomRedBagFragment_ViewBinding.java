/*
 * Connects the view with id md to the fragment's onViewClicked, and removes that listener again on
 * unbind. The constructor must run on the UI thread. The view lookup is required, so a layout
 * without that id throws at bind time.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class IdiomRedBagFragment_ViewBinding implements Unbinder {
	public IdiomRedBagFragment target;

	public View clickView;

	@UiThread
	public IdiomRedBagFragment_ViewBinding(final IdiomRedBagFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.md, "method 'onViewClicked'");
		clickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		IdiomRedBagFragment target = this.target;
		// Because target is nulled just below, a second unbind call fails here rather than
		// touching a view that has already been released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		clickView.setOnClickListener(null);
		clickView = null;
	}
}
