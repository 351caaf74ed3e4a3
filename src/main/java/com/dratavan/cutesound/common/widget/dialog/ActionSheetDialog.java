package com.dratavan.cutesound.common.widget.dialog;

import android.content.Context;

import com.dratavan.cutesound.ui.widget.ButtonItem;

import java.util.List;

/**
 * The bottom list of actions (CommonPopupDialog) under the name the profile screen uses.
 */
public class ActionSheetDialog extends CommonPopupDialog {

    public ActionSheetDialog(Context context, String title, List<ButtonItem> items, String cancelText, boolean fullHeight) {
        super(context, title, items, cancelText, fullHeight);
    }
}
