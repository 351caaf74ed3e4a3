/*
 * Builds a bottom-sheet menu with an optional title, a column of buttons made from ButtonItem
 * entries with dividers between them, and a separate cancel button. The constructors only store
 * their arguments. onCreate inflates the views, sizes the window, adds dividers and buttons in
 * list order, and sets the sheet's peek height from the item count. Clicking any button runs its
 * listener and then dismisses the dialog.
 */
package com.dratavan.cutesound.common.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;

import java.util.List;

public class CommonPopupDialog extends BottomSheetDialog implements View.OnClickListener {
    protected ViewGroup buttonContainer;
    private Context context;
    private int flag;
    private String title;
    private ButtonItem cancelItem;
    private ViewGroup contentView;
    private boolean fullHeight = true;
    private TextView messageView;
    private TextView cancelButton;
    private List<ButtonItem> items;
    private int mode;

    /**
     * Main constructor. If cancelItem is null or its text is empty, onCreate neither shows the
     * cancel button nor sets its text.
     */
    public CommonPopupDialog(int flag, Context context, String title, List<ButtonItem> items, ButtonItem cancelItem) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.flag = flag;
        this.title = title;
        this.items = items;
        this.cancelItem = cancelItem;
    }

    /**
     * The cancel item gets a null listener, so pressing cancel only dismisses the dialog.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> items, String cancelText) {
        this(0, context, title, items, new ButtonItem(cancelText, null));
    }

    /**
     * Passing false for fullHeight makes onCreate take the window height from the display's real
     * metrics instead of the resources' metrics.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> items, String cancelText, boolean fullHeight) {
        this(0, context, title, items, new ButtonItem(cancelText, null));
        this.fullHeight = fullHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = flag;
        // The views are only looked up here, so setMessage, addButton and addDivider must be
        // called after onCreate has run.
        contentView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog, null);
        buttonContainer = contentView.findViewById(R.id.ll_more);
        messageView = contentView.findViewById(R.id.tv_message);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this::onCancelClicked);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);

        // getRealMetrics reports the full physical display height. In both cases the navigation
        // bar height is then subtracted when the device has soft keys.
        lp.height = fullHeight ? context.getResources().getDisplayMetrics().heightPixels
                : outMetrics.heightPixels;
        if (Utils.hasSoftKeys(context)) {
            lp.height -= Utils.getNavigationBarHeight(context);
        }
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);

        // A null list counts as empty. The title and the buttons are then skipped, and only the
        // cancel button can appear.
        int size = (items == null ? 0 : items.size());
        if (size > 0) {
            if (title != null && !title.isEmpty()) {
                setMessage(title);
            }
            buttonContainer.setVisibility(View.VISIBLE);
            // A divider goes before every button except the first, which gets one only when a
            // title is shown. For example, a title with 3 items gives divider, item, divider,
            // item, divider, item.
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    if (title != null && !title.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                addButton(items.get(i));
            }
        }
        if (cancelItem != null && cancelItem.mText != null && !cancelItem.mText.isEmpty()) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelItem.mText);
        }
        // The sheet container is looked up by the design library's bottom-sheet id. If it is not
        // found, the behaviour's default peek height is kept.
        FrameLayout bottomSheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // Peek height is item height × (size + 2), plus (size − 1) half-dp dividers, plus 5dp.
            // For example, 3 items give 5 item heights, 2 divider heights and 5dp. Only the
            // getDimension result is cast to int before the multiply.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int) context.getResources().getDimension(R.dimen.dialog_common_button_item_height) * (size + 2) + (size - 1) * Utils.dip2px(context, 0.5F) + Utils.dip2px(context, 5f));
        }
    }

    /**
     * The cancel listener runs only if one was supplied, and the dialog is dismissed in every
     * case.
     */
    private void onCancelClicked(View view) {
        if (cancelItem != null && cancelItem.mClickListener != null) {
            cancelItem.mClickListener.onClick();
        }
        dismiss();
    }

    /**
     * Returns this so that calls can be chained.
     */
    public CommonPopupDialog setMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    public void addButton(ButtonItem item) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The view is inflated against buttonContainer without attaching it, so it gets that
        // parent's layout params before addView adds it.
        TextView textItemView = (TextView) inflater.inflate(item.resourceID,
                buttonContainer, false);
        // A theme of -1 keeps the text appearance set by the inflated layout.
        if (item.mTheme != -1) {
            textItemView.setTextAppearance(getContext(), item.mTheme);
        }
        textItemView.setText(item.mText);
        textItemView.setOnClickListener(view -> onItemClicked(item, view));
        // Each ID is a fixed base plus the current child count. Dividers are children as well, so
        // every view added here gets a different ID within the container.
        textItemView.setId(135798642 + buttonContainer.getChildCount());
        buttonContainer.addView(textItemView, buttonContainer.getChildCount());
    }

    /**
     * The listener is called without a null check, so every ButtonItem passed in the items list
     * needs a listener.
     */
    private void onItemClicked(ButtonItem item, View view) {
        item.mClickListener.onClick();
        dismiss();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The divider is appended at the end, so the order of the addDivider and addButton calls
     * decides where dividers fall.
     */
    public void addDivider() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_common_popup_dialog_divider,
                buttonContainer, false);
        view.setVisibility(View.VISIBLE);
        buttonContainer.addView(view, buttonContainer.getChildCount());
    }
}
