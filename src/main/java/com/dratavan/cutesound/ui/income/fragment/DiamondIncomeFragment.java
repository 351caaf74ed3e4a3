/*
 * Pages BillV2Bean records for queryType 1 and type 2 through BillVm.getBill, with this fragment
 * as the INetCallback. Load-more and refresh both go through getBill, moving BillVm.page up or
 * back to 1 first. onSuccess reads that page to choose between setNewData and addData, and onError
 * only stops the spinner. A pending request is disposed when the view is destroyed.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ListBinding;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordV2Adapter;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(value = R.layout.fragment_bill_v2_record)
public class DiamondIncomeFragment extends BaseVmFragment<ListBinding, BillVm> implements BillVm.INetCallback{

    private BillSilverRecordV2Adapter mAdapter;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    @Override
    public void initiate() {
        getViewModel().queryType = 1;
        getViewModel().type = 2;
        // The flag true and type 1 passed to the adapter match the request's queryType of 1.
        mAdapter = new BillSilverRecordV2Adapter(new ArrayList<>(), true, 1);
        mAdapter.setOnLoadMoreListener(() -> {
            // Each load-more call moves one page forward before asking for more data.
            getViewModel().page++;
            getViewModel().getBill(this);
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        // A pull to refresh starts again at page 1, so the result replaces the current rows.
        getViewModel().onRefreshListener = () -> {
            getViewModel().page = 1;
            getViewModel().getBill(this);
        };
        // The first request runs once everything above is wired, so its result reaches an attached
        // adapter.
        getViewModel().getBill(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels an unfinished request tied to the view model and nulls the reference once it is
        // disposed.
        if (getViewModel().disposable != null) {
            getViewModel().disposable.dispose();
            getViewModel().disposable = null;
        }
    }

    @Override
    public void onSuccess(List<BillV2Bean> billV2Beans) {
        getBinding().refreshLayout.setRefreshing(false);
        if (getViewModel().page == 1) {
            if (billV2Beans.size() > 0) {
                // A page as long as pageSize means more may follow. For example, if pageSize were
                // 20, then 20 rows call loadMoreComplete, while 15 rows call loadMoreEnd(false),
                // and paging stops with the footer shown.
                if (billV2Beans.size() == getViewModel().pageSize) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
                }
                mAdapter.setNewData(billV2Beans);
            } else {
                // An empty first page only shows the empty state; existing rows are left
                // untouched.
                showNoData("");
            }
        } else {
            // Pages after the first are appended; a short one ends load-more with the default
            // footer.
            if (billV2Beans.size() == getViewModel().pageSize) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.addData(billV2Beans);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Errors only stop the refresh indicator; nothing is cleared or retried.
        getBinding().refreshLayout.setRefreshing(false);
    }

}
