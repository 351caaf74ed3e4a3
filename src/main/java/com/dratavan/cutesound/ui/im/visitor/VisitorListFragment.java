/*
 * Shows one tab of a paged visitor list, loading pages through VisitorListVm and rendering them
 * with VisitListAdapter; the tab's kind is an int type taken from the fragment arguments. initiate
 * must run before getDataSize, because it builds the adapter. It copies the type into the view
 * model, wires row clicks, starts the first load and subscribes to RxBus ValueHolder events. A
 * ValueHolder whose value equals this tab's type triggers a server-side clear, and the local list
 * is emptied only once the server reports success. After each request, loadData uses the adapter's
 * item count to choose between the empty status and the list.
 */
package com.dratavan.cutesound.ui.im.visitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.holder.ValueHolder;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RefreshRecyclerViewModelBinding;
import com.dratavan.cutesound.ui.im.adapter.VisitListAdapter;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.visit.VisitBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@LayoutId(R.layout.fragment_visitor_list)
public class VisitorListFragment extends BaseVmFragment<RefreshRecyclerViewModelBinding, VisitorListVm>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Bundle key under which newInstance stores the tab type; initiate reads it back.
     */
    public static final String ARG_KEY_TAB_TYPE = "arg_key_tab_type";

    VisitListAdapter mAdapter;
    /**
     * Same object that creatModel returns; the RxBus handler calls visitClean through this field
     * rather than through getViewModel().
     */
    private VisitorListVm  visitorVm;

    /**
     * Passing the type through arguments instead of a field lets it survive the system recreating
     * the fragment.
     */
    public static VisitorListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TAB_TYPE, type);
        VisitorListFragment fragment = new VisitorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VisitorListVm creatModel() {
        visitorVm = new VisitorListVm();
        return visitorVm;
    }

    /**
     * Counts the adapter's items; calling it before initiate has built mAdapter throws a
     * NullPointerException.
     */
    public int getDataSize() {
        return mAdapter.getData().size();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initiate() {

        // Without arguments the tab defaults to type 2; only types 1 and 2 log a statistics event,
        // and any other value logs nothing.
        if (getArguments() != null) {
            getViewModel().type = getArguments().getInt(ARG_KEY_TAB_TYPE);
        } else {
            getViewModel().type = 2;
        }
        if (getViewModel().type == 1) {
            StatisticManager.Instance().onEvent("Page_MyVisitor_MyVisit", "我的访客-我看过谁");
        } else if (getViewModel().type == 2) {
            StatisticManager.Instance().onEvent("Btn_MyVisitor_VisitorVisit", "我的访客-谁看过我");
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same type as the view model, so rows and requests agree on
        // which list is shown.
        mAdapter = new VisitListAdapter(R.layout.list_item_visit, 67, getViewModel().type);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(getEmptyView(recyclerView, ""));
        // A plain row tap opens the visitor's personal page; a null item, such as a position
        // outside the data, is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitBean item = mAdapter.getItem(position);
            if (item != null) {
                Navigator.openPersonalHome(getActivity(), item.getUid());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitBean item = mAdapter.getItem(position);
                // Only the child with id imageView reacts: a visitor who is in a room with a
                // non-zero uid leads into that room, otherwise to the personal page.
                if (view.getId() == R.id.imageView) {
                    if (item == null) return;
                    if (item.getUserInRoom() != null && item.getUserInRoom().getUid() != 0) {
                        AVRoomActivity.start(getActivity(), item.getUserInRoom().getUid(), 1,9);
                    } else {
                        Navigator.openPersonalHome(getActivity(), item.getUid());
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // First load, with isLoadMore false, made before the RxBus subscription.
        loadData(false);

        // Clearing the visit list of this tab is requested over the event bus
        RxBus.get().toObservable(ValueHolder.class)
                .compose(bindToLifecycle())
                .subscribe((Consumer<ValueHolder>) valueHolder -> {

                    LogUtils.debug("RxBus ---",": type==="+valueHolder.getValue()+",getViewModel().type="+getViewModel().type);
                    // Every tab receives each ValueHolder, so the value is compared with this
                    // tab's type; with value 1, only the type-1 tab sends a clear request.
                    if (valueHolder.getValue() == getViewModel().type) {

                        // bindToLifecycle ties this request, like the event subscription, to the
                        // fragment's lifecycle, so it is disposed when the fragment goes away.
                        visitorVm.visitClean()
                                .compose(RxHelper.handleSchedulers())
                                .compose(bindToLifecycle())
                                .subscribe(new SingleObserver<ServiceResult>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }

                                    @Override
                                    public void onSuccess(ServiceResult result) {
                                        // The local list is cleared only after the server
                                        // confirms; on failure the data stays and any non-empty
                                        // server message is toasted.
                                        if (result.isSuccess()) {
                                            mAdapter.getData().clear();
                                            mAdapter.notifyDataSetChanged();
                                            showNoData();
                                        } else {
                                            if (!TextUtils.isEmpty(result.getMessage())) {
                                                ToastUtils.show(result.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }
                });

    }


    /**
     * The success handler ignores the emitted list; doFinally runs after success or error and
     * shows the empty status when the adapter holds no items, otherwise hides the status view.
     */
    private void loadData(boolean isLoadMore) {
        getViewModel().loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    if (mAdapter.getItemCount() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .subscribe(list -> {
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors surface as a short toast of the exception message.
                        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reloads by passing isLoadMore false.
     */
    @Override
    public void onRefresh() {
        loadData(false);
    }

    /**
     * Asks for the next page by passing isLoadMore true.
     */
    @Override
    public void onLoadMoreRequested() {
        loadData(true);
    }
}
