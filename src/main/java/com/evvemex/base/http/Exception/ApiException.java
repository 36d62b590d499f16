package com.evvemex.base.http.Exception;

/**
 * A failed request: the server's code and message, or code "1001" when the reply could not be
 * parsed and "1002" when the connection failed.
 */
public class ApiException extends Exception {
    public String code;
    public String displayMessage;

    public ApiException(String code, String displayMessage, Throwable cause) {
        // The message also goes to super, so getMessage() equals displayMessage. The cause keeps
        // the underlying parse or network error.
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
