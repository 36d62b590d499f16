package defaultpackage;

import android.text.TextUtils;

/**
 * 统一错误码
 */
public class ErrorCode {

    public static final ErrorCode CODE_1000 = new ErrorCode(1000, KeyHelper.process(""));
    public static final ErrorCode CODE_2000 = new ErrorCode(2000, KeyHelper.process(""));
    public static final ErrorCode CODE_2001 = new ErrorCode(2001, KeyHelper.process(""));
    public static final ErrorCode CODE_2002 = new ErrorCode(2002, KeyHelper.process(""));

    public final int code;
    public final String message;
    public final String detail;

    public String getDetail() {
        return detail;
    }


    public ErrorCode(int code, String message) {
        this(code, message, KeyHelper.process(""));
    }

    public ErrorCode(int code, String message, String detail) {
        if (TextUtils.isEmpty(message)) {
            message = KeyHelper.process("");
        }

        if (TextUtils.isEmpty(detail)) {
            detail = KeyHelper.process("");
        }

        this.code = code;
        this.message = message;
        this.detail = detail;
    }


    /**
     * 为Error添加具体的Error Detail
     * 由于一个ErrorCode是常量，所以为ErrorCode添加Detail的时候，需要返回一个ErrorCode
     *
     * @param errorCode Error常量码
     * @param detail    错误场景的描述
     */
    public static final ErrorCode withDetail(ErrorCode errorCode, String detail) {
        return new ErrorCode(errorCode.code, errorCode.message, detail);
    }

}
