/*
 * Data-binding holder for one card: an observable selection flag, title, subtitle and click
 * callback, so bound views update whenever any of them is set.
 */
package com.dratavan.cutesound.home.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class FamilyCard {
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<ClickAction> clickAction = new ObservableField<>();

    public interface ClickAction {
        void onClick();
    }
}
