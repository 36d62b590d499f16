package com.evvemex.base.framework;

/**
 * 基础响应类: the server's reply with a result code, a message and the data of the call.
 */
public class BaseResponse<T> extends BaseEntity {

    /**
     * The code of a successful call; every other code is an error reported by the server.
     */
    public static final String SUCCESS_CODE = "200";

    public String code;
    public String message;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * A null or any other code counts as failure; the match is on the exact string.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
