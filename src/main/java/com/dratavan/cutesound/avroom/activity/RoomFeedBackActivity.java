/*
 * A feedback form with a live character counter under the text box and a submit action in the
 * title bar. Submitting empty text only shows a prompt. Otherwise the text is sent through
 * HomeModel.commitFeedback, and the page closes on success or shows a failure toast and stays
 * open.
 */
package com.dratavan.cutesound.avroom.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.RoomFeedBackBinding;
import com.dratavan.xchat_android_core.home.HomeModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * <p>  房间反馈 </p>
 *
 */
@LayoutId(R.layout.activity_room_feed_back)
public class RoomFeedBackActivity extends BaseVmActivity<RoomFeedBackBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("\u610f\u89c1\u53cd\u9988");
        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mBinding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit; for example, 12 characters show "12/500". It only reports
                // the length and does not block typing past 500.
                mBinding.tvCount.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "\u63d0\u4ea4";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                // TextUtils.isEmpty rejects only zero-length text, so input made of spaces alone
                // is still submitted.
                if (TextUtils.isEmpty(mBinding.etFeedback.getText().toString())) {
                    toast("\u8bf7\u5199\u4e0b\u60a8\u7684\u5b9d\u8d35\u610f\u89c1");
                } else {
                    // bindToLifecycle ties the request to the activity, so the subscription is
                    // disposed with the page instead of calling back into a finished one.
                    HomeModel.get().commitFeedback(mBinding.etFeedback.getText().toString(), "")
                            .compose(RoomFeedBackActivity.this.bindToLifecycle())
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(String s) {
                                    toast("\u63d0\u4ea4\u6210\u529f");
                                    // The page closes only on success; on error it stays open with
                                    // the text intact, so the user can submit again.
                                    RoomFeedBackActivity.this.finish();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    toast("\u63d0\u4ea4\u5931\u8d25");
                                }
                            });
                }

            }
        });
    }
}
