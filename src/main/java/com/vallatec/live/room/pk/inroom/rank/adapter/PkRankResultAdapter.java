/*
 * Binds PK result rows of PkV3UserInfo. It runs the base binding, then shows or hides the badge
 * view according to one flag fixed at construction. Both convert overloads cast and forward to
 * bindResultItem.
 */
package com.vallatec.live.room.pk.inroom.rank.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemPkRankResultBinding;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkRankResultAdapter extends BaseAdapter {

    /**
     * The constructor always overwrites this default, so the initial value never takes effect.
     */
    private boolean visible = true;


    public PkRankResultAdapter(int layoutResId, int viewType, boolean visible) {
        super(layoutResId, viewType);
        this.visible = visible;
    }

    protected void bindResultItem(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        ItemPkRankResultBinding binding = (ItemPkRankResultBinding) helper.getBinding();
        if (visible) {
            binding.badge.setVisibility(android.view.View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows keep the same size
            // either way.
            binding.badge.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindResultItem((BindingViewHolder) helper,(PkV3UserInfo)item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindResultItem(helper, (PkV3UserInfo)item);
    }
}
