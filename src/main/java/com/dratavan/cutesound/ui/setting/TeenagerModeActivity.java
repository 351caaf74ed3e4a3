/*
 * Shows whether teenager mode is on for the cached user and links to the password screen that
 * turns it on or off, plus a protection-plan web page. init sets up the title, link and styled
 * text once, while onResume redraws the state each time. TeenagerPwdActivity updates the cached
 * securityMode before it finishes, so coming back here shows the new state.
 */
package com.dratavan.cutesound.ui.setting;

import android.os.Build;
import android.text.Html;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TeenagerModeActivityBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_teenager_mode)
public class TeenagerModeActivity extends BaseVmActivity<TeenagerModeActivityBinding, BaseViewModel> {

    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("青少年模式");
        mBinding.tvSwitchMode.setOnClickListener(v -> start(TeenagerPwdActivity.class));
        // Html.fromHtml with a flags argument exists from API 24; older devices use the
        // single-argument form, which applies the same legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvProtectPlan.setText(Html.fromHtml("<font color='#00CFFB'>《顽皮App未成年人保护计划》</font><u><font color='#FFFFFF'>声明</font></u>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            mBinding.tvProtectPlan.setText(Html.fromHtml("<font color='#00CFFB'>《顽皮App未成年人保护计划》</font><u><font color='#FFFFFF'>声明</font></u>"));
        }
        mBinding.tvProtectPlan.setOnClickListener(v -> {
            CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/wanpi/static/teenager-protect/");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached user the state views keep their layout defaults.
        if (UserModel.get().getCacheLoginUserInfo() == null) {
            return;
        }
        // securityMode 1 means on; any other value, including the 2 written when the mode is
        // closed, shows the off state and the offer to turn it on.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            mBinding.ivModeState.setImageResource(R.drawable.ic_teenage_open);
            mBinding.tvModeState.setText("青少年模式-已开启");
            mBinding.tvSwitchMode.setText("关闭青少年模式");
        } else {
            mBinding.ivModeState.setImageResource(R.drawable.ic_teenage_close);
            mBinding.tvModeState.setText("开启青少年模式将会获得以下服务");
            mBinding.tvSwitchMode.setText("开启青少年模式");
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }
}
