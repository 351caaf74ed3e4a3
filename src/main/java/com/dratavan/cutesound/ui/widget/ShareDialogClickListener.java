/*
 * Callback for the share grid's refresh and back entries; both do nothing by default.
 */
package com.dratavan.cutesound.ui.widget;

public abstract class ShareDialogClickListener {

    public void onRefresh() {
    }

    public void onBack() {

    }


}
