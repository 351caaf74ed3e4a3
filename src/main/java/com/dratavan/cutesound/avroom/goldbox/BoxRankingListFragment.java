/*
 * Shows one box-game ranking list with pull-to-refresh and paging. initiate reads the date and
 * game type from the arguments, builds the view model the layout binds to, and starts the first
 * load. Refresh, reload, load-more and a RefreshRankingEvent on the RxBus all go through loadData.
 * After each load, failed or not, loadData picks the no-data or content state from the adapter's
 * item count. Create it through newInstance so the arguments exist.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.BoxRankingListAdapter;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

@LayoutId(R.layout.fragment_recycler_view_bind_no_bg)
public class BoxRankingListFragment
        extends BaseBindingFragment<FragmentRecyclerViewBindNoBgBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Public, and overwritten in initiate from the arguments, so its default of 1 holds only until
     * then.
     */
    public int gameType = 1;
    private BoxRankingViewModel viewModel;
    private BoxRankingListAdapter rankingAdapter;

    @Override
    public void initiate() {
        // getArguments() must be non-null here, which newInstance ensures. A missing key falls
        // back to 1 for both the date type and the game type.
        int dateType = getArguments().getInt("datetype", 1);
        gameType = getArguments().getInt("gameType", 1);
        viewModel = new BoxRankingViewModel(dateType, gameType, 1);
        rankingAdapter = new BoxRankingListAdapter(getContext(), R.layout.list_item_box_ranking, 58);

        // The adapter's own empty view is given an empty text. Whether the screen shows no-data is
        // still decided separately, in updateEmptyState.
        rankingAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), ""));

        mBinding.setViewModel(viewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(rankingAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        loadData(false);
        rankingAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        //监听这个事件更新数据
        RxBus.get().toObservable(RefreshRankingEvent.class).compose(bindToLifecycle()).subscribe(this::onRankingUpdated);
    }

    private void onRankingUpdated(RefreshRankingEvent event) throws Exception {
        loadData(false);
    }

    private void loadData(boolean more) {
        // doFinally runs updateEmptyState after success and error alike. bindToLifecycle ends the
        // request along with the fragment's lifecycle. The emitted value is not used here;
        // subscribing only starts the request.
        viewModel.loadData(more).compose(bindToLifecycle()).doFinally(this::updateEmptyState).subscribe();
    }

    private void updateEmptyState() throws Exception {
        // Decided from the adapter's count alone, after any page. For example, a failed first load
        // on an empty list shows no-data, and a failed later page with rows present hides the
        // status.
        if (rankingAdapter.getItemCount() == 0) {
            showNoData();
        } else {
            hideStatus();
        }
    }


    /**
     * Stores both types under the keys initiate reads. A fragment made with the bare constructor
     * has no arguments and fails in initiate.
     */
    public static BoxRankingListFragment newInstance(int dateType, int gameType) {
        Bundle bundle = new Bundle();
        bundle.putInt("datetype", dateType);
        bundle.putInt("gameType", gameType);
        BoxRankingListFragment fragment = new BoxRankingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onReloadData() {
        loadData(false);
        // Loading is shown after the request starts; updateEmptyState replaces it once the load
        // ends.
        showLoading();
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The only caller that passes true, asking the view model for the next page instead of the
        // first.
        loadData(true);
    }
}
