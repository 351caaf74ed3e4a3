/*
 * Holds an observable title and subtitle for one tip; both fields start as null.
 */
package com.dratavan.cutesound.home.model;

import android.databinding.ObservableField;

public class FamilyTip {
    public ObservableField<String> title;
    public ObservableField<String> subtitle;

    public final void refresh() {

    }
}
