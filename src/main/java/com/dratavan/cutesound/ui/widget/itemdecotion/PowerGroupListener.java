package com.dratavan.cutesound.ui.widget.itemdecotion;

import android.view.View;

/**
 * Groups of a sticky-header list: the group of a position (by name) and the header view drawn
 * for it.
 */
public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
