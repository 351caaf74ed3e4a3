/*
 * Shows topic entries in a two-column staggered grid backed by TopicSquareViewModel, whose tagType
 * comes from the "type" argument set in newInstance. initiate stores that type and builds the
 * list: layout manager, spacing decoration, a scroll listener that toggles the floating button,
 * the adapter with its load-more and empty views, and a first loadData(false) request. Tapping an
 * item opens DynamicTopicDetailActivity with the item's id. The floating button scrolls back to
 * the top. setUserVisibleHint requests data the first time the page becomes visible, and after
 * that only when tagType is 1.
 */
package com.mellador.siyu.circle.attention;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.FloatingListBinding;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleTopicSquareAdapter;
import com.mellador.siyu.circle.adapter.GridSpaceItemDecoration;
import com.mellador.siyu.circle.viewmodel.TopicSquareViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

/**
 * The type Circle topic square fragment.
 */
@LayoutId(value = R.layout.layout_refresh_rv_margin)
public class TopicSquareFragment extends BaseVmFragment {

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }


    /**
     * New instance topic square fragment.
     *
     * @param type the topic type
     * @return the topic square fragment
     */
    public static TopicSquareFragment newInstance(int type) {
        // The type goes into the arguments bundle rather than a field, so it is still there when
        // the system recreates the fragment.
        TopicSquareFragment fragment = new TopicSquareFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private CircleTopicSquareAdapter adapter;
    /**
     * Starts false and turns true the first time setUserVisibleHint reports this page visible;
     * later visible switches then reload only for tagType 1.
     */
    private boolean loaded;

    protected TopicSquareViewModel createViewModel() {
        return new TopicSquareViewModel();
    }

    @Override
    public void initiate() {
        ((TopicSquareViewModel)getViewModel()).tagType= getArguments().getInt("type");
        setupRecycler();
    }

    private void setupRecycler() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((FloatingListBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
        ((FloatingListBinding) mBinding).recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), 2, 7));
        ((FloatingListBinding) mBinding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager1 = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // One entry per column: the first fully visible adapter position in that span. The
                // array has length 2 to match the two spans set above.
                int[] firstVisibleItemPositions = layoutManager1.findFirstCompletelyVisibleItemPositions(new int[2]);  ///最上一行
                Log.d("CircleTopicSquareFragme", "onScrollStateChanged: " + firstVisibleItemPositions[0] + "" + firstVisibleItemPositions[1]);
                // The list counts as scrolled to the top when either column shows position 0
                // fully. For [0,1] the spans are reassigned and the button is hidden; for [6,7]
                // the button is shown.
                if (firstVisibleItemPositions[0] == 0 || firstVisibleItemPositions[1] == 0) {
                    layoutManager.invalidateSpanAssignments();
                    ((FloatingListBinding) mBinding).fab.setVisibility(View.GONE);
                } else {
                    ((FloatingListBinding) mBinding).fab.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new CircleTopicSquareAdapter(R.layout.vg, 50);
        adapter.setLoadMoreView(new CircleLoadMoreView());
        // onItemClick reads the item through the adapter field, not through the lambda's adapter
        // parameter.
        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        ((FloatingListBinding) mBinding).recyclerView.setAdapter(adapter);
        ((FloatingListBinding) mBinding).fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list has no position 0 to scroll to, so the tap is ignored and the
                // button stays visible.
                if (adapter.getItemCount() > 0) {
                    ((FloatingListBinding) mBinding).recyclerView.scrollToPosition(0);
                    ((FloatingListBinding) mBinding).fab.setVisibility(View.GONE);
                }
            }
        });
        // The empty view is attached before the first request, so an empty result shows it at
        // once.
        setupEmptyView();
        //请求数据
        ((TopicSquareViewModel)getViewModel()).loadData(false).subscribe();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        DynamicTopicSquareBean.NoRankBean item = (DynamicTopicSquareBean.NoRankBean) TopicSquareFragment.this.adapter.getItem(i);
        // BaseQuickAdapter.getItem returns null for a position outside its data, so such taps do
        // nothing.
        if (item == null) {
            return;
        }
        DynamicTopicDetailActivity.start(getActivity(), item.getId());
    }


    private void setupEmptyView() {
        adapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), ""));
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the page becomes visible, it loads and sets the flag.
        if (isVisibleToUser && !loaded) {  ///切换到当前页面
            loaded = true;
            ((TopicSquareViewModel)getViewModel()).loadData(false).subscribe();
        } else if (isVisibleToUser && ((TopicSquareViewModel)getViewModel()).tagType==1){
            ((TopicSquareViewModel)getViewModel()).loadData(false).subscribe();
        }
    }



}
