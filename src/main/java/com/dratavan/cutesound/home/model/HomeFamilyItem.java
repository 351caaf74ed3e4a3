/*
 * Data-binding holder for one family row: an observable title, subtitle and click callback that
 * bound views follow when they change.
 */
package com.dratavan.cutesound.home.model;

import android.databinding.ObservableField;

public class HomeFamilyItem {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<ClickCallback> clickCallback = new ObservableField<>();

    public interface ClickCallback {
        void onClick();
    }
}
