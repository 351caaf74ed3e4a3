package com.dratavan.cutesound.ui.widget;

/**
 * One button of the bottom popup dialogs (CommonPopupDialog): its text, the item layout (a
 * TextView), an optional text appearance and what a tap does.
 */
public class ButtonItem {

    public int resourceID = android.R.layout.simple_list_item_1;
    public int mTheme = -1;
    public String mText;
    public ButtonClickListener mClickListener;

    public ButtonItem(String text, ButtonClickListener clickListener) {
        mText = text;
        mClickListener = clickListener;
    }

    public interface ButtonClickListener {
        void onClick();
    }

    /**
     * The same listener under the name most callers use.
     */
    public interface OnClickListener extends ButtonClickListener {
    }
}
