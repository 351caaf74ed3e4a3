/*
 * Full-screen bottom sheet with wish, illustrate and record actions plus two switches. It inflates
 * either the normal or the new-year layout according to BoxModel's flag. Action clicks and the
 * display switch are forwarded to the Callback passed in, and the display switch also updates
 * publicDisplay. The message switch writes BoxModel's message setting and logs a statistic event
 * for each change.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.GoldMoreSheetBinding;
import com.dratavan.cutesound.databinding.GoldMoreSheetNyBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class GoldMoreSheetDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Implemented by the host. The constructor's listener must be non-null, because each action
     * click and each display toggle calls it without a check.
     */
    interface Callback {
        void onWishClick();

        void onIllustrateClick();

        void onRecordClick();

        void onDisplayChanged(boolean isDisplay);
    }

    /**
     * After onCreate, exactly one of these two bindings is set, matching the new-year flag read
     * there; the other stays null.
     */
    GoldMoreSheetBinding binding;
    GoldMoreSheetNyBinding newYearBinding;
    /**
     * Passed to the layout through setType; the default of 1 is always replaced by the constructor
     * argument.
     */
    int type = 1;
    boolean publicDisplay = true;
    Callback listener;

    public GoldMoreSheetDialog(@NonNull Context context, int type, Callback listener, boolean publicDisplay) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.type = type;
        this.listener = listener;
        this.publicDisplay = publicDisplay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view;
        // The flag picks both the layout and which binding field is filled; the branch below reads
        // the same flag to use the matching binding.
        if (!BoxModel.get().isShowNewYearBg()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_more_sheet, null);
            binding = DataBindingUtil.bind(view);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_more_sheet_ny, null);
            newYearBinding = DataBindingUtil.bind(view);
        }

        setContentView(view.getRootView());
        // Window sizing runs once the content view is set, stretching the sheet to full screen
        // with no dim.
        applyWindowLayout();

        if (!BoxModel.get().isShowNewYearBg()) {
            binding.setClick(this);
            binding.setType(type);
            // Each switch gets its initial state before its listener is attached, so setting it
            // does not fire the listener or log an event.
            binding.msgSwitch.setChecked(BoxModel.get().isMsgOpen());
            // The message switch gets a static handler because it only touches BoxModel and the
            // statistics manager, not this dialog.
            binding.msgSwitch.setOnCheckedChangeListener(GoldMoreSheetDialog::onPublicMsgToggled);
            binding.displaySwitch.setChecked(publicDisplay);
            binding.displaySwitch.setOnCheckedChangeListener(this::onDisplayToggled);
        } else {
            newYearBinding.setClick(this);
            newYearBinding.setType(type);
            newYearBinding.msgSwitch.setChecked(BoxModel.get().isMsgOpen());
            newYearBinding.msgSwitch.setOnCheckedChangeListener(GoldMoreSheetDialog::onPublicMsgToggledNy);
            newYearBinding.displaySwitch.setChecked(publicDisplay);
            newYearBinding.displaySwitch.setOnCheckedChangeListener(this::onDisplayToggledNy);
        }
    }

    /**
     * Stores the switch state in BoxModel and logs an open or close event; it behaves the same as
     * onPublicMsgToggled, for the new-year layout.
     */
    private static void onPublicMsgToggledNy(CompoundButton buttonView, boolean isChecked) {
        BoxModel.get().setMsgOpen(isChecked);
        if(isChecked){
            StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic","开启中奖消息对外展示");
        }else {
            StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic","关闭中奖消息对外展示");
        }
    }

    /**
     * Keeps publicDisplay in step with the switch and tells the host of every change, for the
     * new-year layout.
     */
    private void onDisplayToggledNy(CompoundButton buttonView, boolean isChecked) {
        publicDisplay = isChecked;
        listener.onDisplayChanged(publicDisplay);
    }

    private static void onPublicMsgToggled(CompoundButton buttonView, boolean isChecked) {
        BoxModel.get().setMsgOpen(isChecked);
        if(isChecked){
            StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic","开启中奖消息对外展示");
        }else {
            StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic","关闭中奖消息对外展示");
        }
    }

    /**
     * Same as onDisplayToggledNy, for the normal layout's switch.
     */
    private void onDisplayToggled(CompoundButton buttonView, boolean isChecked) {
        publicDisplay = isChecked;
        listener.onDisplayChanged(publicDisplay);
    }

    /**
     * Makes the sheet window full screen with no horizontal margin, removes the dim and zeroes the
     * decor view padding so the sheet's content can reach the screen edges.
     */
    private void applyWindowLayout() {
        DisplayMetrics matrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(matrics);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.horizontalMargin = 0f;

        setCanceledOnTouchOutside(true);
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Both layouts bind their click handler to this dialog, so ids from either layout arrive here;
     * any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_wish_lucky:
                listener.onWishClick();
                break;

            case R.id.wish_or_lucky_illustrate:
                listener.onIllustrateClick();
                break;

            case R.id.record_list:
                listener.onRecordClick();
                break;

            case R.id.iv_close_dialog:
                // Closing dismisses without notifying the callback.
                dismiss();
                break;

            default:
                break;
        }
    }
}
