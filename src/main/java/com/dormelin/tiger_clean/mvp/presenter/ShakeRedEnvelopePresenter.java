/*
 * Chooses which shake red envelope to show, using the per-day envelope counts kept in AppPrefs and
 * the day index from AmountDataManager. refreshRedEnvelope decides between an ad result, the
 * envelope front animation and the default pieces. showRedEnvelope then asks
 * getCurrentRedEnvelopeTime for a key and shows that envelope, or the ceiling dialog when the key
 * is end.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.AmountDataManager;
import defaultpackage.AppPrefs;
import defaultpackage.IShakeRedEnvelopeView;
import defaultpackage.IShakeRedEnvelopePresenter;

public class ShakeRedEnvelopePresenter extends BasePresenter<IShakeRedEnvelopeView> implements IShakeRedEnvelopePresenter {

    public ShakeRedEnvelopePresenter(Context context) {
        super(context);
    }

    public final String getCurrentRedEnvelopeTime() {
        // Day indexes 0 to 2 each have their own counter, capped at 15; any other index, or a
        // counter at 15 or more, returns end. For example, index 1 with 7 envelopes counted
        // returns getRedEnvelopeKey(7).
        int index = AmountDataManager.getInstance().getDayIndex(System.currentTimeMillis());
        switch (index) {
            case 0: {
                int count = AppPrefs.getOneDayTotalRedEnvelopes();
                if (count < 15) {
                    return AmountDataManager.getInstance().getRedEnvelopeKey(count);
                }
            }
            break;
            case 1: {
                int count = AppPrefs.getTwoDayTotalRedEnvelopes();
                if (count < 15) {
                    return AmountDataManager.getInstance().getRedEnvelopeKey(count);
                }
            }
            break;
            case 2: {
                int count = AppPrefs.getThreeDayTotalRedEnvelopes();
                if (count < 15) {
                    return AmountDataManager.getInstance().getRedEnvelopeKey(count);
                }
            }
            break;
        }

        return "end";
    }

    @Override
    public void refreshRedEnvelope(boolean isReward) {

        IShakeRedEnvelopeView view = getView();
        if (view == null) {
            return;
        }

        // A reward result short-circuits everything else, including the day check.
        if (isReward) {
            view.showAdResult(true);
            return;
        }

        boolean isFirst = AppPrefs.isFirstBigRedEnvelope();

        long currentTime = System.currentTimeMillis();
        int index = AmountDataManager.getInstance().getDayIndex(currentTime);
        // Only the first three day indexes play the envelope front; every other day falls back to
        // default pieces.
        if (index >= 0 && index <= 2) {
            view.playRedEnvelopeFront(isFirst);
        } else {
            view.requestDefaultPieces();
        }
    }

    @Override
    public void showRedEnvelope(boolean isFirst, boolean isWeakWifi) {
        IShakeRedEnvelopeView view = getView();
        if (view != null) {
            String currentRedEnvelope = getCurrentRedEnvelopeTime();
            // end is the value getCurrentRedEnvelopeTime returns when no envelope key applies.
            if (currentRedEnvelope.equals("end")) {
                view.showCeilingDialog();
            } else {
                view.showRedEnvelope(currentRedEnvelope, isFirst, isWeakWifi);
            }
        }
    }
}
