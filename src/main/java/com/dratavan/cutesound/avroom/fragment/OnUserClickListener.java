/*
 * Callback with no arguments; the week-star fragment fires it just before opening a user's
 * profile.
 */
package com.dratavan.cutesound.avroom.fragment;

public interface OnUserClickListener {
    void onUserClicked();
}
