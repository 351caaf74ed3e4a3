/*
 * Callback for a single click; it receives the view that was clicked.
 */
package com.dratavan.cutesound.utils;

import android.view.View;

public interface OnViewClickListener {

    void onClick(View v);
}
