/*
 * A dialog for a room's welcome-robot switch and message, data-bound to a RobotWelcomeViewModel.
 * init wires the close, add-name and save buttons and seeds the switch from the current room.
 * Saving sends the switch state through the view model, then closes with a success toast, or shows
 * a failure toast and stays open.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.viewmodel.RobotWelcomeViewModel;
import com.dratavan.cutesound.databinding.DialogRobotWelcomeBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@LayoutId(R.layout.dialog_robot_welcome)
public class RobotWelcomeDialog extends BaseBindingDialog<DialogRobotWelcomeBinding> {

    private RobotWelcomeViewModel viewModel;

    public RobotWelcomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        viewModel = new RobotWelcomeViewModel();
        mBinding.setViewModel(viewModel);

        mBinding.closeButton.setOnClickListener(this::onCloseClicked);
        mBinding.addNameButton.setOnClickListener(this::onAddNameClicked);
        mBinding.saveButton.setOnClickListener(this::onSaveClicked);

        // With no current room loaded, the switch keeps its layout default.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            mBinding.robotSwitch.setChecked(AvRoomDataManager.get().mCurrentRoomInfo.getHasWelcomeRobot() == 1);
        }
    }

    private void onCloseClicked(View view) {
        closeDialog();
    }

    private void onAddNameClicked(View view) {
        // The name placeholder is appended only once; if the text already contains it, a tap does
        // nothing.
        if (!viewModel.welcomeText.get().contains("@用户名称")) {
            viewModel.welcomeText.set(viewModel.welcomeText.get() + "@用户名称");
            // The input is rewritten and the cursor moved to the end. For example, "Hi" becomes
            // "Hi@用户名称" with the cursor at 7.
            mBinding.welcomeInput.setText(viewModel.welcomeText.get());
            mBinding.welcomeInput.setSelection(viewModel.welcomeText.get().length());
        }
    }

    private void onSaveClicked(View view) {
        // Only the switch state is passed here; the message text comes from the view model's own
        // state.
        viewModel.saveWelcomeRobot(mBinding.robotSwitch.isChecked())
                .subscribe(this::onSaveSuccess, throwable -> ToastUtils.show("保存失败"));
    }

    private void onSaveSuccess(String s) throws Exception {
        ToastUtils.show("保存成功");
        closeDialog();
    }
}
