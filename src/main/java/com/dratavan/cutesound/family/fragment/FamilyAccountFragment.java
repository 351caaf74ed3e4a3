/*
 * Lists a family's account entries for a time window chosen by the "type" argument: a fixed last 7
 * days (0), a fixed last 15 days (1), or an editable range (2) whose ends are picked in date-time
 * dialogs. initiate reads the arguments, fills the range labels and builds the adapter, which runs
 * the first refreshData. refreshData and reloadData write the bounds into FamilyAccountViewModel
 * and subscribe to loadData, switching the empty state on the result. startTime and endTime hold
 * the current bounds and are shared by refresh, the pickers and the summary click.
 */
package com.dratavan.cutesound.family.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.FamilyAccountBinding;
import com.dratavan.cutesound.family.activity.FamilyAccountDayActivity;
import com.dratavan.cutesound.family.adapter.FamilyAccountAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.cutesound.family.event.FamilyRefreshEvent;
import com.dratavan.cutesound.family.model.FamilyAccountViewModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家族流水账
 */
@LayoutId(R.layout.fragment_family_account)
public class FamilyAccountFragment extends BaseVmFragment {
    /**
     * Chooses the window in refreshData: 0 and 1 use fixed spans and hide the range controls,
     * while any other value uses the editable range with load-more on.
     */
    int type = 0;   //type ：0 一周，1 半个月 2 动态

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * Puts only "type" in the arguments, so monthToNow reads back as false in initiate.
     */
    public static FamilyAccountFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FamilyAccountFragment fragment = new FamilyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For type 2, a true monthToNow starts the range at the first day of the current month instead
     * of 15 days back.
     */
    public static FamilyAccountFragment newInstance(int type, boolean monthToNow) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("monthToNow", monthToNow);
        FamilyAccountFragment fragment = new FamilyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected FamilyAccountViewModel createViewModel() {
        return new FamilyAccountViewModel();
    }

    /**
     * Delivered on the main thread while registered; refreshData recomputes the bounds from the
     * clock, replacing any picked ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void familyRefresh(FamilyRefreshEvent event) {
        refreshData();
    }


    @Override
    public void initiate() {
        EventBus.getDefault().register(this);
        // The cast unboxes the stored value, so the fragment must come from a factory that put
        // "type"; a missing "monthToNow" reads as false.
        type = (int) getArguments().get("type");
        monthToNow = getArguments().getBoolean("monthToNow");
        // Only type 2 shows the range labels; they use the minute-precision datePattern, which
        // onClick parses back to seed the pickers.
        if (type != 2)
            ((FamilyAccountBinding) mBinding).timeRangeLayout.setVisibility(View.GONE);
        else {
            // The end label is now in both branches; the start is this month's first day at 00:00,
            // or now minus 1296000000 ms, which is 15 days (15 × 86,400,000).
            if (monthToNow) {
                ((FamilyAccountBinding) mBinding).tvStartTime.setText(getMonthStartString());
                ((FamilyAccountBinding) mBinding).tvEndTime.setText(TimeUtil.getDateTimeString(System.currentTimeMillis(), datePattern));
            }else {
                ((FamilyAccountBinding) mBinding).tvEndTime.setText(TimeUtil.getDateTimeString(System.currentTimeMillis(), datePattern));
                ((FamilyAccountBinding) mBinding).tvStartTime.setText(TimeUtil.getDateTimeString(System.currentTimeMillis() - 1296000000L, datePattern));
            }
        }
        // Must run after type and monthToNow are set, because setupAdapter ends with the first
        // refreshData.
        setupAdapter();
    }

    FamilyAccountAdapter accountAdapter;

    private void setupAdapter() {
        accountAdapter = new FamilyAccountAdapter(R.layout.item_family_account, 88);
        // Tapping a row opens the day detail for that row's date string.
        accountAdapter.setOnItemClickListener(this::onItemClick);
        ((FamilyAccountBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FamilyAccountBinding) mBinding).recyclerView.setAdapter(accountAdapter);
        refreshData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyAccountBean.ListBean account = (FamilyAccountBean.ListBean) adapter.getItem(position);
        FamilyAccountDayActivity.startByDate(getActivity(), account.getDateStr());
    }

    /**
     * Recomputes the bounds from the clock on each call: type 0 spans 604800000 ms (7 ×
     * 86,400,000, 7 days), type 1 spans 1296000000 ms (15 days). In every branch the view model's
     * endDate receives the earlier instant and startDate the later one, at seconds precision, the
     * same pairing reloadData writes.
     */
    private void refreshData() {
        if (type == 0) {
            startTime = System.currentTimeMillis() - 604800000;
            endTime = System.currentTimeMillis();
            ((FamilyAccountViewModel) getViewModel()).endDate = TimeUtil.getDateTimeString(System.currentTimeMillis() - 604800000, fullDatePattern);
            ((FamilyAccountViewModel) getViewModel()).startDate = TimeUtil.getNowDatetime();
            accountAdapter.setEnableLoadMore(false);
        } else if (type == 1) {
            startTime = System.currentTimeMillis() - 1296000000;
            endTime = System.currentTimeMillis();
            ((FamilyAccountViewModel) getViewModel()).endDate = TimeUtil.getDateTimeString(System.currentTimeMillis() - 1296000000, fullDatePattern);
            ((FamilyAccountViewModel) getViewModel()).startDate = TimeUtil.getNowDatetime();
            accountAdapter.setEnableLoadMore(false);
        } else {
            // For type 2 the start follows the factory flag; the end is always now.
            if (monthToNow){
                startTime = getMonthStartMillis();
            }else
            startTime = System.currentTimeMillis() - 1296000000;
            endTime = System.currentTimeMillis();
            ((FamilyAccountViewModel) getViewModel()).endDate = TimeUtil.getDateTimeString(startTime, fullDatePattern);
            ((FamilyAccountViewModel) getViewModel()).startDate = TimeUtil.getDateTimeString(endTime, fullDatePattern);
            // Paging is offered only for the editable range; the fixed spans load once.
            accountAdapter.setEnableLoadMore(true);
        }
        // The subscription is kept in mCompositeDisposable; the callbacks only switch between the
        // no-data view and the normal state.
        mCompositeDisposable.add(((FamilyAccountViewModel) getViewModel()).loadData(false)
                .subscribe(this::onDataLoaded2, this::onLoadError2));
    }

    /**
     * An empty or missing list shows the no-data state; anything else clears the status view.
     */
    private void onDataLoaded2(List<FamilyAccountBean.ListBean> widgetList) throws Exception {
        if (ListUtils.isEmpty(widgetList))
            showNoData();
        else hideStatus();
    }

    /**
     * A failed load only shows the throwable's message as a short toast and leaves the current
     * view as it is.
     */
    private void onLoadError2(Throwable throwable) throws Exception {
        Toast toast = Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT);
        toast.show();
    }

    protected TimePickerDialog.Builder datePicker;
    /**
     * Minute precision for the visible range labels and for parsing them back in onClick.
     */
    String datePattern = "yyyy-MM-dd HH:mm";
    /**
     * Seconds precision for the strings sent to the view model.
     */
    String fullDatePattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * Window bounds in epoch milliseconds; they stay 0 until refreshData runs, and sum_top passes
     * them to the range view.
     */
    long startTime = 0;
    long endTime = 0;
    boolean monthToNow = false;

    @SneakyThrows
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_select_start_time:
                // The picker opens at the instant shown in the start label, so the default range
                // or the last pick is its starting point.
                long selectDate = TimeUtil.stringToLong(((FamilyAccountBinding) mBinding).tvStartTime.getText().toString(), datePattern);
                datePicker = new TimePickerDialog.Builder()
                        .setType(Type.ALL)
                        .setTitleStringId("日期选择")
                        .setThemeColor(getResources().getColor(R.color.line_background))
                        .setCurrentMillseconds(selectDate)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                        .setCallBack(this::onStartDateSet);
                datePicker.build().show(getFragmentManager(), "ALL");
                break;
            case R.id.ll_select_end_time:
                // Same as the start picker, but seeded from the end label and reporting to
                // onEndDateSet.
                long selectDate2 = TimeUtil.stringToLong(((FamilyAccountBinding) mBinding).tvEndTime.getText().toString(), datePattern);
                datePicker = new TimePickerDialog.Builder()
                        .setType(Type.ALL)
                        .setTitleStringId("日期选择")
                        .setCurrentMillseconds(selectDate2)
                        .setThemeColor(getResources().getColor(R.color.line_background))
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setToolBarTextColor(Color.parseColor("#FFF8963F"))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                        .setCallBack(this::onEndDateSet);
                datePicker.build().show(getFragmentManager(), "ALL");
                break;
            // Opens the range detail with the bounds last set by refreshData or a picker.
            case R.id.sum_top:
                FamilyAccountDayActivity.startByRange(getActivity(), startTime, endTime);
                break;
        }
    }


    /**
     * Stores the picked start, shows it at minute precision and reloads; the end bound is left
     * unchanged.
     */
    private void onStartDateSet(TimePickerDialog timePickerView, long millseconds) {
        startTime = millseconds;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        Log.d("FamilyAccountFragment", "onDateSet: " + simpleDateFormat.format(millseconds));
        ((FamilyAccountBinding) mBinding).tvStartTime.setText(simpleDateFormat.format(millseconds));
        reloadData();
    }

    /**
     * Mirror of onStartDateSet for the end bound.
     */
    private void onEndDateSet(TimePickerDialog timePickerView, long millseconds) {
        endTime = millseconds;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        Log.d("FamilyAccountFragment", "onDateSet: " + simpleDateFormat.format(millseconds));
        ((FamilyAccountBinding) mBinding).tvEndTime.setText(simpleDateFormat.format(millseconds));
        reloadData();
    }

    /**
     * Requests data only when start is strictly before end; an equal or reversed pair updates the
     * labels but sends no request. Example: a start of 10:00 with an end of 09:00 keeps the
     * previous results on screen.
     */
    private void reloadData() {
        if (startTime < endTime) {
            ((FamilyAccountViewModel) getViewModel()).endDate = TimeUtil.getDateTimeString(startTime, fullDatePattern);
            ((FamilyAccountViewModel) getViewModel()).startDate = TimeUtil.getDateTimeString(endTime, fullDatePattern);
            mCompositeDisposable.add(((FamilyAccountViewModel) getViewModel()).loadData(false)
                    .subscribe(this::onDataLoaded, this::onLoadError));
        }
    }

    /**
     * Handles picker-driven reloads the same way onDataLoaded2 handles refreshes.
     */
    private void onDataLoaded(List<FamilyAccountBean.ListBean> widgetList) throws Exception {
        if (ListUtils.isEmpty(widgetList))
            showNoData();
        else hideStatus();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Toast toast = Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Formats now as "yyyy-MM", appends "-01 00:00:00" and parses that with fullDatePattern,
     * giving local midnight of the month's first day; a parse failure returns 0.
     */
    private long getMonthStartMillis() {
        String format = "yyyy-MM";
                String nowDatetime = TimeUtil.getDateTimeString(System.currentTimeMillis(), format);
                nowDatetime += "-01 00:00:00";
                long monthStart = 0;
                try {
                    monthStart = TimeUtil.stringToLong(nowDatetime, fullDatePattern);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return monthStart;
    }
    /**
     * Renders the month start with datePattern for the start label.
     */
    private String getMonthStartString() {
        long mills = getMonthStartMillis();
        return TimeUtil.getDateTimeString(mills, datePattern);
    }

    /**
     * Unregisters the subscriber registered in initiate, so refresh events stop reaching this
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
