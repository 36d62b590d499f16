/*
 * Loads today's step record for IStepCountView by posting a message to a Handler. The callback
 * creates and saves a zeroed record for today if StepCountModel has none, and otherwise reads the
 * stored one. It then passes the record to the view.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.mvp.model.StepCountModel;

import defaultpackage.IStepCountPresenter;
import defaultpackage.IStepCountView;

public class StepCountPresenter extends BasePresenter<IStepCountView> implements IStepCountPresenter {

    public final Handler handler;

    public StepCountPresenter(Context context) {
        super(context);
        // Handler(Callback) binds to the looper of the thread that builds the presenter, so the
        // callback runs on that thread.
        handler = new Handler(new StepCountHandlerCallback());
    }

    @Override
    public void requestStepCount() {
        // 1000 is the only what value the callback acts on.
        handler.sendEmptyMessage(1000);
    }

    public class StepCountHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1000) {
                IStepCountView view = getView();
                // The first request of a day creates and saves an all-zero record, so later
                // requests that day read it back instead.
                if (!StepCountModel.getInstance(getContext()).hasRecord(StepCountModel.getInstance(getContext()).getToday())) {
                    StepCountBean bean = new StepCountBean();
                    bean.setDate(StepCountModel.getInstance(getContext()).getToday());
                    bean.setCount(0);
                    bean.setWeight(0.0F);
                    bean.setTotalCalories(0);
                    bean.setRunningCalories(0);
                    bean.setBriskWalkingCalories(0);

                    StepCountModel.getInstance(getContext()).save(bean);

                    if (view != null) {
                        view.onStepDataLoaded(bean);
                    }
                } else {
                    String today = StepCountModel.getInstance(getContext()).getToday();
                    StepCountBean bean = StepCountModel.getInstance(getContext()).queryByDate(today);

                    if (view != null) {
                        view.onStepDataLoaded(bean);
                    }
                }
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    }
}
