/*
 * Lists bill records in a BillSilverRecordAdapter for queryType 3 and type 1 of BillVm, with rows
 * from item_black_record_income. The two filters are set before loadData(false) is subscribed at
 * the end of initiate. The only result handling here is showing the empty state when the list is
 * null or empty.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FragmentSilverRecordBinding;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(value = R.layout.fragment_silver_record)
public class BlackBeanIncomeFragment extends BaseVmFragment<FragmentSilverRecordBinding, BillVm> {

    private BillSilverRecordAdapter mAdapter;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    @Override
    public void initiate() {
        getViewModel().queryType = 3;
        getViewModel().type = 1;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_black_record_income,
                79);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached before the data request starts, so it is already in place when
        // results arrive.
        getBinding().recyclerView.setAdapter(mAdapter);

        getViewModel().loadData(false)
                .subscribe(billAdapterEntities -> {
                    // Null and empty results are treated the same; this subscriber takes no action
                    // on a non-empty list.
                    if(null == billAdapterEntities || billAdapterEntities.isEmpty()){
                        showNoData("");
                    }
                });
    }
}
