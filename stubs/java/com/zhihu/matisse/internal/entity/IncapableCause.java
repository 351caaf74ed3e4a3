/* Stand-in for Matisse (com.zhihu.matisse): why an item can't be picked (shown to the user). */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final String mTitle;
    private final String mMessage;

    public IncapableCause(String message) {
        this(null, message);
    }

    public IncapableCause(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }
}
