/* Stand-in for LinkedME deep links (com.microquation.linkedme): no link service here; the settings
 * are kept and no deep link ever arrives. */
package com.microquation.linkedme.android;

import android.content.Context;

public class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();
    private boolean immediate;

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public static LinkedME getInstance(Context context) {
        return INSTANCE;
    }

    public static LinkedME getInstance(Context context, String key) {
        return INSTANCE;
    }

    public LinkedME setImmediate(boolean immediate) {
        this.immediate = immediate;
        return this;
    }

    public boolean isImmediate() {
        return immediate;
    }

    public LinkedME setDebug() {
        return this;
    }
}
