/*
 * Shows the user's owned headwear in a three-column grid, lets a tap switch which item is worn,
 * and offers a buy or renew dialog. initiate sets up the grid and loads the list through
 * HeadWearViewModel. When the list or an error arrives, the last visibility flag is replayed, so
 * the hosting MyDecorationActivity gets tab 1 and the worn item, or null for an empty list. A
 * successful use call marks only the tapped id as used, redraws the grid, tells the activity, and
 * asks for the user's info again. Confirming the dialog buys or renews the item and then shows a
 * success message.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.AbstractRecyclerViewModelBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.adapter.MyHeadWearAdapter;
import com.dratavan.cutesound.decoration.viewmodel.HeadWearViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

@LayoutId(R.layout.fragment_my_head_wear)
public class MyHeadWearFragment extends BaseVmFragment {
    private MyHeadWearAdapter adapter;
    /**
     * Holds the last value given to setUserVisibleHint. Load results arrive later and replay it,
     * so the activity is updated only while this tab is showing.
     */
    private boolean visible;
    private MyDecorationActivity activity;
    private SpacingDecoration spacingDecoration;

    @Override
    protected BaseViewModel creatModel() {
        return newViewModel();
    }

    /**
     * creatModel delegates here, so a subclass can supply its own instance. The casts below
     * require a HeadWearViewModel.
     */
    protected HeadWearViewModel newViewModel() {
        return new HeadWearViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MyDecorationActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (isVisibleToUser) {
            if (activity != null){
                activity.setCurrentTab(1);
                // Only the first used item is reported; the return stops the loop. If there are
                // items but none is used, nothing is reported. Before initiate the adapter is null
                // and nothing happens.
                if (adapter != null && !ListUtils.isListEmpty(adapter.getData())){
                    for (HeadWearInfo headWearInfo : (List<HeadWearInfo>) adapter.getData()) {
                        if (headWearInfo.isUsed()){
                            activity.selectHeadWear(headWearInfo);
                            return;
                        }
                    }
                } else if (adapter != null && ListUtils.isListEmpty(adapter.getData())){
                    activity.selectHeadWear(null);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        adapter = new MyHeadWearAdapter(R.layout.item_my_head_wear, 113);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        ((AbstractRecyclerViewModelBinding) mBinding).recyclerView.setAdapter(adapter);
        ((AbstractRecyclerViewModelBinding) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = Utils.dip2px(mContext, 10);
        int spaceY = Utils.dip2px(mContext, 8);
        // As in the other decoration tabs, the spacing decoration is removed before being added
        // again so it is never applied twice.
        if (spacingDecoration == null){
            spacingDecoration = new SpacingDecoration(spaceY,spacing,true);
            ((AbstractRecyclerViewModelBinding) mBinding).recyclerView.addItemDecoration(spacingDecoration);
        } else {
            ((AbstractRecyclerViewModelBinding) mBinding).recyclerView.removeItemDecoration(spacingDecoration);
            ((AbstractRecyclerViewModelBinding) mBinding).recyclerView.addItemDecoration(spacingDecoration);
        }
        loadHeadWears(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final HeadWearInfo headWearInfo = (HeadWearInfo) this.adapter.getData().get(position);
        // Tapping the item already worn does nothing.
        if (headWearInfo.isUsed()) return;
        // Items with status 2 never reach useHeadWear. Others send their id as a string.
        if (headWearInfo.getStatus() != 2) {
            ((HeadWearViewModel) viewModel).useHeadWear(String.valueOf(headWearInfo.getHeadwearId()))
                    .subscribe((s, throwable) -> onBuySuccess(headWearInfo, s, throwable));
        }
    }

    /**
     * Runs for both outcomes of useHeadWear; an error leaves everything unchanged. For example,
     * with ids 5, 7 and 9, tapping 7 marks only 7 as used and clears the others. The user info
     * request at the end ignores its result and only prints errors.
     */
    private void onBuySuccess(HeadWearInfo headWearInfo, String s, Throwable throwable) throws Exception {
        if (throwable != null) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (headWearInfo.getHeadwearId() == ((HeadWearInfo) adapter.getData().get(i)).getHeadwearId()) {
                ((HeadWearInfo) adapter.getData().get(i)).setUsed(true);
            } else {
                ((HeadWearInfo) adapter.getData().get(i)).setUsed(false);
            }
        }
        adapter.notifyDataSetChanged();
        activity.selectHeadWear(headWearInfo);
        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> { }, Throwable::printStackTrace);
    }

    private void loadHeadWears(boolean onLoadMore) {
        ((HeadWearViewModel) viewModel).getHeadWearList()
                .compose(bindToLifecycle())
                .compose(RxHelper.handleBeanData())
                .subscribe(this::showHeadWears, this::onLoadFailed);
    }

    /**
     * An empty result shows the empty message and still sets the data, which clears the grid. The
     * visibility replay then reports null to the activity.
     */
    private void showHeadWears(List<HeadWearInfo> headWearInfos) throws Exception {
        if (ListUtils.isListEmpty(headWearInfos)){
            showNoData("你还没有头饰哦~");
        }
        adapter.setNewData(headWearInfos);
        setUserVisibleHint(visible);
    }

    /**
     * A failure shows the empty message but keeps any rows already loaded before replaying
     * visibility.
     */
    private void onLoadFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        showNoData("你还没有头饰哦~");
        setUserVisibleHint(visible);
    }

    /**
     * A null item or an id of zero or less opens no dialog.
     */
    public void showBuyDialog(HeadWearInfo headWearInfo) {
        if (headWearInfo == null || headWearInfo.getHeadwearId() <= 0)
            return;

        String msg;
        // Status 1 uses the renew wording and renew price; any other status uses the buy wording
        // and normal price.
        if (headWearInfo.getStatus() == 1) {
            //续费
            msg = "您将续费“" + headWearInfo.getHeadwearName() + "”\n" + headWearInfo.getRenewPrice() + "金币有效期" + headWearInfo.getDays() + "天";
        } else {
            msg = "您将再次购买“" + headWearInfo.getHeadwearName() + "”\n" + headWearInfo.getPrice() + "金币有效期" + headWearInfo.getDays() + "天";
        }

        // The pink span runs from just after the first ” up to and including the first 币 after it. For
        // example, "您将续费“A”\n30金币有效期7天" colours "\n30金币". A name that contains ” moves these
        // bounds.
        SpannableString stringBuilder = new SpannableString(msg);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pink_ff4362));
        stringBuilder.setSpan(span,
                msg.indexOf("”") + 1,
                msg.indexOf("币", msg.indexOf("”")) + 1
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getDialogManager().showTitledDialog("购买提示", stringBuilder,
                "确定", "取消",
                new DialogManager.DialogCallback() {
                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onOk() {
                        // ErrorConsumer(true) handles a failed purchase before the empty error
                        // handler swallows it. The qualified this binds the request to the
                        // fragment's lifecycle rather than to the callback's.
                        HeadwearModel.get().buyHeadWear(headWearInfo.getHeadwearId(), "2")
                                .doOnError(new ErrorConsumer(true))
                                .compose(MyHeadWearFragment.this.bindToLifecycle())
                                .subscribe(this::onPurchased, e -> { });
                    }

                    // Chooses the success message by status 1, the same test that chose the prompt
                    // wording.
                    private void onPurchased(String s) throws Exception {
                        adapter.renewItem(headWearInfo);
                        if (headWearInfo.getStatus() == 1) {
                            getDialogManager().showBuyDecorationDialog("续费成功");
                        } else {
                            getDialogManager().showBuyDecorationDialog("购买成功");
                        }
                    }
                });
    }
}
