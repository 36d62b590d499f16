package defaultpackage;

/**
 * A WeChat share's answer: its transaction and error code (0 when it went through) and text.
 */
public class ShareEvent {
    public String transaction;
    public int errCode;
    public String errStr;

    public ShareEvent() {
    }
}
