/*
 * Shows one category of silver bean income records, chosen by the type passed to newInstance. The
 * type goes into the arguments Bundle, is read back in onInitArguments and is then used in
 * initiate. There it sets the view model filter (queryType 2), picks the item layout and triggers
 * the load. When the load returns data, addItemDecoration adds sticky group headers keyed on each
 * record's time. When it returns nothing, the empty state is shown instead.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FragmentSilverRecordBinding;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerGroupListener;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

@LayoutId(value = R.layout.fragment_silver_record)
public class SilverBeanIncomeDetailFragment extends BaseVmFragment<FragmentSilverRecordBinding, BillVm> {

    /**
     * Bundle key shared by newInstance and onInitArguments.
     */
    public static final String TYPE = "type";
    private BillSilverRecordAdapter mAdapter;
    /**
     * Stays 0 when no arguments were set, and 0 falls into the gift layout branch below.
     */
    private int mType;


    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    /**
     * Arguments go through a Bundle instead of a constructor so the value is restored when the
     * system recreates the fragment.
     */
    public static SilverBeanIncomeDetailFragment newInstance(int type) {
        SilverBeanIncomeDetailFragment fragment = new SilverBeanIncomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            mType = arguments.getInt(TYPE);
        }

    }

    @Override
    public void initiate() {
        getViewModel().queryType = 2;
        // mType is already read here because the base class calls onInitArguments before initiate.
        getViewModel().type = mType;
        // Type 1 uses the plain income row and type 5 the red package row. Any other value uses
        // the gift row, so newInstance(2) or newInstance(3) both get item_silver_record_gift.
        if (mType == 1) {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record, 79);
        } else if (mType == 5){
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_red_package, 79);
        }else {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_gift, 79);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        getViewModel().loadData(false).subscribe(data->{
            addItemDecoration(data);
        });
    }

    private void addItemDecoration(List<BillRecordItemInfo> data) {
        // A null or empty result adds no decoration and shows the no-data view instead.
        if (data != null && !data.isEmpty()) {

            //设置粘性头部item
            final List<BillRecordItemInfo> list = mAdapter.getData();
            PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                    .init(new PowerGroupListener() {
                        @Override
                        public String getGroupName(int position) {
                            //获取组名，用于判断是否是同一组
                            if (list.size() > position && position >= 0) {
                                // Adjacent rows with the same time string form one group, and the
                                // decoration shows one header above them.
                                return list.get(position).getTime();
                            }
                            return null;
                        }

                        @Override
                        public View getGroupView(int position) {

                            if (list.size() > position && position >= 0) {
                                //获取自定定义的组View
                                View view = getLayoutInflater().inflate(R.layout.item_silver_group, null, false);
                                TextView tvDate = view.findViewById(R.id.tv_date);
                                TextView tvTotal = view.findViewById(R.id.tv_total);
                                tvDate.setText(TimeUtils.formatTime(NumberUtils.parseLong(list.get(position).getTime()), ""));
                                // Only type 1 shows the group total. For example, type 3 hides
                                // tvTotal, leaving just the date.
                                if (mType == 1) {
                                    tvTotal.setVisibility(View.VISIBLE);
                                    tvTotal.setText(Html.fromHtml("共收入 <font color=\"#FF5C9D\">" +
                                            list.get(position).getTotalBill() + "</font> 钻石"));
                                } else {
                                    tvTotal.setVisibility(View.GONE);
                                }
                                return view;
                            }
                            return null;

                        }
                    })
                    .setGroupHeight(UIUtil.dip2px(getActivity(), 38))
                    .isAlignLeft(true)
                    .build();
            // Each successful load adds one more decoration, so this runs once per loadData
            // result.
            mBinding.recyclerView.addItemDecoration(decoration);
        } else {
            showNoData("");
        }
    }
}
