/*
 * Shows a bottom-anchored dialog listing the current user's prize records from
 * getTodayPrizeRecords, twelve per page, with pull-to-refresh and scroll-to-load-more.
 * onCreateView sizes the window from the "height" argument and wires the adapter and listeners,
 * and onViewCreated starts the first load. loadMore and refresh adjust page and loadMode, and
 * every request goes through loadRecords. Its observer reads loadMode when the response arrives to
 * decide whether to replace the list, append, show the empty or error state, or roll the page
 * back, and then resets loadMode to 0. Subscriptions are collected in disposables and cleared in
 * onDestroyView before the views are unbound.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.TtTodayRecordBean;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.widget.LoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtRecordDialogFragment extends EmptyStateFragment {

    @BindView(R.id.rv_tt_box_list)
    RecyclerView rvTtBoxList;
    @BindView(R.id.srf_record)
    SwipeRefreshLayout srfRecord;
    private Unbinder unbinder;
    /**
     * Holds every request subscription so onDestroyView can cancel pending responses with one
     * clear(). CompositeDisposable.clear, unlike dispose, leaves the container usable for later
     * adds.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<TtTodayRecordBean, BaseViewHolder> adapter;
    /**
     * The adapter is built over this list, but this class never assigns it, so rows arrive only
     * through setNewData and addData.
     */
    List<TtTodayRecordBean> records;
    // 0: first load, 1: load more, 2: pull to refresh
    private int loadMode = 0;
    /**
     * The 1-based page index sent to the server. loadMore increments it before the request, and a
     * failed load-more decrements it again, so the next scroll asks for the same page.
     */
    private int page = 1;
    /**
     * Sent with each request and also used as the end-of-data test. A reply with fewer rows than
     * this calls loadMoreEnd. For example, with 12 per page a reply of 7 rows ends paging, while a
     * reply of 12 calls loadMoreComplete.
     */
    private int pageSize = 12;

    /**
     * The height goes into the arguments bundle so it survives fragment recreation. onCreateView
     * passes it straight to Window.setLayout, so it is a pixel value.
     */
    public static TtRecordDialogFragment newInstance(int height) {
        TtRecordDialogFragment fragment = new TtRecordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called in onCreate.
        this.setStyle(STYLE_NORMAL, R.style.TurntableDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is used without a check, so this fragment must be shown as a dialog. The
        // window becomes full width, takes its height from the arguments, sits at the bottom and
        // has no dimming.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Inflated with attachToRoot false. The content view serves only as the parent that
        // supplies layout params.
        View view = inflater.inflate(R.layout.dialog_tt_record, window.findViewById(android.R.id.content), false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, this.getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        // 去掉dialog的背景暗色
        window.setDimAmount(0f);
        unbinder = ButterKnife.bind(this, view);
        adapter = new BaseQuickAdapter<TtTodayRecordBean, BaseViewHolder>(R.layout.item_tt_record, records) {
            @Override
            protected void convert(BaseViewHolder helper, TtTodayRecordBean item) {
                convertRecord(helper, item);
            }

            protected void convertRecord(BaseViewHolder helper, TtTodayRecordBean item) {
                ImageView ivIcon = helper.itemView.findViewById(R.id.iv_prize_img);
                TextView tvName = helper.itemView.findViewById(R.id.tv_prize_name);
                TextView tvTime = helper.itemView.findViewById(R.id.tv_prize_time);
                TextView tvPrice = helper.itemView.findViewById(R.id.tv_prize_count);
                tvName.setText(item.getPrizeName());
                tvPrice.setText("x " + item.getCount());
                ImageLoadUtils.loadImage(ivIcon.getContext(), item.getPrizeImgUrl(), ivIcon);
                tvTime.setText(TimeUtils.formatTime(item.getCreateTime(), "year.mon.day  hour:min:sec"));
                // The name color depends on the prize type: 2 and 18 each have their own color
                // resource, and every other type uses the default.
                if (item.getPrizeType() == 2) {
                    tvName.setTextColor(getResources().getColor(R.color.tt_record_type_2));
                } else if (item.getPrizeType() == 18) {
                    tvName.setTextColor(getResources().getColor(R.color.tt_record_type_18));
                } else {
                    tvName.setTextColor(getResources().getColor(R.color.tt_record_default));
                }
            }
        };
        rvTtBoxList.setAdapter(adapter);
        // The listener is attached to rvTtBoxList, so the adapter calls loadMore when the list is
        // scrolled to its end, and the LoadMoreView footer is shown while that load runs.
        adapter.setLoadMoreView(new LoadMoreView(2));
        adapter.setOnLoadMoreListener( this::loadMore, rvTtBoxList);
        // The observer stops the refresh spinner in both its success and its error path.
        srfRecord.setOnRefreshListener(this::refresh);
        setRootView(view);
        return view;
    }

    /**
     * Advances the page before requesting. loadMode 1 makes the observer append the rows, and on
     * failure it steps the page back.
     */
    private void loadMore() {
        page++;
        loadMode = 1;
        loadRecords();
    }

    /**
     * Restarts at page 1 with loadMode 2, so the observer replaces the whole list. A failed
     * refresh leaves the current rows untouched and only stops the spinner and the footer.
     */
    private void refresh() {
        page = 1;
        loadMode = 2;
        loadRecords();
    }
    /**
     * The first load runs with loadMode still 0, the only mode that can show the empty state or
     * the full error state.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRecords();
    }

    /**
     * Every load path ends here. It sends page, pageSize, the "time" argument and the current uid,
     * and the observer's handling depends on loadMode at the moment the response arrives.
     */
    private void loadRecords() {
        LiveApiProvider.getInstance().getApi().getTodayPrizeRecords(page, pageSize, "time", AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<TtTodayRecordBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<TtTodayRecordBean>> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed first load, the error state's retry calls loadRecords
                        // again with loadMode 0. A failed load-more undoes the page++ from
                        // loadMore. In every mode the spinner and the load-more footer are
                        // stopped.
                        if (loadMode == 0) {
                            showError(null, this::retryLoad);
                        }
                        if (loadMode == 1) {
                            page--;
                        }
                        srfRecord.setRefreshing( false);
                        adapter.loadMoreComplete();
                        loadMode = 0;
                    }

                    public void handleResult(ServiceResult<List<TtTodayRecordBean>> result) {
                        if (result.isSuccess()) {
                            // Null or empty data shows the empty state only on the first load. For
                            // example, an empty refresh has non-null data and loadMode 2, so the
                            // next branch calls setNewData with the empty list and then
                            // loadMoreEnd, because 0 < 12. An empty load-more appends nothing and
                            // also ends paging.
                            if ((result.getData() == null || result.getData().size() == 0) && loadMode == 0) {
                                showEmpty("———— 暂无记录数据 ————");
                            } else if (result.getData() != null && loadMode != 1) {
                                // Every mode except load-more replaces the list, and load-more
                                // appends in the branch below. Null data in modes 1 or 2 changes
                                // nothing.
                                adapter.setNewData(result.getData());
                                if (result.getData().size() < pageSize) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }else if(result.getData() != null){
                                adapter.addData(result.getData());
                                if (result.getData().size() < pageSize) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else if (loadMode == 0) {
                            // A failed result shows the error state with retry only on the first
                            // load. In other modes the branch below undoes load-more's page step
                            // and resets the footer, keeping the current rows.
                            showError(result.getMessage(), this::retryLoad);
                        } else {
                            if (loadMode == 1) {
                                page--;
                            }
                            adapter.loadMoreComplete();
                        }
                        // Runs after every success-path branch, so each request starts from
                        // loadMode 0 unless loadMore or refresh sets it again.
                        srfRecord.setRefreshing(false);
                        loadMode = 0;
                    }

                    // Retrying from the error state reuses the current page with loadMode 0.
                    private void retryLoad(View v) {
                        loadRecords();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before unbinding, so no response callback reaches the
        // nulled view fields.
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * Bound to the close view through the binding class.
     */
    @OnClick(R.id.tt_record_close)
    public void onViewClicked() {
        this.dismiss();

    }
}
