/*
 * Shows a list of room account records for either a single day or an explicit time range, chosen
 * by the loadType extra that startByDate or startByRange sets. init reads the extras and shows
 * either the date or the formatted start and end. setupList then creates the adapter and triggers
 * loadData. loadData writes the query bounds as text into the FamilyAccountDayViewModel and
 * subscribes to its load; the result only toggles the empty-state view here. Tapping a row opens
 * FamilyAccountDetailActivity with the same bounds and the row's room uid.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityAccountDayBinding;
import com.dratavan.cutesound.family.adapter.FamilyAccountDayAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.cutesound.family.model.FamilyAccountDayViewModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.text.SimpleDateFormat;
import java.util.List;

@LayoutId(R.layout.activity_account_day)
public class FamilyAccountDayActivity extends BaseVmActivity {

    FamilyAccountDayAdapter dayAdapter;
    String date = "";
    long startTime = 0;
    long endTime = 0;
    String minutePattern = "yyyy-MM-dd HH:mm";
    String secondPattern = "yyyy-MM-dd HH:mm:ss";
    String datePattern = "yyyy-MM-dd";
    String timePattern = "HH:mm";

    private int loadType = 0; //0 按日期， 1 按时间段

    @Override
    protected BaseViewModel creatModel() {
        // The casts to FamilyAccountDayViewModel in this class rely on this return value, which
        // createAccountViewModel's declared return type guarantees.
        return createAccountViewModel();
    }

    public static void startByDate(Context context, String date){
        Intent intent = new Intent(context, FamilyAccountDayActivity.class);
        intent.putExtra("loadType", 0);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    public static void startByRange(Context context, long startTime, long endTime){
        Intent intent = new Intent(context, FamilyAccountDayActivity.class);
        intent.putExtra("loadType", 1);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    protected FamilyAccountDayViewModel createAccountViewModel() {
        return new FamilyAccountDayViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("房间流水");
        loadType = getIntent().getIntExtra("loadType", 0);
        if (loadType == 0) {
            // Expected as "yyyy-MM-dd", because loadData appends a time of day to it.
            date = getIntent().getStringExtra("date");
            ((ActivityAccountDayBinding) mBinding).tvDate.setText(date);
            ((ActivityAccountDayBinding) mBinding).llTimeRange.setVisibility(View.GONE);
            ((ActivityAccountDayBinding) mBinding).tvDate.setVisibility(View.VISIBLE);
        } else {
            // Times are epoch milliseconds and fall back to 0 when missing. They are formatted in
            // the device's default time zone, with the date on one line and HH:mm on the next.
            startTime = getIntent().getLongExtra("startTime", 0);
            endTime = getIntent().getLongExtra("endTime", 0);
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            SimpleDateFormat sdm = new SimpleDateFormat(timePattern);
            ((ActivityAccountDayBinding) mBinding).tvStartTime.setText(sdf.format(startTime)+"\n"+sdm.format(startTime));
            ((ActivityAccountDayBinding) mBinding).tvEndTime.setText(sdf.format(endTime)+"\n"+sdm.format(endTime));
            ((ActivityAccountDayBinding) mBinding).llTimeRange.setVisibility(View.VISIBLE);
            ((ActivityAccountDayBinding) mBinding).tvDate.setVisibility(View.GONE);
        }

        setupList();

    }
    private void setupList() {
        dayAdapter = new FamilyAccountDayAdapter(R.layout.item_family_account_day, 88);
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        ((ActivityAccountDayBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityAccountDayBinding) mBinding).recyclerView.setAdapter(dayAdapter);
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen gets the view model's endDate first and startDate second, the same
        // fields that loadData filled.
        FamilyAccountDayBean info = (FamilyAccountDayBean) adapter.getItem(position);
        FamilyAccountDetailActivity.start(this, ((FamilyAccountDayViewModel) getViewModel()).endDate,
                ((FamilyAccountDayViewModel) getViewModel()).startDate, info.getRoomUid());
    }

    private void loadData() {
        if (loadType == 0) {
            ((FamilyAccountDayViewModel) getViewModel()).endDate = date+" 00:00:00";
            ((FamilyAccountDayViewModel) getViewModel()).startDate = date+" 23:59:59";
        } else {
            // Formatted to the second with yyyy-MM-dd HH:mm:ss, while the range labels in init
            // show only minutes.
            SimpleDateFormat sdf1 = new SimpleDateFormat(secondPattern);
            ((FamilyAccountDayViewModel) getViewModel()).endDate = sdf1.format(startTime);
            ((FamilyAccountDayViewModel) getViewModel()).startDate = sdf1.format(endTime);
        }

        // The subscription is added to mCompositeDisposable, and errors are shown as a toast with
        // the exception's message.
        mCompositeDisposable.add(((FamilyAccountDayViewModel) getViewModel()).loadData(false)
                .subscribe(data -> {
                    onDataLoaded(data);
                }, e -> {
                    onLoadError(e);
                }));
    }

    private void onDataLoaded(List data) throws Exception {
        // An empty list shows the no-data state; otherwise the status view is hidden.
        if (ListUtils.isListEmpty(data)) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    private void onLoadError(Throwable e) throws Exception {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
