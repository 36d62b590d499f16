// Stand-in for the Tencent Turing shield SDK's config holder (config.TuringConfig), which is not
// served: only the members the app calls.
package config;

/** The open id ticket the Turing SDK last handed out. */
public class TuringConfig {
    public static String openIdTicket;
}
