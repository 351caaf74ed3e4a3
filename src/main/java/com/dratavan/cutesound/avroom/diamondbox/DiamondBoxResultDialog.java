/*
 * Shows the prizes from one box opening in a three-column grid sized to its content, with the
 * remaining key count. The constructor expands the result's prize list so that an item with
 * prizeNum n fills n cells; init gives that list to the adapter. The open-again button runs the
 * caller's callback and then dismisses, so the next openBox starts while this dialog closes.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.DiamondBoxResultAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogDiamondBoxResultBinding;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * 开宝箱结果（道具拼接）
 */

@LayoutId(R.layout.dialog_diamond_box_result)
public class DiamondBoxResultDialog extends BaseBindingDialog<DialogDiamondBoxResultBinding> implements View.OnClickListener {
    /**
     * May hold the same PrizeInfo object several times in a row; these are repeated references,
     * not copies.
     */
    List<PrizeInfo> prizes;
    private OpenBoxResult result;
    private BoxOpenListener boxCallback;
    private DiamondBoxResultAdapter adapter;

    public DiamondBoxResultDialog(Context context, OpenBoxResult result, BoxOpenListener boxCallback) {
        super(context);
        //设置宽高
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.result = result;
        this.boxCallback = boxCallback;
        prizes = expandPrizes(result.getPrizeItemList());
    }

    /**
     * Builds the expanded list. For example, A with prizeNum 3 and B with prizeNum 1 give [A, A,
     * A, B]. A prizeNum of 0 or less still adds one entry.
     */
    private List<PrizeInfo> expandPrizes(List<PrizeInfo> src) {
        List<PrizeInfo> prizes = new ArrayList<>();
        for (PrizeInfo prize : src) {
            if (prize.getPrizeNum() > 1) {
                for (int i = 0; i < prize.getPrizeNum(); i++) {
                    prizes.add(prize);
                }
            } else {
                prizes.add(prize);
            }
        }
        return prizes;
    }

    @Override
    protected void init() {
        mBinding.setHandler(this);
        adapter = new DiamondBoxResultAdapter(R.layout.item_diamond_box_result,
                46);

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(prizes);
        // Uses the same divide-by-3 count as DiamondBoxDialog.setKeyNum, so 5 keys show "1". Here
        // zero or fewer keys leave the text empty instead of showing "0".
        if (result.getRemainKeyNum() > 0) {
            String countStr = result.getRemainKeyNum() / 3 + "";
            mBinding.keyCountText.setText(countStr);
        } else {
            mBinding.keyCountText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
            case R.id.iv_close_dialog://关闭
                dismiss();
                break;
            case R.id.iv_open_again:// 再来一次
                // With no callback, the button only dismisses the dialog.
                if (boxCallback!=null){
                    boxCallback.boxOpenAgain();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
