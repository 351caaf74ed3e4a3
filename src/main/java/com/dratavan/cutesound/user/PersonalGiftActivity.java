/*
 * Shows the logged-in user's received gifts in a four-column grid, with the cached login user
 * bound to the layout. loadData(false) is subscribed here only to check its result: a null or
 * empty list attaches the prepared empty view. The gift kind and count totals arrive separately as
 * a GiftWallEvent on RxBus. That event is observed on the main thread and bound to the activity
 * lifecycle, and it fills the two total fields. A page statistics event is logged at the end of
 * init.
 */
package com.dratavan.cutesound.user;

import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.UserListBaseBinding;
import com.dratavan.cutesound.user.adapter.PersonalGiftAdapter;
import com.dratavan.cutesound.user.detail.GiftWallEvent;
import com.dratavan.cutesound.user.viewmodel.GiftWallViewModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.GiftWallListInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

@LayoutId(R.layout.activity_personal_gift)
public class PersonalGiftActivity extends BaseVmActivity {
    /**
     * Inflated once in initEmptyView, before loadData is subscribed, so it exists when the success
     * callback runs.
     */
    private View emptyView;
    private PersonalGiftAdapter adapter;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected GiftWallViewModel createViewModel() {
        return new GiftWallViewModel();
    }
    @Override
    protected void init() {
        initTitleBar("我的礼物");
        initEmptyView();
        ((UserListBaseBinding) mBinding).setUserInfo(UserModel.get().getCacheLoginUserInfo());
        adapter = new PersonalGiftAdapter(R.layout.item_personal_gift, 33);
        ((UserListBaseBinding) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ((UserListBaseBinding) mBinding).recyclerView.setAdapter(adapter);

        ((GiftWallViewModel) getViewModel()).loadData(false)
                .doOnSuccess(new Consumer<List<GiftWallInfo>>() {
                    @Override
                    public void accept(List<GiftWallInfo> giftWallInfos) throws Exception {
                        // Only the empty case is handled in this callback; a non-empty list does
                        // nothing here.
                        if (giftWallInfos == null || giftWallInfos.isEmpty()) {
                            adapter.setEmptyView(emptyView);
                        }
                    }
                })
                .subscribe();

        RxBus.get().toObservable(GiftWallEvent.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftWallEvent>() {
                    @Override
                    public void accept(GiftWallEvent giftWallEvent) throws Exception {
                        showGiftInfo(giftWallEvent.getGiftWallListInfo());
                    }
                });
        StatisticManager.Instance().onEvent("Page_Mine_Gift",
                "我的-我的礼物");
    }

    private void initEmptyView() {
        // Inflated without a parent, so the root's layout attributes are not applied at this
        // point.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_circle_empty, null, false);
        TextView textView = emptyView.findViewById(R.id.tv_circle_empty);
        textView.setText("还没收到过礼物哦~");
    }

    private void showGiftInfo(GiftWallListInfo info) {
        // A null info is ignored, and the totals keep their current text.
        if (info != null) {
            ((UserListBaseBinding) mBinding).totalType.setText(info.getGiftKind());
            ((UserListBaseBinding) mBinding).totalCount.setText(info.getGiftNum());
        }
    }
}
