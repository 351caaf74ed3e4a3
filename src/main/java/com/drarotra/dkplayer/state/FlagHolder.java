/*
 * Holds one boolean fixed at construction and exposes it read-only, with no setter.
 */
package com.drarotra.dkplayer.state;

public class FlagHolder {

    private boolean mEnabled;

    public FlagHolder(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

}
