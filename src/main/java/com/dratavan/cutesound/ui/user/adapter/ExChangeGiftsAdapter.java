package com.dratavan.cutesound.ui.user.adapter;

import android.app.AlertDialog;

import com.dratavan.cutesound.BR;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.ui.user.bean.ShardGiftsInfo;

/**
 * Rows of the shard gift grid (each gift goes into the row's variable "gift"); a tapped gift asks
 * whether to exchange its shards for it and tells the DialogListener the gift id on yes.
 */
public class ExChangeGiftsAdapter extends BaseAdapter<ShardGiftsInfo> {
    private DialogListener dialogListener;

    public ExChangeGiftsAdapter() {
        super(R.layout.item_exchange_gifts, BR.gift);
        setOnItemClickListener((adapter, view, position) -> {
            ShardGiftsInfo info = getItem(position);
            if (info == null) return;
            new AlertDialog.Builder(view.getContext())
                    .setMessage("确定使用" + info.getShardNum() + "碎片兑换" + info.getGiftName() + "吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("兑换", (dialog, which) -> {
                        if (dialogListener != null) dialogListener.startExGift(info.getId());
                    })
                    .show();
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void startExGift(String id);
    }
}
