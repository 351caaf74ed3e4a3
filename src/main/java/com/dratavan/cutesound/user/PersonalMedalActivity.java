/*
 * Shows a three-column grid of the medals of the user given as targetUid, along with that user's
 * info and a count of lit medals. start passes uid and targetUid as extras. init copies them into
 * MedalViewModel, binds the header from a user-info request, subscribes to UserDetailMedalHolder
 * events on RxBus for the count, and then asks the view model for the medal list. It falls back to
 * an empty view when no medals come back.
 */
package com.dratavan.cutesound.user;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ListPageBinding;
import com.dratavan.cutesound.user.adapter.PersonalMedalAdapter;
import com.dratavan.cutesound.user.detail.UserDetailMedalHolder;
import com.dratavan.cutesound.user.viewmodel.MedalViewModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

@LayoutId(R.layout.activity_personal_medal)
public class PersonalMedalActivity extends BaseVmActivity {
    /**
     * Created in init; the empty view is attached to it only when the medal list is null or empty.
     */
    private PersonalMedalAdapter adapter;
    private View emptyView;
    /**
     * Both IDs come from the extras and are handed to the view model before it loads.
     */
    private long targetUid;
    private long uid;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * Writes both IDs as extras, which init reads back under the same keys.
     */
    public static void start(Context context, long uid, long targetUid) {
        Intent intent = new Intent(context, PersonalMedalActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("targetUid", targetUid);
        context.startActivity(intent);
    }

    /**
     * Protected, so a subclass can return a different MedalViewModel through creatModel.
     */
    protected MedalViewModel createViewModel() {
        return new MedalViewModel();
    }

    @Override
    protected void init() {
        initTitleWhiteBar("我的勋章");
        initEmptyView();
        // A missing extra reads as 0.
        this.uid = getIntent().getLongExtra("uid", 0L);
        this.targetUid = getIntent().getLongExtra("targetUid", 0L);
        ((MedalViewModel) getViewModel()).uid = this.uid;
        ((MedalViewModel) getViewModel()).targetUid = this.targetUid;
        // The header is bound when the user info arrives; a null result leaves it unchanged.
        UserModel.get().requestUserInfo(this.targetUid).subscribe(userInfo -> showUserInfo(userInfo));
        // The adapter fills a 3-column grid; the value 22 is handled inside PersonalMedalAdapter.
        this.adapter = new PersonalMedalAdapter(R.layout.item_personal_medal, 22);
        ((ListPageBinding) this.mBinding).recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ((ListPageBinding) this.mBinding).recyclerView.setAdapter(this.adapter);
        // The count text is updated only by UserDetailMedalHolder events. Delivery is moved to the
        // main thread so the view can be touched, and bindToLifecycle ends the subscription with
        // the activity. It subscribes before the medals are requested, so that the first
        // answer's count is not missed.
        RxBus.get().toObservable(UserDetailMedalHolder.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                UserDetailMedalHolder medalHolder = (UserDetailMedalHolder) obj;
                showMedalCount(medalHolder.getMedalVo());
            }
        });
        ((MedalViewModel) getViewModel()).loadData(false).doOnSuccess(new Consumer<List<UserDetailMedalInfo>>() {
            @Override
            public void accept(List<UserDetailMedalInfo> medalInfos) throws Exception {
                showEmptyIfNone(medalInfos);
            }

            private void showEmptyIfNone(List<UserDetailMedalInfo> medalInfos) throws Exception {
                // A null or empty list shows the prepared empty view; any other list leaves the
                // adapter's empty view unset.
                if (medalInfos == null || medalInfos.isEmpty()) {
                    PersonalMedalActivity.this.adapter.setEmptyView(PersonalMedalActivity.this.emptyView);
                }
            }
        }).subscribe();
        // Logs a page-view event under this key each time init runs.
        StatisticManager.Instance().onEvent("Page_Mine_Medal", "我的-我的成就");
    }

    private void showUserInfo(UserInfo userInfo) throws Exception {
        if (userInfo != null) {
            ((ListPageBinding) this.mBinding).setUserInfo(userInfo);
        }
    }

    private void initEmptyView() {
        // Inflated without a parent because the adapter places it later through setEmptyView.
        this.emptyView = LayoutInflater.from(this).inflate(R.layout.layout_circle_empty, null, false);
        TextView emptyTextView = (TextView) this.emptyView.findViewById(R.id.tv_circle_empty);
        emptyTextView.setText("还没获得过勋章哦~");
    }

    private void showMedalCount(UserDetailMedalVo medalVo) {
        // A null value object leaves the previous text in place; otherwise the count is shown, so
        // a count of 3 gives 已点亮3个勋章.
        if (medalVo != null) {
            ((ListPageBinding) this.mBinding).totalCountText.setText("已点亮" + medalVo.getMedalCount() + "个勋章");
        }
    }
}
