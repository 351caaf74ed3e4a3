/*
 * Jackpot dialog for one jackpot id. It binds a GoldBoxData for that id to the layout, chooses the
 * normal or new-year background and item layout from BoxModel's flag, and shows the items in a
 * three-column grid before starting the load. Tapping the outer container closes it, and onStart
 * replaces the base class's window size with full screen.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.databinding.AbstractGoldBoxBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_box_jackpot)
public class BoxJackpotDialog extends BaseBindingDialog<AbstractGoldBoxBinding> {
    private int jackpotId;

    public BoxJackpotDialog(Context context, int jackpotId) {
        super(context, R.style.userinfo_dialog_black);
        this.jackpotId = jackpotId;
    }

    @Override
    protected void init() {

        // The data object is set on the binding before loading starts, so the layout's bindings
        // see it. The adapter itself is given no items here.
        GoldBoxData goldBoxData = new GoldBoxData(jackpotId);
        mBinding.setGoldBox(goldBoxData);

        BaseAdapter adapter;
        // Both branches pass the same value to the adapter; only the background and the item
        // layout differ.
        if (!BoxModel.get().isShowNewYearBg()) {
            mBinding.contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_dialog));
            adapter = new BaseAdapter<>(R.layout.item_box_jackpot, 35);
        } else {
            mBinding.contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_dialog_ny));
            adapter = new BaseAdapter<>(R.layout.item_box_jackpot_ny, 35);
        }

        mBinding.listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.listView.setAdapter(adapter);
        // subscribe() with no arguments starts the load; the result is not consumed in this
        // method.
        goldBoxData.loadData(false).subscribe();

        mBinding.containerLayout.setOnClickListener(v -> closeDialog());


    }

    @Override
    protected void onStart() {
        // super.onStart applies the base width, height and dim first, and the code below then
        // overrides the size.
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // design_bottom_sheet only exists in bottom-sheet decor; for this plain dialog the lookup
        // can return null, and the check then skips the behaviour setup.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        DisplayMetrics matrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(matrics);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // MATCH_PARENT in both directions lets the container fill the screen, so tapping outside
        // the content hits containerLayout and closes the dialog.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(params);
    }
}
