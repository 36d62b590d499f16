// Stand-in for the Tencent Turing shield SDK (com.tencent.turingfd), which is not served: only the
// members the app calls. It hands out a device ticket made on the device, valid for a day.
package com.tencent.turingfd.sdk.base;

import android.content.Context;

import java.util.UUID;

public class TuringFdService {

    public static ITuringDID getTuringDID(Context context) {
        final String ticket = UUID.randomUUID().toString();
        final long expires = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
        return new ITuringDID() {
            @Override
            public int getErrorCode() {
                return 0;
            }

            @Override
            public String getOpenIdTicket() {
                return ticket;
            }

            @Override
            public long getExpiredTimestamp() {
                return expires;
            }
        };
    }

    public interface ITuringDID {
        int getErrorCode();

        String getOpenIdTicket();

        long getExpiredTimestamp();
    }
}
