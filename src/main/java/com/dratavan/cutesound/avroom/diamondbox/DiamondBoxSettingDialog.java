/*
 * Shows two switches that write box preferences into BoxModel. One controls whether win messages
 * are shown publicly; the other selects which result dialog DiamondBoxDialog shows after an
 * opening. DiamondBoxDialog reads both when it opens a box, so a change applies to the next
 * opening. The close button dismisses the dialog.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogDiamonBoxSettingBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * <p> 钻石宝箱设置 </p>
 */
@LayoutId(R.layout.dialog_diamon_box_setting)
public class DiamondBoxSettingDialog extends BaseBindingDialog<DialogDiamonBoxSettingBinding>
        implements View.OnClickListener {

    /**
     * Only passed to the binding in onCreate.
     */
    int settingValue = 1;
    boolean enabled = true;

    public DiamondBoxSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set up here rather than in init, which is empty, so mBinding must already
        // exist once super.onCreate returns.
        super.onCreate(savedInstanceState);
        mBinding.setHandler(this);
        mBinding.setSettingValue(settingValue);
        // Each switch is set from BoxModel before its listener is attached, so the initial
        // setChecked neither writes back nor logs an event.
        mBinding.msgSwitch.setChecked(BoxModel.get().isDiamondMsgOpen());
        mBinding.msgSwitch.setOnCheckedChangeListener(DiamondBoxSettingDialog::onMsgSwitchChanged);
        mBinding.animalSwitch.setChecked(BoxModel.get().isDiamondBoxAnimal());
        mBinding.animalSwitch.setOnCheckedChangeListener(DiamondBoxSettingDialog::onAnimalSwitchChanged);
    }

    /**
     * Static because it only touches BoxModel and StatisticManager. Each toggle saves the flag and
     * logs an event named for the new state.
     */
    private static void onMsgSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        BoxModel.get().setDiamondMsgOpen(isChecked);
        if (isChecked) {
            StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic", "开启中奖消息对外展示");
        } else {
            StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic", "关闭中奖消息对外展示");
        }
    }

    /**
     * Saves the flag that DiamondBoxDialog.onOpenBoxResult reads to choose between the open dialog
     * and the result dialog.
     */
    private static void onAnimalSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        BoxModel.get().setDiamondBoxAnimal(isChecked);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
        }
    }
}
