/*
 * Dialog that offers a choice between watching a video and giving up. onCreate applies a style,
 * and onCreateView inflates the layout and binds both fields with ButterKnife before
 * setupListeners runs, so the listeners depend on that binding having happened first. Choosing the
 * video option posts a PlaceholderMarker on the default EventBus for whichever subscriber reacts
 * to it, logs, dismisses and records a click event. Giving up only dismisses.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import defaultpackage.Analytics;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.PlaceholderMarker;

public class LookAdFirstDialogFragment extends DialogFragment{


  @BindView(R.id.a2u)
  public LinearLayout linearContainue;
  @BindView(R.id.a47)
  public TextView tvGiveUp;

  public static LookAdFirstDialogFragment newInstance() {

    Bundle args = new Bundle();

    LookAdFirstDialogFragment fragment = new LookAdFirstDialogFragment();
    fragment.setArguments(args);

    return fragment;
  }

  public final void setupListeners() {
    // Only taps outside the dialog are blocked; the back key can still cancel it.
    getDialog().setCanceledOnTouchOutside(false);

    linearContainue.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //发出看视频的消息
        EventBus.getDefault().post(new PlaceholderMarker());
        Log.e("选择看视频与否", "发出点击看视频的消息");
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host has
        // already saved its state.
        dismissAllowingStateLoss();
        Analytics.onEvent("stepExchangeVideoPopClick");
      }
    });
    tvGiveUp.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismissAllowingStateLoss();
      }
    });

    // The show event is recorded when the listeners are wired, which happens each time the view is
    // created, not on each click.
    Analytics.onEvent("stepExchangeVideoPopShow");
  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.f1);
  }
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.cv, container, false);
    ButterKnife.bind(this, view);
    setupListeners();
    return view;
  }
}
