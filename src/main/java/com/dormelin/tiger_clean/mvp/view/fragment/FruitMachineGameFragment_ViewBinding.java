/*
 * Wires a FruitMachineGameFragment to its inflated layout. The constructor finds the game view and
 * the add button in the source view, and gives the button a debounced click handler that calls
 * addKnife on the fragment. unbind undoes both steps. Each lookup throws if its id is missing from
 * the layout, so the layout must contain both views.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.FruitMachineGameView;

public class FruitMachineGameFragment_ViewBinding implements Unbinder {
  public FruitMachineGameFragment target;

  public View addKnifeView;

  @UiThread
  public FruitMachineGameFragment_ViewBinding(final FruitMachineGameFragment target, View source) {
    this.target = target;

    View view;
    target.mFruitMachineGameView = Utils.findRequiredViewAsType(source, R.id.h2, "field 'mFruitMachineGameView'", FruitMachineGameView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addKnife'");
    addKnifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addKnife();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FruitMachineGameFragment target = this.target;
    // unbind clears target before anything else, so a second call finds null and throws instead of
    // detaching the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFruitMachineGameView = null;

    addKnifeView.setOnClickListener(null);
    addKnifeView = null;
  }
}
