// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// only the members the app calls.
package com.kwad.sdk.utils;

import java.security.MessageDigest;

/** Digest helpers. */
public class x {
    /**
     * The MD5 of the bytes as lower-case hex, or "" when it cannot be computed.
     */
    public static String a(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
