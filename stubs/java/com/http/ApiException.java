/* Stand-in for the com.http network module: a failed backend answer (server code and message). */
package com.http;

public class ApiException extends RuntimeException {
    private final int code;
    private final String errorMsg;

    public ApiException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
