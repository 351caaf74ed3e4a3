/*
 * Lets the user pick one of two genders and returns the choice to the activity that started it for
 * a result. start passes the current gender in the GENDER extra, init reads it into mCheckedId,
 * and both row taps and checkbox changes from GenderUpdateAdapter overwrite mCheckedId and redraw
 * the list. The Save action asks for confirmation, and only on OK does it return mCheckedId under
 * GENDER with RESULT_OK and finish.
 */
package com.dratavan.cutesound.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.ActivityGenderUpdateBinding;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.xchat_android_core.user.bean.GenderInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;

/**
 * <p> 用户更改性别 </p>
 *
 */
@LayoutId(value = R.layout.activity_gender_update)
public class GenderUpdateActivity extends BaseVmActivity<ActivityGenderUpdateBinding, BaseViewModel> {

    public static final String GENDER = "gender";


    /**
     * 所有的性别
     */
    private ArrayList<GenderInfo> mData = new ArrayList<>();
    private GenderUpdateAdapter mAdapter;
    /**
     * Selected id: 1 or 2 from initData, 0 if the extra was missing, or -1 after the adapter
     * reports an unticked box; Save returns this value as it stands.
     */
    private int mCheckedId;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    public static void start(Activity activity, int requestCode, int gender) {
        Intent intent = new Intent(activity, GenderUpdateActivity.class);
        intent.putExtra(GENDER, gender);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {
        initTitleBar("性别");
        mCheckedId = getIntent().getIntExtra(GENDER, 0);

        initData();
        initAdapter();
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // Cancel leaves the screen open with the selection unchanged; no result is set
                // until OK.
                getDialogManager().showOkCancelDialog("性别只能修改一次哦，你确定要修改吗？", true, new DialogManager.DialogCallback() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        intent.putExtra(GENDER, mCheckedId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * 设置数据，其中id为1，代表性别男，为2，代表性别女
     */
    private void initData() {
        GenderInfo male = new GenderInfo();
        male.setName("男");
        male.setId(1);

        GenderInfo femal = new GenderInfo();
        femal.setName("女");
        femal.setId(2);
        mData.add(male);
        mData.add(femal);
    }

    private void initAdapter() {
        // Reuses an adapter already attached to the RecyclerView, so listeners, the layout manager
        // and the divider are added only when none exists, and decorations are not stacked.
        mAdapter = (GenderUpdateAdapter) mBinding.recyclerView.getAdapter();
        if (mAdapter == null) {
            mAdapter = new GenderUpdateAdapter();
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A row tap selects that row's id even when the checkbox itself was not touched.
                mCheckedId = mData.get(position).getId();
                updateSeeAdapter();
            });
            mAdapter.setOnGenderCheckListener((isChecked, checkedId, name) -> {
                mCheckedId = checkedId;
                updateSeeAdapter();
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                    1, R.color.line_color));
            mBinding.recyclerView.setAdapter(mAdapter);
        }
        // Runs on both paths so the data and the current selection always reach the adapter.
        mAdapter.setNewData(mData);
        updateSeeAdapter();
    }

    private void updateSeeAdapter() {
        // The adapter compares ids against its checked id while binding, so it must be set before
        // notifyDataSetChanged redraws the rows.
        mAdapter.setCheckedId(mCheckedId);
        mAdapter.notifyDataSetChanged();
    }


}
