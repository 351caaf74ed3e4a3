/*
 * Shows a set of opened prizes in a three-column grid inside a data-bound dialog. The prize list
 * given to the constructor is held until init, which binds a new PrizeListViewModel, attaches the
 * adapter and copies every prize into the view model's data; onStart then fixes the window height.
 */
package com.dratavan.cutesound.ingot.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.PrizeListBinding;
import com.dratavan.cutesound.ingot.adapter.IngotPrizeAdatpter;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ingot.model.PrizeListViewModel;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.List;

/**
 * 营宝箱一个奖励悬浮框
 */
@LayoutId(value = R.layout.dialog_ingot_one_prize)
public class OpenIngotPrizeDialog extends BaseBindingDialog<PrizeListBinding> {
    List<OpenIngotResponseBean.PrizeItemVoListBean> prizes;
    PrizeListViewModel viewModel;

    public OpenIngotPrizeDialog(Context context, List<OpenIngotResponseBean.PrizeItemVoListBean> prizes) {
        super(context);
        this.prizes = prizes;
    }

    @Override
    protected void init() {
        viewModel = new PrizeListViewModel();
        mBinding.setViewModel(viewModel);
        // 35: binding variable id of the item layout
        IngotPrizeAdatpter adatpter = new IngotPrizeAdatpter(R.layout.item_ingot_open_one, 35);
        // Three columns per row, so seven prizes lay out as rows of 3, 3 and 1.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adatpter);
        // addAll copies the element references at init time, so items added to or removed from the
        // constructor's list afterwards do not reach the grid.
        viewModel.data.addAll(prizes);
        mBinding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        this.closeDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            // A fully transparent colour, so the window draws no frame of its own behind the
            // layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 503 dp converted to pixels for the current density, such as 1006 px at density 2.0;
            // only the height changes and the width keeps what the window already had. This runs
            // on every onStart, so the height is reapplied each time the dialog is shown.
            layoutParams.height = UIUtil.dip2px(this.getContext(), 503);
            window.setAttributes(layoutParams);
        }
    }
}
