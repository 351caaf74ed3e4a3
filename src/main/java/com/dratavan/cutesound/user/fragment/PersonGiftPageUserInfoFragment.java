/*
 * Displays the gift wall of one user. It shows a header, the total number of gifts received, the
 * number of gift entries, a 4-column grid and an empty-data hint. The starting UserDetail comes
 * from the fragment arguments in onAttach. Later UserDetailHolder events, pull-to-refresh
 * re-fetches and onResume redraws all pass their data to showGiftWall. showGiftWall writes to
 * giftAdapter, so it relies on initiate having created the adapter first. The EventBus
 * subscription lasts from initiate until onDestroyView.
 */
package com.dratavan.cutesound.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.ui.user.GiftWallAdapter;
import com.dratavan.cutesound.user.detail.UserDetailHolder;
import com.dratavan.cutesound.user.presenter.PersonGiftPageUserInfoPresenter;
import com.dratavan.cutesound.user.view.UserViewBase;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(PersonGiftPageUserInfoPresenter.class)
public class PersonGiftPageUserInfoFragment extends BaseMvpFragment<UserViewBase,PersonGiftPageUserInfoPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserViewBase {
    @BindView(R.id.he_me_gift)
    TextView mHeMeGift;
    @BindView(R.id.receiver_gift_number)
    TextView mGiftNum;
    @BindView(R.id.category_gift_number)
    TextView mGiftCategory;
    @BindView(R.id.gift_tv_no_data_hint)
    TextView mGiftNoDataHint;
    @BindView(R.id.gift_recycler_view)
    RecyclerView mGiftRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private GiftWallAdapter giftAdapter;
    /**
     * Replaced whenever a UserDetailHolder event or a refresh brings a newer detail, so it always
     * holds the last user shown. onRefresh reads its uid.
     */
    public UserDetail userDetail;

    /**
     * The "user_detail" key must match the one onAttach reads, or the fragment starts with a null
     * userDetail.
     */
    public static PersonGiftPageUserInfoFragment newInstance(UserDetail data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail", data);
        PersonGiftPageUserInfoFragment fragment = new PersonGiftPageUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are null only when the fragment is created without newInstance, and userDetail
        // then stays null.
        if (getArguments() != null) {
            userDetail = (UserDetail) getArguments().getSerializable("user_detail");
        }
    }

    @Override
    public void onFindViews() {
        // The presenter is bound to this view here, while views are being found and before
        // initiate runs.
        getMvpPresenter().attachMvpView(this);

    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void initiate() {
        // Registered here and unregistered in onDestroyView, so it receives UserDetailHolder events
        // while the view exists.
        EventBus.getDefault().register(this);
        mGiftRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        giftAdapter = new GiftWallAdapter(mContext);
        // The adapter is seeded before it is attached. showGiftWall then sets the same list again
        // along with the counters and the hint.
        giftAdapter.setGiftWallInfoList(userDetail.getGiftWallVo().getItemVos());
        mGiftRecyclerView.setAdapter(giftAdapter);
        showGiftWall(userDetail.getGiftWallVo().getItemVos());
        swipeRefresh.setOnRefreshListener(this);
    }

    public void showGiftWall(@Nullable List<GiftWallInfo> giftWallInfoList) {
        String pre;
        // Compares the logged-in uid with the displayed user's uid, so a user's own page gets the
        // first-person header and anyone else's gets the other-person header.
        if (AuthModel.get().getCurrentUid() == userDetail.getUid()) {
            pre = "我收到的礼物";
        } else {
            pre = "TA收到的礼物";
        }

        mHeMeGift.setText(pre);

        // A null list is treated as empty, so both counters show 0 and the no-data hint becomes
        // visible.
        if (giftWallInfoList == null) {
            giftWallInfoList = new ArrayList<>();
        }
        // Adds up the receive counts of all entries. For example, entries with counts 3 and 5 show
        // "8" as the total and "2" as the entry count.
        int giftCount = 0;
        for (GiftWallInfo giftWallInfo : giftWallInfoList) {
            giftCount += giftWallInfo.getReciveCount();
        }
        // Visibility depends on the summed count, not the list size. Entries that all have a count
        // of 0 still show the hint, while the entry count stays nonzero.
        if (giftCount == 0) {
            mGiftNoDataHint.setVisibility(View.VISIBLE);
        } else {
            mGiftNoDataHint.setVisibility(View.GONE);
        }
        mGiftNum.setText(String.valueOf(giftCount));
        mGiftCategory.setText(String.valueOf(giftWallInfoList.size()));
        giftAdapter.setGiftWallInfoList(giftWallInfoList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the stored detail every time the fragment resumes, so the display follows
        // any change made to userDetail while it was paused.
        if (userDetail != null) {
            showGiftWall(userDetail.getGiftWallVo().getItemVos());
        } else {
            showGiftWall(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initiate, so events stop once the
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_user_info_gift;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverGiftDetail(UserDetailHolder holder) {
        // A holder with a detail replaces the stored userDetail. A holder without one clears the
        // display but keeps the previous userDetail for later refreshes.
        if (holder.getDetail() != null) {
            userDetail = holder.getDetail();
            showGiftWall(holder.getDetail().getGiftWallVo().getItemVos());
        } else {
            showGiftWall(null);
        }
    }

    @Override
    public void onRefresh() {
        if (userDetail == null) {
            return;
        }
        // Requests the displayed user's detail using the current uid and ticket. bindToLifecycle
        // ties the request to the fragment's lifecycle.
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), userDetail.getUid())
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<UserDetail>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserDetail userDetail) {
                        applyUserDetail(userDetail);
                    }

                    private void applyUserDetail(UserDetail userDetail) {
                        // The qualified name is needed because the parameter hides the outer
                        // field. Storing it first lets onResume and later refreshes use the new
                        // detail.
                        PersonGiftPageUserInfoFragment.this.userDetail = userDetail;
                        showGiftWall(PersonGiftPageUserInfoFragment.this.userDetail.getGiftWallVo().getItemVos());
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the error message is shown as a toast.
                        // The stored userDetail is left as it was.
                        swipeRefresh.setRefreshing(false);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
