/*
 * Checked exception holding a message, an optional cause and an optional string code; code stays
 * null unless given to the (code, message) constructor or setCode.
 */
package com.dormelin.tiger_clean.utils;

public class DecyptExcetion extends Exception {
    public String code;

    public DecyptExcetion(String message) {
        super(message);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DecyptExcetion(String code, String message) {
        super(message);
        this.code = code;
    }

    public DecyptExcetion(String message, Throwable cause) {
        super(message, cause);
    }

}
