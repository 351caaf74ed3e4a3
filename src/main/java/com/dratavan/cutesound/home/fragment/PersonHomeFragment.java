/*
 * A home screen fragment that shows a banner, a horizontal row of tags and a two-column grid of
 * rooms, and reloads them on every resume and every swipe refresh. refreshContent always loads the
 * banner. If the first tag is selected, it loads the top and heat rooms and the tag list;
 * otherwise it loads the rooms of the selected tag. Tag clicks move the selection and reload the
 * grid, while app bar state changes turn swipe-to-refresh on or off. A ForceLogoutEvent from RxBus
 * scrolls everything back to the top and can trigger a refresh.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.event.ForceLogoutEvent;
import com.dratavan.cutesound.event.HomeResetEvent;
import com.dratavan.cutesound.databinding.HomeBaseBinding;
import com.dratavan.cutesound.home.activity.ActivityCenterActivity;
import com.dratavan.cutesound.home.adapter.HomePersonHotAdapter;
import com.dratavan.cutesound.home.adapter.HomeTopTagAdapter;
import com.dratavan.cutesound.home.model.HomeViewModel;
import com.dratavan.cutesound.home.weight.NetBannerHolder;
import com.dratavan.cutesound.utils.AppBarStateChangeListener;
import com.dratavan.xchat_android_core.Constants;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.HomeTopTag;
import com.dratavan.xchat_android_core.home.PersonalViewBean;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.FunTopOrHeatRoomsList;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@LayoutId(R.layout.fragment_person)
public class PersonHomeFragment extends BaseVmFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Grid adapter; showRooms replaces its whole content each time rooms arrive.
     */
    private BaseAdapter hotRoomAdapter;
    private HomeTopTagAdapter topTagAdapter;
    private Disposable eventDisposable;
    /**
     * Guard against overlapping top and heat room requests: set when loadTopAndHeatRooms starts,
     * and cleared on success, on error or by cancelTopRooms.
     */
    private AtomicBoolean topRoomsLoading = new AtomicBoolean(false);
    private Disposable roomsDisposable;
    private int spareCounter = 0;
    private int spareIndex = 0;
    /**
     * Last seen expanded state, so the expand and leave-expanded handling each run once per
     * transition; starting false lets the first EXPANDED callback enable refresh.
     */
    private boolean appBarExpanded = false;
    /**
     * Backing list of topTagAdapter; position 0 is always the locally built entry with id "0", and
     * server tags follow it.
     */
    private List<HomeTopTag> topTags = new ArrayList<>();
    /**
     * Adapter position of the selected tag; 0 means the local first entry, which shows top and
     * heat rooms rather than one tag's rooms.
     */
    private int selectedTagIndex = 0;
    private List<FunRoomInfo> currentRooms;
    private boolean offsetChanged = false;


    /**
     * Delegates to the overridable createViewModel; every other method casts getViewModel() to
     * HomeViewModel, so an override must still return one.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected HomeViewModel createViewModel() {
        return new HomeViewModel();
    }

    /**
     * mBinding is set before initViews because every view access below casts it to
     * HomeBaseBinding.
     */
    @Override
    public void initiate() {
        mBinding = getBinding();
        initViews();
        StatisticManager.Instance().onEvent("Page_Home_Person", "\u9996\u9875-\u4e2a\u4eba");

    }

    /**
     * Refreshing on every resume reloads the banner and rooms after the user returns from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        if (null != eventDisposable) {
            eventDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Clearing the room request through cancelTopRooms also resets topRoomsLoading, so the refresh
     * in the next onResume is not blocked by a request that will never finish.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((HomeBaseBinding) mBinding).banner.stopLoop();
        cancelTopRooms();
    }

    /**
     * Does nothing while roomsDisposable is null; otherwise it clears the guard before disposing.
     */
    private void cancelTopRooms() {
        if (null != roomsDisposable) {
            topRoomsLoading.set(false);
            roomsDisposable.dispose();
        }
    }

    /**
     * Example: with selectedTagIndex 2, this loads banners and then tag 2's rooms using its isTag
     * flag and id. If getItem returns null, only the banner reloads.
     */
    @SuppressLint("CheckResult")
    private void refreshContent() {
        loadBanners();
        // On success, loadTopTags also rebuilds the tag list and resets the selection to 0.
        if(selectedTagIndex == 0){
            loadTopAndHeatRooms();
            loadTopTags();
        }else{
            HomeTopTag tag = topTagAdapter.getItem(selectedTagIndex);
            if(null == tag){
                return;
            }
            loadTagRooms(tag.isTag(), tag.getId());
        }
    }

    private void initViews() {
        ((HomeBaseBinding) mBinding).refreshLayout.setOnRefreshListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        ((HomeBaseBinding) mBinding).roomRecycler.setLayoutManager(gridLayoutManager);
        hotRoomAdapter = new HomePersonHotAdapter(getContext(),  R.layout.item_home_person_hot, 34);
        ((HomeBaseBinding) mBinding).roomRecycler.setAdapter(hotRoomAdapter);
        ((HomeBaseBinding) mBinding).roomRecycler.setNestedScrollingEnabled(true);

        // keep the room list from taking focus
        ((HomeBaseBinding) mBinding).roomRecycler.setFocusableInTouchMode(false);
        ((HomeBaseBinding) mBinding).roomRecycler.setFocusable(false);

        ((HomeBaseBinding) mBinding).appBar.addOnOffsetChangedListener(new AppBarStateChangeListener(){

            // EXPANDED enables swipe refresh and shows currentRooms again, if any. COLLAPSED is
            // ignored. Any other state, such as partly scrolled, disables refresh and disposes a
            // pending room request. appBarExpanded keeps each branch to one run per transition.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    // 打开
                    if(!appBarExpanded) {
                        ((HomeBaseBinding) mBinding).refreshLayout.setEnabled(true);
                        offsetChanged = true;
                        // Redraws cached rooms only when there are any, so an empty cache never
                        // blanks the grid.
                        if(null != currentRooms && currentRooms.size() > 0) {
                            showRooms(currentRooms, true);
                        }
                        appBarExpanded = true;
                    }
                } else if (state == State.COLLAPSED) {
                    // do nothing
                } else {
                    if(appBarExpanded){
                        appBarExpanded = false;
                        ((HomeBaseBinding) mBinding).refreshLayout.setEnabled(false);
                        offsetChanged = true;
                        if(null != roomsDisposable && !roomsDisposable.isDisposed()){
                            roomsDisposable.dispose();
                        }
                    }
                }
            }
        });

        // Tags scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((HomeBaseBinding)mBinding).tagRecycler.setLayoutManager(linearLayoutManager);
        topTagAdapter = new HomeTopTagAdapter(getContext(), R.layout.layout_home_top_tag, 14);
        ((HomeBaseBinding)mBinding).tagRecycler.setAdapter(topTagAdapter);

        topTagAdapter.setOnItemClickListener((adapter, view, position) -> onTagClick(adapter, view, position));

        // Seeds the first entry so the row is not empty before server tags arrive; handleTopTags
        // builds the same entry again when it rebuilds the list.
        HomeTopTag top = new HomeTopTag();
        top.setId("0");
        top.setName("推荐");
        top.setSelect(true);
        topTags.add(top);
        topTagAdapter.setNewData(topTags);

        subscribeEvents();
    }

    /**
     * Ignores a null item and a click on the already selected position. Example: with 0 selected,
     * clicking 3 loads tag 3's rooms, clears the flag on tag 0, sets it on tag 3, stores index 3
     * and redraws the row so the highlight moves.
     */
    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        HomeTopTag tag = topTagAdapter.getItem(position);
        if (null == tag) {
            return;
        }
        if(selectedTagIndex != position) {
            if(position == 0){
                loadTopAndHeatRooms();
            }else {
                loadTagRooms(tag.isTag(), tag.getId());
            }
            HomeTopTag oldTag = topTagAdapter.getItem(selectedTagIndex);
            if(null != oldTag) {
                oldTag.setSelect(false);
            }
            tag.setSelect(true);
            selectedTagIndex = position;
            topTagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Events arrive on the main thread, since the handler touches views, and the subscription is
     * bound to end at DESTROY.
     */
    @SuppressLint("CheckResult")
    private void subscribeEvents() {
        RxBus.get().toObservable(ForceLogoutEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onResetEvent(e));
    }

    /**
     * Posts a HomeResetEvent with reset false, forces the app bar fully open by zeroing its offset
     * and scrolls the grid to the top. Unless the event asks to skip the refresh, it then shows
     * the spinner and reloads everything.
     */
    private void onResetEvent(ForceLogoutEvent e) throws Exception {
        HomeResetEvent homeResetEvent = new HomeResetEvent();
        homeResetEvent.setReset(false);
        RxBus.get().post(homeResetEvent);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((HomeBaseBinding) mBinding).appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The layout behaviour may be of another type; the instanceof check avoids a
        // ClassCastException in that case.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior1 = (AppBarLayout.Behavior) behavior;
            if (behavior1.getTopAndBottomOffset() != 0) {
                behavior1.setTopAndBottomOffset(0);
            }
        }

        // Scrolling is skipped when the adapter is empty.
        if (hotRoomAdapter.getItemCount() > 0) {
            ((HomeBaseBinding) mBinding).roomRecycler.scrollToPosition(0);
        }

        if (!e.isSkipRefresh()) {
            ((HomeBaseBinding) mBinding).refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * An error only stops the spinner; the current tags and selection stay as they were.
     */
    private void loadTopTags(){
        ((HomeViewModel) getViewModel()).getTopTags()
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult())
                .subscribe(new SingleObserver<List<HomeTopTag>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<HomeTopTag> result) {
                        handleTopTags(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((HomeBaseBinding) mBinding).refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The spinner is stopped first, so an empty or null result still ends it. Such a result keeps
     * the existing tags; any other result rebuilds the list with the first entry selected and the
     * index reset to 0.
     */
    private void handleTopTags(List<HomeTopTag> result) {
        ((HomeBaseBinding) mBinding).refreshLayout.setRefreshing(false);
        if (result == null || result.size() == 0) {
            return;
        }
        selectedTagIndex = 0;
        topTags.clear();
        HomeTopTag top = new HomeTopTag();
        top.setId("0");
        top.setName("推荐");
        top.setSelect(true);
        topTags.add(top);
        topTags.addAll(result);
        topTagAdapter.setNewData(topTags);
    }

    private void loadTagRooms(boolean isTag, String tagId){
        ((HomeViewModel) getViewModel()).getFunRooms(isTag, tagId)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult())
                .subscribe(new SingleObserver<List<FunRoomInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FunRoomInfo> result) {
                        handleTagRooms(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((HomeBaseBinding) mBinding).refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * An empty list hides the grid but leaves the old rooms in the adapter; a non-empty list shows
     * the grid and replaces its rooms.
     */
    private void handleTagRooms(List<FunRoomInfo> result) {
        if (result.size() == 0) {
            ((HomeBaseBinding) mBinding).roomRecycler.setVisibility(View.GONE);
            return;
        }
        ((HomeBaseBinding) mBinding).roomRecycler.setVisibility(View.VISIBLE);
        showRooms(result, true);
    }

    /**
     * Each outcome stops the swipe spinner, through handlePersonalView or onBannerError.
     */
    @SuppressLint("CheckResult")
    void loadBanners() {
        ((HomeViewModel) getViewModel()).getPersonalView().subscribe(bean -> handlePersonalView(bean),
                throwable -> onBannerError(throwable));
    }

    private void handlePersonalView(PersonalViewBean httpResult) throws Exception {
        ((HomeBaseBinding) mBinding).refreshLayout.setRefreshing(false);
        // A non-empty banner list is shown and also stored in the static Constants.main_bannerList
        // for code outside this fragment. A null or empty list stops the loop and hides the
        // banner.
        if (httpResult.getBanner() != null && httpResult.getBanner().size() > 0) {
            ((HomeBaseBinding) mBinding).banner.setVisibility(View.VISIBLE);
            Constants.main_bannerList = httpResult.getBanner();
            setupBanner(httpResult.getBanner());
        } else {
            ((HomeBaseBinding) mBinding).banner.stopLoop();
            ((HomeBaseBinding) mBinding).banner.setVisibility(View.GONE);
        }
    }

    private void onBannerError(Throwable throwable) throws Exception {
        ((HomeBaseBinding) mBinding).refreshLayout.setRefreshing(false);
        ((HomeBaseBinding) mBinding).banner.stopLoop();
        ((HomeBaseBinding) mBinding).banner.setVisibility(View.GONE);
    }

    /**
     * Sets the indicator size, gap and two slider colours and widths, and a click listener.
     * create(bannerList) comes last so the pages from NetBannerHolder are built with these
     * settings.
     */
    private void setupBanner(List<BannerBean> bannerList) {
        ((HomeBaseBinding)mBinding).banner.setIndicatorStyle(4).setIndicatorVisibility(0)
                .setIndicatorSliderRadius(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0F)).setPageMargin(0).setRevealWidth(0)
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setOnPageClickListener(position -> onBannerClick(position))
                .setIndicatorSliderColor(Color.parseColor("#80FFFFFF"), Color.parseColor("#ffffff"))
                .setIndicatorSliderWidth(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0F), com.zhpan.bannerview.utils.BannerUtils.dp2px(10.0F))
                .setHolderCreator(NetBannerHolder::new)
                .create(bannerList);
    }

    /**
     * Every banner page opens the same screen; the position is not used.
     */
    private void onBannerClick(int position) {
        ActivityCenterActivity.start(getActivity());
    }

    /**
     * Called by the swipe layout, by onResume and by onResetEvent.
     */
    @Override
    public void onRefresh() {
        refreshContent();
    }

    @SuppressLint("CheckResult")
    public void loadTopAndHeatRooms() {
        // A call made while a request is in flight is dropped rather than queued.
        if (!topRoomsLoading.get()) {
            topRoomsLoading.set(true);
            ((HomeViewModel) getViewModel()).getFunTopOrHeatRooms()
                    .compose(bindToLifecycle())
                    .compose(RxHelper.singleMainResult())
                    .subscribe(list -> handleTopAndHeatRooms(list),
                            throwable -> onLoadRoomsError(throwable));
        }
    }

    /**
     * Clears the guard first so a later refresh can run. Example: 2 tops and 5 heat rooms give a
     * 7-item list with the tops first. The heat rooms alone are also stored in the static
     * Constants.moreRoomRec_datas. When both lists are empty, the grid is hidden.
     */
    private void handleTopAndHeatRooms(FunTopOrHeatRoomsList httpResult) throws Exception {
        topRoomsLoading.set(false);
        if (httpResult.getHeatRooms().size() + httpResult.getTops().size() == 0) {
            ((HomeBaseBinding) mBinding).roomRecycler.setVisibility(View.GONE);
            return;
        }
        ((HomeBaseBinding) mBinding).roomRecycler.setVisibility(View.VISIBLE);
        Constants.moreRoomRec_datas = httpResult.getHeatRooms();
        List<FunRoomInfo> listAll = new ArrayList<>();
        if (httpResult.getTops().size() > 0) {
            listAll.addAll(httpResult.getTops());
        }
        if (httpResult.getHeatRooms().size() > 0) {
            List<FunRoomInfo> heatRooms = httpResult.getHeatRooms();
            listAll.addAll(heatRooms);
        }
        showRooms(listAll, true);
    }

    /**
     * Only the guard is cleared, so the grid keeps its last rooms and the next refresh can try
     * again.
     */
    private void onLoadRoomsError(Throwable throwable) throws Exception {
        topRoomsLoading.set(false);
    }

    // removes the current rooms one by one, from the last item
    private void clearRoomAdapter(){
        if(null != roomsDisposable){
            roomsDisposable.dispose();
        }
        // The count is taken once, so the loop runs exactly as many times as there were items, and
        // each remove raises its own removal notice.
        int count = hotRoomAdapter.getItemCount();
        while (count > 0) {
            hotRoomAdapter.remove(hotRoomAdapter.getItemCount() - 1);
            count--;
        }
    }

    /**
     * A pending request is disposed and the old items removed before listAll becomes the adapter's
     * new data.
     */
    private void showRooms(List<FunRoomInfo> listAll, boolean force){
        clearRoomAdapter();
        hotRoomAdapter.setNewData(listAll);
    }
}
