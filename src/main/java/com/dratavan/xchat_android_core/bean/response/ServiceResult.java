package com.dratavan.xchat_android_core.bean.response;

import java.io.Serializable;

/**
 * The backend's answer envelope: {"code":200,"message":"...","data":...,"timestamp":...}.
 * code 200 is success; any other code is an error whose text is in message.
 */
public class ServiceResult<T> implements Serializable {

    public static final int SC_OK = 200;

    private int code;
    private String message;
    private T data;
    private long timestamp;

    public boolean isSuccess() {
        return code == SC_OK;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** the error text of a failed answer */
    public String getError() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + ", timestamp=" + timestamp + '}';
    }
}
