/*
 * Builds a bottom-sheet menu like CommonPopupDialog, with an optional title, buttons from
 * ButtonItem entries, dividers and a cancel button, but inflated from its own layout. Each button
 * also gets a background chosen by its place in the list: all corners rounded for a single item,
 * bottom corners rounded for the last item, and no rounding for the others. Dividers get start and
 * end margins. onCreate builds everything, and a button click runs its listener and dismisses the
 * dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatec.live.svga.DisplayUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;

import java.util.List;

public class CommonPopupOneDialog extends BottomSheetDialog implements View.OnClickListener {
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
     * Main constructor that only stores its arguments. If cancelItem is null or its text is empty,
     * the cancel button is not shown.
     */
    public CommonPopupOneDialog(int flag, Context context, String title, List<ButtonItem> items, ButtonItem cancelItem) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.flag = flag;
        this.title = title;
        this.items = items;
        this.cancelItem = cancelItem;
    }

    /**
     * The cancel item has a null listener, so cancel only dismisses. When fullHeight is false, the
     * height comes from the display's real metrics.
     */
    public CommonPopupOneDialog(Context context, String title, List<ButtonItem> items, String cancelText, boolean fullHeight) {
        this(0, context, title, items, new ButtonItem(cancelText, null));
        this.fullHeight = fullHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = flag;
        // The views are looked up only here, so setMessage, addButton and addDivider must be
        // called after onCreate.
        contentView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_one_dialog, null);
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

        // Both choices have the navigation bar height subtracted when the device has soft keys.
        lp.height = fullHeight ? context.getResources().getDisplayMetrics().heightPixels
                : outMetrics.heightPixels;
        if (Utils.hasSoftKeys(context)) {
            lp.height -= Utils.getNavigationBarHeight(context);
        }
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);

        // A null list counts as empty, which skips the title and the buttons.
        int size = (items == null ? 0 : items.size());
        if (size > 0) {
            if (title != null && !title.isEmpty()) {
                setMessage(title);
            }
            buttonContainer.setVisibility(View.VISIBLE);
            // A divider precedes each button except the first, which gets one only when a title is
            // shown.
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    if (title != null && !title.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                // Picks the background flag for this position. For example, 3 items get 2, 2, 3
                // and a single item gets 0. onCreate never picks 1.
                int flag = 0;
                if (size == 1) {
                    flag = 0;
                } else if (i == size - 1) {
                    flag = 3;
                } else {
                    flag = 2;
                }
                addButton(items.get(i), flag);
            }
        }
        if (cancelItem != null && cancelItem.mText != null && !cancelItem.mText.isEmpty()) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelItem.mText);
        }
        FrameLayout bottomSheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // Peek height is item height × (size + 2), plus (size − 1) half-dp dividers, plus 5dp.
            // For example, 2 items give 4 item heights, 1 divider and 5dp.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int) context.getResources().getDimension(R.dimen.dialog_common_button_item_height) * (size + 2) + (size - 1) * Utils.dip2px(context, 0.5F) + Utils.dip2px(context, 5f));
        }
    }

    /**
     * The cancel listener runs only if present, and the dialog is always dismissed afterwards.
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
    public CommonPopupOneDialog setMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    /**
     * The flag selects the background: 0 rounds all corners, 1 the top corners, 2 none and 3 the
     * bottom corners. Any other value keeps the layout's own background.
     */
    public void addButton(ButtonItem item, int flag) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView textItemView = (TextView) inflater.inflate(item.resourceID,
                buttonContainer, false);
        // A theme of -1 keeps the inflated layout's text appearance.
        if (item.mTheme != -1) {
            textItemView.setTextAppearance(getContext(), item.mTheme);
        }
        switch (flag) {
            case 3:
                textItemView.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_bottom_round_corners);
                break;
            case 2:
                textItemView.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_no_round_corners);
                break;
            case 1:
                textItemView.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_top_round_corners);
                break;
            case 0:
                textItemView.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_all_round_corners);
                break;
            default:
                break;
        }
        textItemView.setText(item.mText);
        textItemView.setOnClickListener(view -> onItemClicked(item, view));
        // The ID is a fixed base plus the current child count, and dividers count as children too,
        // so each added view gets a distinct ID.
        textItemView.setId(1629452406 + buttonContainer.getChildCount());
        buttonContainer.addView(textItemView, buttonContainer.getChildCount());
    }

    /**
     * There is no null check, so every ButtonItem in the list needs a listener.
     */
    private void onItemClicked(ButtonItem item, View view) {
        item.mClickListener.onClick();
        dismiss();
    }

    @Override
    public void onClick(View view) {

    }

    public void addDivider() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_common_popup_dialog_divider,
                buttonContainer, false);
        // Inflating with buttonContainer as root gives the divider that parent's params, so this
        // cast holds only while ll_more is a LinearLayout. The margins are set before addView, so
        // they apply on the first layout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        param.setMarginEnd((int) DisplayUtils.getInstance().dipToPxFloat(3.5f));
        param.setMarginStart((int) DisplayUtils.getInstance().dipToPxFloat(3.5f));
        view.setVisibility(View.VISIBLE);
        buttonContainer.addView(view, buttonContainer.getChildCount());
    }
}
