/*
 * Shows the prize list of one box type in a three-column grid, inside a dialog that is cancelable
 * and fills the screen. A GoldBoxData built from the type passed in is bound to the layout, and
 * its first load is started in init. The close and back buttons both call closeDialog.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;
import com.dratavan.cutesound.databinding.DialogDiamondBoxJackpotBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_diamond_box_jackpot)
public class DiamondBoxJackpotDialog extends BaseBindingDialog<DialogDiamondBoxJackpotBinding> {

    /**
     * Box type passed by the caller; DiamondBoxDialog passes its boxType of 2.
     */
    private int rewardType;

    public DiamondBoxJackpotDialog(Context context, int rewardType) {
        super(context, R.style.userinfo_dialog_black);
        this.rewardType = rewardType;
    }

    @Override
    protected void init() {
        final GoldBoxData data = new GoldBoxData(rewardType);
        mBinding.setData(data);
        BaseAdapter<PrizeInfo> adapter = new BaseAdapter<>(R.layout.item_diamond_box_jackpot,
                35);

        mBinding.prizeList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        mBinding.prizeList.setAdapter(adapter);

        // The returned stream is subscribed with no callbacks, so results and errors are not
        // handled here.
        data.loadData(false).subscribe();

        mBinding.closeButton.setOnClickListener(this::onCloseClick);
        mBinding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onCloseClick(View v){
        closeDialog();
    }

    private void onBackClick(View v){
        closeDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // design_bottom_sheet exists only when the window hosts a bottom sheet, hence the null
        // check. When it is present, its peek height is set to MATCH_PARENT and collapsing is not
        // skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        //设置宽高为全屏
        DisplayMetrics metrics  = new DisplayMetrics();
        WindowManager wm= ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getRealMetrics(metrics);

        // The window size is reset in onStart, after super.onStart, so the full-screen size
        // applies each time the dialog is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }
}
