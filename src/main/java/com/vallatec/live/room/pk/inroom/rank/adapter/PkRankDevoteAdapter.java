/*
 * Binds rows of a PK rank list, one PkV3UserInfo per row. The base adapter's binding runs first,
 * then a rank icon is set from the row's adapter position. Both convert overloads cast and forward
 * to bindDevoteItem, so every item must be a PkV3UserInfo and every holder a BindingViewHolder.
 */
package com.vallatec.live.room.pk.inroom.rank.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemPkRankDevoteBinding;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkRankDevoteAdapter extends BaseAdapter {


    public PkRankDevoteAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    /**
     * Only adapter positions 0, 1 and 2 set a rank icon. Other positions clear ivRank.
     */
    protected void bindDevoteItem(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        // The position comes from the holder at bind time, not from the item, so the icon follows
        // list order rather than any field on PkV3UserInfo.
        int position = helper.getAdapterPosition();
        ItemPkRankDevoteBinding binding = (ItemPkRankDevoteBinding) helper.getBinding();
        if (position == 0) {
            binding.ivRank.setImageResource(R.drawable.bb5);
        } else if (position == 1) {
            binding.ivRank.setImageResource(R.drawable.bb7);
        } else if (position == 2) {
            binding.ivRank.setImageResource(R.drawable.bb6);
        } else {
            binding.ivRank.setImageDrawable(null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDevoteItem( (BindingViewHolder) helper, (PkV3UserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindDevoteItem(helper, (PkV3UserInfo)item);
    }
}
