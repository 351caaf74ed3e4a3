/*
 * Shows a two-column, paged grid of a user's works on a personal homepage tab, fed by
 * PersonalHomepageVoiceListPresenter. The arguments supply the user ID and the isLike flag. The
 * first page is requested only after both onViewCreated and a visible hint have been seen, and
 * later pages are requested when the adapter asks for more. Results come back through setWorksData
 * and setLoadError into an RVDelegate, which owns the adapter, layout manager and empty view. In
 * liked mode, tapping an item with status 5 either asks the owner to cancel the like or shows a
 * toast to other viewers.
 */
package com.dratavan.cutesound.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.cutesound.user.adapter.PersonalHomepageVoiceListAdapter;
import com.dratavan.cutesound.user.presenter.PersonalHomepageVoiceListPresenter;
import com.dratavan.cutesound.user.view.PersonalHomepageVoiceListView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(PersonalHomepageVoiceListPresenter.class)
public class PersonalHomepageVoiceListFragment extends BaseMvpFragment<PersonalHomepageVoiceListView, PersonalHomepageVoiceListPresenter> implements PersonalHomepageVoiceListView {
    /**
     * Read from the arguments, passed to every loadWorks call, and required to be true for item
     * taps to do anything.
     */
    private boolean isLike;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Receives the adapter's new item count after a like is cancelled; it may stay null, which the
     * caller checks.
     */
    private OnCountChangeListener countChangeListener;
    private RVDelegate<PersonalHomepageWorksListInfo> listDelegate;
    private long userId;
    /**
     * viewCreated and visibleToUser are the two gates for the first load, and tryLoadData clears
     * both once it fires.
     */
    private boolean viewCreated;
    private boolean visibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, userId stays 0 and isLike stays false.
        if (getArguments() != null) {
            this.userId = getArguments().getLong("user_id");
            this.isLike = getArguments().getBoolean("isLike");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even when false, but only a true value attempts a load.
        this.visibleToUser = isVisibleToUser;
        if (this.visibleToUser) {
            tryLoadData();
        }
    }

    // Loads once, only when the view exists and the page is visible.
    private void tryLoadData() {
        if (this.viewCreated && this.visibleToUser) {
            refreshList();
            // Clearing the flags keeps later visibility changes from reloading. The next
            // setUserVisibleHint(true) sets visibleToUser again, but viewCreated stays false until
            // onViewCreated runs for a new view.
            this.viewCreated = false;
            this.visibleToUser = false;
        }
    }

    private void refreshList() {
        // With no network no request is sent, but the list still scrolls to the top.
        if (NetworkUtil.isNetAvailable(this.mContext)) {
            // The true argument asks for the first page, which replaces what the list holds.
            getMvpPresenter().loadWorks(this.userId, this.isLike, true);
        }
        this.mRecyclerView.scrollToPosition(0);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal_homepage_voice_list;
    }

    @Override
    public void onFindViews() {
        // Registers this fragment as the view so the presenter can call setWorksData and
        // setLoadError.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
    }

    @Override
    public void initiate() {
        // The span count of 2 matches the GridLayoutManager that is given to the delegate below.
        this.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this.mContext, 2, 10));
        // Starts with no data; items arrive only through listDelegate.loadData.
        PersonalHomepageVoiceListAdapter mAdapter = new PersonalHomepageVoiceListAdapter(this.mContext, R.layout.item_personal_homepage_voice_list, null);
        // The delegate takes over the adapter, layout manager and empty view, and it works with a
        // page size of 10 when loading pages.
        this.listDelegate = new RVDelegate.Builder<PersonalHomepageWorksListInfo>().setAdapter(mAdapter).setRecyclerView(this.mRecyclerView).setEmptyView(createEmptyView()).setLayoutManager(new GridLayoutManager(this.mContext, 2)).setPageSize(10).build();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Passes the concrete adapter so that the handler can read typed items.
                PersonalHomepageVoiceListFragment.this.onItemClick(mAdapter, baseQuickAdapter, view, i);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public final void onLoadMoreRequested() {
                PersonalHomepageVoiceListFragment.this.loadMore();
            }
        }, this.mRecyclerView);
    }

    private void onItemClick(PersonalHomepageVoiceListAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        PersonalHomepageWorksListInfo data = (PersonalHomepageWorksListInfo) adapter.getItem(position);
        // Taps do nothing outside liked mode or when there is no item at the position.
        if (data != null && this.isLike) {
            // Only the homepage owner is offered the cancel dialog; for the owner, items with any
            // status other than 5 are ignored.
            if (AuthModel.get().getCurrentUid() == this.userId) {
                if (data.getStatus() == 5) {
                    showCancelLikeDialog(position, data);
                    return;
                }
                return;
            }
            int status = data.getStatus();
            // Other viewers see only a toast, and only for status 5 items.
            if (status == 5) {
                ToastUtils.show("该作品不存在。");
            }
        }
    }

    private void loadMore() {
        // false appends the next page instead of replacing the list.
        getMvpPresenter().loadWorks(this.userId, this.isLike, false);
    }

    private void showCancelLikeDialog(int position, PersonalHomepageWorksListInfo data) {
        getDialogManager().showDefaultConfirmDialog("此作品不存在，是否取消点赞？", true, new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                // The cancel request is sent and the item is removed at once, without waiting for
                // the presenter's result.
                PersonalHomepageVoiceListFragment.this.getMvpPresenter().cancelLike(data.getId());
                PersonalHomepageVoiceListFragment.this.listDelegate.getAdapter().remove(position);
                if (PersonalHomepageVoiceListFragment.this.countChangeListener != null) {
                    // The count is read after the removal, so 4 items before the tap are reported
                    // as 3.
                    PersonalHomepageVoiceListFragment.this.countChangeListener.onCountChanged(PersonalHomepageVoiceListFragment.this.listDelegate.getAdapter().getItemCount());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private View createEmptyView() {
        TextView emptyTextView = new TextView(this.mContext);
        emptyTextView.setText("暂无内容");
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setTextColor(Color.parseColor("#999999"));
        emptyTextView.setTypeface(Typeface.DEFAULT_BOLD);
        emptyTextView.setPadding(0, ScreenUtil.dip2px(100.0f), 0, ScreenUtil.dip2px(100.0f));
        // Full width, height fitted to the text and its padding.
        emptyTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return emptyTextView;
    }

    @Override
    public void setWorksData(List<PersonalHomepageWorksListInfo> data, boolean refresh) {
        // A null result is treated as an empty page, so the delegate always receives a list.
        List<PersonalHomepageWorksListInfo> data2 = data == null ? new ArrayList<>() : data;
        this.listDelegate.loadData(data2, refresh);
    }

    @Override
    public void setLoadError(boolean refresh) {
        // The refresh flag tells the delegate whether the failure came from loading the first page
        // or a later one.
        this.listDelegate.loadErr(refresh);
    }

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }
}
