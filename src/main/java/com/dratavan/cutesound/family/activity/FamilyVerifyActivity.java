/*
 * Shows the family review status screen with a contact number read from the cached init info, and
 * lets the user copy that number to the clipboard. init fills the bottom text once, and the back
 * arrow finishes the activity. onClick handles the copy button after the base class's own
 * handling.
 */
package com.dratavan.cutesound.family.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.TitleTextBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@LayoutId(R.layout.activity_family_verify)
public class FamilyVerifyActivity extends BaseVmActivity<TitleTextBaseBinding, BaseViewModel> {
    private ClipboardManager clipboardManager;
    private ClipData clipData;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("审核状态");
        mTitleBar.setLeftClickListener(this::onBackClick);
        // With no cached init info the text keeps its layout value; a null or empty number is
        // shown as an empty string.
        if (null != InitialModel.get().getCacheInitInfo()) {
            mBinding.bottomText.setText(TextUtils.isEmpty(InitialModel.get().getCacheInitInfo().getFamilyWeiXinNo()) ? "" : InitialModel.get().getCacheInitInfo().getFamilyWeiXinNo());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Copies whatever the bottom text shows at click time, so an empty number copies an
            // empty string; the success toast is shown either way.
            case R.id.tv_copy://复制
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("Label", mBinding.bottomText.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.show("复制成功");
                break;
            default:
                break;
        }
    }
}
