/*
 * Shows a family flow-detail list for one room between a start and an end time, with a popup that
 * filters it by type. start() packs the two time strings and the room uid into the Intent, init()
 * reads them back, and setupList() builds the RecyclerView and makes the first loadData() call.
 * loadData() copies the times, the uid and selectedType onto the view model and subscribes to its
 * load, sending the outcome to showData() or showError(). Picking a different type in the popup
 * stores it in selectedType, retitles the screen and calls loadData() again.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FamilyRoomListBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.family.adapter.FamilyAccountDetailAdapter;
import com.dratavan.cutesound.family.model.FamilyAccountDetailViewModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.DimenUtils;

import java.util.List;

@LayoutId(value = R.layout.activity_family_account_detail)
public class FamilyAccountDetailActivity extends BaseVmActivity {
    long roomUid;
    String startTime;
    String endTime;
    FamilyAccountDetailAdapter adapter;

    /**
     * The start time travels under the key "starTime" and init() reads that same key, so both must
     * change together.
     */
    public static void start(Context context, String starTime, String endTime, long roomUid) {
        Intent starter = new Intent(context, FamilyAccountDetailActivity.class);
        starter.putExtra("starTime", starTime);
        starter.putExtra("endTime", endTime);
        starter.putExtra("roomUid", roomUid);
        context.startActivity(starter);
    }

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected FamilyAccountDetailViewModel createViewModel() {
         return new FamilyAccountDetailViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("流水明细");
        startTime = getIntent().getStringExtra("starTime");
        endTime = getIntent().getStringExtra("endTime");
        // Falls back to 0 when the caller passed no uid.
        roomUid = getIntent().getLongExtra("roomUid",0);
        setupList();
    }

    /**
     * Current filter: 0 for the R.id.all option, 1 for R.id.receiver_gift and 2 for
     * R.id.receiver_red_paper. It starts at 0, so the first load uses the "all" option.
     */
    int selectedType = 0;

    /**
     * 设置列表
     */
    private void setupList() {
        adapter = new FamilyAccountDetailAdapter(R.layout.item_family_account_detail, 61);
        adapter.setOnItemChildClickListener(FamilyAccountDetailActivity::onItemChildClick);
        ((FamilyRoomListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((FamilyRoomListBinding) mBinding).recyclerView.setAdapter(adapter);
        // The first load runs only after the adapter and layout manager are attached.
        loadData();
    }

    /**
     * 处理条目子项点击事件
     *
     * @param adapter    适配器
     * @param view       项视图
     * @param position   项位置
     */
    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Pushes the screen's parameters onto the view model before every load, so a reload after a
     * filter change sends the new selectedType. The subscription goes into mCompositeDisposable
     * with the activity's other subscriptions.
     */
    private void loadData() {
        ((FamilyAccountDetailViewModel) getViewModel()).endDate = startTime;
        ((FamilyAccountDetailViewModel) getViewModel()).startDate = endTime;
        ((FamilyAccountDetailViewModel) getViewModel()).memberId = roomUid;
        ((FamilyAccountDetailViewModel) getViewModel()).type = selectedType;
        mCompositeDisposable.add(((FamilyAccountDetailViewModel) getViewModel()).loadData(false).subscribe(
                this::showData,this::showError
        ));

    }

    /**
     * 加载流水明细失败
     *
     * @param throwable 异常
     */
    private void showError(Throwable throwable) throws Exception {
        Toast.makeText(this,throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }

    /**
     * 加载流水明细成功
     *
     * @param data  数据
     */
    private void showData(List data) throws Exception {
        // When ListUtils reports the result empty, the empty-state view is shown; otherwise the
        // status overlay is hidden.
        if (ListUtils.isEmpty(data)) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_type:
                // The popup drops down below the content layout, not below the tapped view.
                showTypePopup(((FamilyRoomListBinding) mBinding).contentLayout);
                break;


             default:
                 break;
        }
    }

    /**
     * Builds a new 76×84 dp popup on every open and marks the option that matches selectedType as
     * selected. Each option's handler receives this window so that it can dismiss it.
     */
    private void showTypePopup(View view) {
       LinearLayout root = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.dialog_family_gift_red_paper, null,false);
       final PopupWindow window = new PopupWindow(root);
        window.setWidth(DimenUtils.dpToPx(getApplicationContext(),76));
        window.setHeight(DimenUtils.dpToPx(getApplicationContext(),84));
        window.setTouchable(true);
        // Touches outside the popup dismiss it. The background drawable set next is what lets
        // PopupWindow receive those outside touches on older Android versions.
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x0000000));
        TextView alltal = root.findViewById(R.id.all);
        TextView giftal = root.findViewById(R.id.receiver_gift);
        TextView redal = root.findViewById(R.id.receiver_red_paper);
        alltal.setSelected(selectedType==0);
        giftal.setSelected(selectedType==1);
        redal.setSelected(selectedType==2);
        alltal.setOnClickListener(v->onAllSelected(window,v));
        giftal.setOnClickListener(v->onGiftSelected(window,v));
        redal.setOnClickListener(v->onRedPaperSelected(window,v));
        window.showAsDropDown(view, 0, 0);
    }

    private void onAllSelected(PopupWindow window,View tempSelectedView){
        // Tapping the option already in effect returns before dismissing, so the popup stays open
        // and no reload is made.
        if (selectedType==0) return ;
        selectedType=0;
        window.dismiss();
        ((FamilyRoomListBinding) mBinding).titleText.setText(((TextView)tempSelectedView).getText().toString());
        // Reloads with type 0; the title now shows the chosen option's text.
        loadData();
    }

    private void onGiftSelected(PopupWindow window,View tempSelectedView){
        if (selectedType==1) return ;
        selectedType=1;
        window.dismiss();
        ((FamilyRoomListBinding) mBinding).titleText.setText(((TextView)tempSelectedView).getText().toString());
        // Same flow as onAllSelected, with type 1.
        loadData();
    }

    private void onRedPaperSelected(PopupWindow window,View tempSelectedView){
        if (selectedType==2) return ;
        selectedType=2;
        window.dismiss();
        ((FamilyRoomListBinding) mBinding).titleText.setText(((TextView)tempSelectedView).getText().toString());
        // Same flow as onAllSelected, with type 2.
        loadData();
    }

}
