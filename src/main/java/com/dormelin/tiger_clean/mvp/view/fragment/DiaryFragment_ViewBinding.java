/*
 * Binds DiaryFragment's six view fields to the inflated source layout through ButterKnife's Utils
 * lookups. Each lookup throws if its id is missing, and the typed lookups also check the view
 * class. unbind clears target first, so a second call throws, then nulls each field so the
 * fragment no longer holds the old view tree.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dormelin.tiger.R;

public class DiaryFragment_ViewBinding implements Unbinder {
  public DiaryFragment target;

  @UiThread
  public DiaryFragment_ViewBinding(DiaryFragment target, View source) {
    this.target = target;

    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cg, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.ch, "field 'mCalendarView'", CalendarView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.a53, "field 'tvMonthDay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.t2, "field 'recyclerView'", RecyclerView.class);
    // These two are bound untyped because the fragment only sets a click listener on one and the
    // visibility of the other.
    target.tvClick = Utils.findRequiredView(source, R.id.a2a, "field 'tvClick'");
    target.ctlEmpty = Utils.findRequiredView(source, R.id.e_, "field 'ctlEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.tvMonthDay = null;
    target.recyclerView = null;
    target.tvClick = null;
    target.ctlEmpty = null;
  }
}
