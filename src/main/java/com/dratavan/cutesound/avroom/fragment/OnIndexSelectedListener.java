/*
 * Callback that passes on one int index when an index is chosen.
 */
package com.dratavan.cutesound.avroom.fragment;

public interface OnIndexSelectedListener {
    void onIndexSelected(int i);
}
