/*
 * Background thread that fetches the Turing device ID for the given context. When the error code
 * is 0 it stores the open-ID ticket in TuringConfig.openIdTicket; on any other code it logs an
 * error and leaves the ticket unchanged.
 */
package com.to.tosdk;

import config.TuringConfig;

import android.content.Context;

import com.tencent.turingfd.sdk.base.TuringFdService;

import defaultpackage.Logger2;

public final class ToSdk$3 extends Thread
{
    public final Context context;
    
    public ToSdk$3(final Context context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        final TuringFdService.ITuringDID turingDID = TuringFdService.getTuringDID(this.context);
        if (turingDID.getErrorCode() != 0) {
            Logger2.error("ToSdk", "turing error");
            return;
        }
        Logger2.debug("ToSdk", "openid ticket received");
        Logger2.debug("ToSdk", "expiredTimestamp : " + turingDID.getExpiredTimestamp());
        TuringConfig.openIdTicket = turingDID.getOpenIdTicket();
    }
}
