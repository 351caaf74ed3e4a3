/*
 * Attaches a click listener to a view.
 */
package com.dratavan.cutesound.utils;

import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
