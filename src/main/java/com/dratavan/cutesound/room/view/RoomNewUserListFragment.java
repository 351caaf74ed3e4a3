/*
 * Shows new users in a three-column grid with an all, male or female filter. The first page loads
 * only once the view exists and the fragment is visible to the user. The flags viewCreated and
 * visibleToUser gate tryLoad: both must be true, and both are cleared after a load. Scrolling to
 * the end requests the next page through loadUsers(false). A filter change calls setSexFilter,
 * which reloads from page 1. Results return through showNewUsers and showLoadError into
 * RVDelegate.
 */
package com.dratavan.cutesound.room.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.room.adapter.RoomNewUserPagerUserListAdapter;
import com.dratavan.cutesound.room.presenter.RoomNewUserListPresenter;
import com.dratavan.cutesound.room.widget.SpaceItemDecoration;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(RoomNewUserListPresenter.class)
public class RoomNewUserListFragment extends BaseMvpFragment<NewUserListView, RoomNewUserListPresenter> implements NewUserListView {

    private RecyclerView recyclerView;
    private RoomNewUserPagerUserListAdapter adapter;
    private RVDelegate<RoomNewUserInfo> delegate;

    private boolean viewCreated;
    private boolean visibleToUser;
    
    @BindView(R.id.rb_filter_all)
    RadioButton filterAllButton;
    @BindView(R.id.rb_filter_male)
    RadioButton filterMaleButton;
    @BindView(R.id.rb_filter_female)
    RadioButton filterFemaleButton;
    @BindView(R.id.rg_filter_sex)
    RadioGroup radioGroup;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent, and the list content is inflated separately and
        // added to its LinearLayout.
        mView = inflater.inflate(getRootLayoutId(), null);
        //动态加载列表内容布局
        View contentView = inflater.inflate(R.layout.fragment_room_new_user_list_content, null, false);
        //把列表内容添加到根布局的LinearLayout中
        recyclerView = contentView.findViewById(R.id.recycler_new_user_list);
        LinearLayout linearLayout = mView.findViewById(R.id.layout_room_new_user_list);
        linearLayout.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Binding runs on the root after the content has been attached.
        ButterKnife.bind(this, mView);
        viewCreated = true;
        // This call covers a visibility hint that arrived before the view existed.
        tryLoad();
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
    }

    @Override
    public void initiate() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the hint on start, so an already visible fragment gets another tryLoad. It
        // loads only if viewCreated is still true.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (visibleToUser) {
            tryLoad();
        }
    }

    private void tryLoad() {
        if (viewCreated && visibleToUser) {
            loadData();
            // Example: with the view created and the fragment visible, one load runs and both
            // flags clear. Swiping away and back sets visibleToUser again, but viewCreated stays
            // false, so nothing reloads until the view is created again.
            viewCreated = false;
            visibleToUser = false;
        }
    }

    public void loadData() {
        // Without a network nothing is requested. Because tryLoad has already cleared its flags,
        // the first page is asked for again only after a view recreation or a filter change.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            return;
        }
        getMvpPresenter().loadUsers(true);
    }

    @Override
    public void onFindViews() {
        RoomNewUserListPresenter presenter = getMvpPresenter();
        // Attaches this fragment as the presenter's view so that its mMvpView calls reach it.
        presenter.attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));
    }

    private void onFilterChanged(RadioGroup group, int checkedId) {
        // The checked id is read from the group. The buttons map to filter values 0, 1 and 2.
        int sex = group.getCheckedRadioButtonId();
        if (sex == R.id.rb_filter_all) {
            getMvpPresenter().setSexFilter(0);
        } else if (sex == R.id.rb_filter_male) {
            StatUtil.onEvent("newuser_boy", "萌新_萌新男生");
            getMvpPresenter().setSexFilter(1);
        } else if (sex == R.id.rb_filter_female) {
            StatUtil.onEvent("newuser_girl", "萌新_萌新女生");
            getMvpPresenter().setSexFilter(2);
        }
    }
    
    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_new_user_list;
    }

    private void initRecycler() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dip2px(14)));
        // The adapter starts with no data. A page size of 10 matches the ten entries the presenter
        // requests per page.
        adapter = new RoomNewUserPagerUserListAdapter(mContext, R.layout.item_room_new_user_list, null);
        delegate = new RVDelegate.Builder<RoomNewUserInfo>()
                .setAdapter(adapter)
                .setDataStatus(this)
                .setLayoutManager(new GridLayoutManager(mContext, 3))
                .setPageSize(10)
                .setRecyclerView(recyclerView)
                .build();

        // Reaching the end of the list appends the next page instead of refreshing.
        adapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void loadMore() {
        getMvpPresenter().loadUsers(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter field rather than the lambda parameter. A uid of 0 is treated as no
        // user, and nothing opens.
        RoomNewUserInfo userInfo = this.adapter.getUserInfo(position);
        if (userInfo != null && userInfo.getUid() != 0) {
            Navigator.openPersonalHome(mContext, userInfo.getUid());
        }
    }

    @Override
    public void showNewUsers(List<RoomNewUserInfo> userInfoList, boolean refresh) {
        // Notifying an adapter while the RecyclerView computes its layout throws, so the page is
        // not applied while the list is both moving and mid-layout.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                && recyclerView.isComputingLayout()) {
            return;
        }

        if (refresh) {
            // A refresh replaces the list; otherwise the page is appended.
            delegate.setNewData(userInfoList);
        } else {
            delegate.addData(userInfoList);
        }
    }

    @Override
    public void showLoadError(boolean refresh) {
        // The refresh flag lets the delegate tell a first-page failure from a load-more failure.
        delegate.loadErr(refresh);
    }
}
