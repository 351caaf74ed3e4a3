/*
 * Shows one list of fun-area records, with the record type chosen by the argument passed to
 * newInstance. initiate copies that type into HeadlinesViewModel, sends a page statistic for types
 * 4, 5 and 6, and sets up the adapter. Tapping a record opens its room when roomUid is positive.
 * Data is loaded once, and a no-data message is shown when the result is null or empty.
 */
package com.dratavan.cutesound.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.RefreshListBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.home.adapter.HeadLinesRecordAdapter;
import com.dratavan.cutesound.home.model.HeadlinesViewModel;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * PK列表
 *
 */

@LayoutId(R.layout.fragment_pk)
public class FunRecordFragment extends BaseVmFragment {

    private HeadLinesRecordAdapter recordAdapter;
    private int recordType;

    @Override
    protected BaseViewModel creatModel() {
        return createFunModel();
    }

    /**
     * The type is stored in the arguments under "type", which Android keeps across fragment
     * recreation; initiate reads it back.
     */
    public static FunRecordFragment newInstance(int type) {
        FunRecordFragment fragment = new FunRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected HeadlinesViewModel createFunModel() {
        return new HeadlinesViewModel();
    }

    @Override
    public void initiate() {
        // Expects creation through newInstance, because the arguments are read without a null
        // check.
        recordType = getArguments().getInt("type");
        ((HeadlinesViewModel) getViewModel()).type = recordType;
        // Types 4, 5 and 6 each send their own page event; any other type sends none.
        if (recordType == 4) { //PK
            StatisticManager.Instance().onEvent("Page_Home_FunPK", "首页-娱乐-PK");
        } else if (recordType == 5) {
            StatisticManager.Instance().onEvent("Page_Home_FunRed", "首页-娱乐-红包");
        } else if (recordType == 6) {
            StatisticManager.Instance().onEvent("Page_Home_FunHead", "首页-娱乐-头条");
        }
        recordAdapter = new HeadLinesRecordAdapter(R.layout.item_pk_record, 40);
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            FunHeadlinesInfo headLinesInfo = (FunHeadlinesInfo) adapter.getItem(position);
            long roomUid = headLinesInfo.getRoomUid();
            // A roomUid of 0 or less leaves the click without effect.
            if (roomUid > 0) {
                AVRoomActivity.start(mContext, roomUid);
            }
        });
        ((RefreshListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RefreshListBaseBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0);
        ((RefreshListBaseBinding) mBinding).recyclerView.setAdapter(recordAdapter);
        ((HeadlinesViewModel) (getViewModel())).loadData(false).subscribe(list -> {
            // A null or empty result shows the no-data text; a non-empty list changes nothing
            // here.
            if (list == null || list.isEmpty()) {
                showNoData("暂无数据哦~");
            }
        });
    }
}
