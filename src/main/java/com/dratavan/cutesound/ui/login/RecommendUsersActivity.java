/*
 * Shows new users a three-column grid of recommended users loaded by RecommendUserVm, plus a tip
 * text and two exits. Skipping or following everyone both finish the screen. They also open
 * MainActivity carrying the jump info, but only when the info fetched for the invite code has
 * arrived with a non-zero uid. newUserJumpInfo is filled asynchronously, so an exit tapped before
 * the fetch completes just finishes. Page and button events are reported to StatisticManager.
 */
package com.dratavan.cutesound.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RecyclerTitleBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.login.recommend.RecommendUserListAdapter;
import com.dratavan.cutesound.ui.login.recommend.RecommendUserVm;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

@LayoutId(R.layout.activity_recommend_users)
public class RecommendUsersActivity extends BaseVmActivity<RecyclerTitleBinding, RecommendUserVm> {
    /**
     * Set by the getJumpRoom subscription in init; stays null if that call fails or has not yet
     * returned.
     */
    private NewUserJumpInfo newUserJumpInfo;
    private String code = "";


    /**
     * Entry point. The code is passed as the "code" extra and read back in init to request the
     * jump info.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, RecommendUsersActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected RecommendUserVm creatModel() {
        return new RecommendUserVm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar(getString(R.string.recommend_user_title));

        code = getIntent().getStringExtra("code");

        mTitleBar.setActionTextColor(Color.parseColor("#00d6f2"));
        mTitleBar.addAction(new TitleBar.TextAction("跳过") {
            @Override
            public void performAction(View view) {
                // A missing jump info or a zero uid means there is nowhere to send the user, so
                // only this screen is closed.
                if (newUserJumpInfo!=null && newUserJumpInfo.getUid()!=0) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpInfo", newUserJumpInfo);
                    MainActivity.start(RecommendUsersActivity.this, intent);
                }
                finish();
                StatisticManager.Instance().onEvent("Btn_RecommendSkip",
                        "玩伴推荐-跳过");
            }
        });

        // Fire-and-forget request. The result only lands in newUserJumpInfo, and errors are logged
        // without notifying the user.
        getViewModel().getJumpRoom(code)
                .subscribe(info -> newUserJumpInfo = info, throwable -> Log.e("alex", "getJumpRoom接口错误：" + throwable.getMessage()));
        mBinding.recommendTipsText.setText(String.format(getString(R.string.recommend_user_tips_text), getString(R.string.app_name)));
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with spacing 8, matching the GridLayoutManager span count above.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(this, 3, 8);
        mBinding.recyclerView.addItemDecoration(gridSpacingItemDecoration);
        RecommendUserListAdapter mAdapter = new RecommendUserListAdapter(R.layout.list_item_recommend_user, 2);
        mBinding.recyclerView.setAdapter(mAdapter);
        refreshData();
        // Does nothing when the adapter holds no users. Otherwise it sends every listed uid in one
        // followAll call, bound to the activity lifecycle. Success toasts and then exits the same
        // way the skip action does; failure toasts the error message.
        mBinding.followAllText.setOnClickListener(v -> {
            List<UserInfo> data = mAdapter.getData();
            if (data != null && data.size() > 0) {
                String uids = getIds(data);
                getViewModel().followAll(uids)
                        .compose(bindToLifecycle())
                        .subscribe(list -> {
                            ToastUtils.showToast("一键关注成功");
                            StatisticManager.Instance().onEvent("Btn_RecommendAutoFollow",
                                    "玩伴推荐-一键关注");

                            if (newUserJumpInfo!=null && newUserJumpInfo.getUid()!=0) {
                                Intent intent = new Intent();
                                intent.putExtra("jumpInfo", newUserJumpInfo);
                                MainActivity.start(RecommendUsersActivity.this, intent);
                            }
                            finish();
                        }, throwable -> ToastUtils.showToast(throwable.getMessage()));

            }
        });

        StatisticManager.Instance().onEvent("Page_Recommend",
                "玩伴推荐");
    }

    /**
     * Joins uids with commas and no trailing separator; for example, uids 101, 202 and 303 become
     * "101,202,303". An empty list gives an empty string.
     */
    private String getIds(List<UserInfo> userInfoList) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < userInfoList.size(); i++) {
            ids.append(userInfoList.get(i).getUid());
            if (i != userInfoList.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * Triggers the view model load with false and ignores the emitted value and any error.
     */
    private void refreshData() {
        getViewModel().loadData(false).subscribe();
    }
}
