/*
 * Entry screen for joining a family (type 0) or creating one (any other type), chosen by the
 * Intent's "type" extra. The user must tick the agreement before the confirm button opens the
 * matching protocol page in DialogWebViewActivity. The activity registers with EventBus in init()
 * and unregisters in onDestroy(), so it can receive WebUserCommitEvent and continue 500 ms after a
 * commit.
 */
package com.dratavan.cutesound.family.activity;

import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FamilyCreateEntryBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.im.event.WebUserCommitEvent;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(value = R.layout.activity_family_create_add)
public class FamilyCreateOrAddActivity extends BaseVmActivity<FamilyCreateEntryBinding, BaseViewModel> {

    /**
     * Agreement tick state; both the checkbox image and its label toggle it.
     */
    private boolean agreed = false;
    int type =0;
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initTitleWhiteBar("家族");
        type =getIntent().getIntExtra("type",0);
        /**
         * 判断加入还是创建
         */
        if (type==0){
            ImageLoadUtils.loadImage(this, R.drawable.bg_add_family, mBinding.bgCreateImage,true);
            mBinding.confirmText.setText("加入家族");
        }else {
            ImageLoadUtils.loadImage(this, R.drawable.bg_create_family, mBinding.bgCreateImage);
            mBinding.confirmText.setText("创建家族");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_select_agreement:
            case R.id.textView21:
                agreed = !agreed;
                mBinding.iconImage.setImageResource(agreed ? R.drawable.iv_select_agreement_family : R.drawable.iv_unselect_agreement_family);
                break;
            case R.id.tv_family_create_add:
                // Without the tick, the web page is not opened and a toast asks for agreement.
                if (!agreed) {
                    ToastUtils.showToast("请先同意相关条例");
                    return;
                }

                // Type 0 opens the join protocol URL; any other type opens the create protocol
                // URL.
                DialogWebViewActivity.start(context  ,type==0?UriProvider.getGroupJoinProtocalUrl():UriProvider.getGroupProtocalUrl(), true) ;

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCommit(WebUserCommitEvent event) {
        // Events whose mCommit is false are ignored.
        if (!event.mCommit) return;
        // The follow-up runs 500 ms later on the main thread, through the view's handler.
        mBinding.confirmText.postDelayed(() -> proceedAfterCommit(),500);

    }

    private void proceedAfterCommit(){
        onCommitDone();
    }

    private void onCommitDone() {
    }

}
