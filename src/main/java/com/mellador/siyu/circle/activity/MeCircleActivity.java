/*
 * Shows one user's moments: the "userId" extra, a string, is parsed to a long and compared with
 * the signed-in uid to choose the title and the feed mode. A CircleFeedFragment for that user is
 * then added to the content container.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameTitleBarBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.mellador.siyu.circle.attention.CircleFeedFragment;

/**
 * 我的动态
 */
@LayoutId(R.layout.cq)
public class MeCircleActivity extends BaseVmActivity<FrameTitleBarBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        long userId = NumberUtils.parseLong(getIntent().getStringExtra("userId"));
        if (userId == AuthModel.get().getCurrentUid()) {
            initTitleBar("我的动态");
        } else {
            initTitleBar("TA的动态");
        }
        // The fragment gets mode 5 for the signed-in user and 6 for anyone else, using the same
        // comparison as the title; the transaction may commit even after state is saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, CircleFeedFragment.newInstanceByUid(userId == AuthModel.get().getCurrentUid() ? 5 : 6, userId),
                        CircleFeedFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
