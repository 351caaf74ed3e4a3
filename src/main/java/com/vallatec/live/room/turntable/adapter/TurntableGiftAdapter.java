/*
 * Binds turntable prizes into data-bound list rows, showing each prize count and graying the prize
 * icon when its count is zero. Both convert overloads cast and funnel into bindPrize, which runs
 * the base class's convert first and then applies the icon filter and count text.
 */
package com.vallatec.live.room.turntable.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.live.svga.DisplayUtils;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.TurntableGiftItemBinding;

public class TurntableGiftAdapter extends BaseAdapter {

    /**
     * Grayscale filter built once in the constructor and shared by every row drawn as having a
     * zero count.
     */
    ColorMatrixColorFilter grayFilter;

    public TurntableGiftAdapter(int layoutResId, int layoutResId1) {
        super(layoutResId, layoutResId1);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all color, so the icon is drawn in grays.
        colorMatrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts must hold: the holder has to be a BindingViewHolder and the item a
        // TurntablePrize, or ClassCastException is thrown.
        bindPrize((BindingViewHolder) helper, (TurntablePrize) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindPrize(holder, (TurntablePrize) item);
    }


    protected void bindPrize(BindingViewHolder holder, TurntablePrize item) {

        // Runs first so the filter and count text set below are what the row finally shows.
        super.convert(holder, item);

        TurntableGiftItemBinding binding = (TurntableGiftItemBinding) holder.getBinding();

        // 数量为0的奖品置灰
        if (item.getPrizeNum() == 0) {
            binding.ivPrize.setColorFilter(grayFilter);
        } else {
            // Clearing the filter is needed because rows are reused; a row last used for a
            // zero-count prize would otherwise stay gray.
            binding.ivPrize.setColorFilter(null);
        }
        binding.tvPrizeNum.setText(DisplayUtils.getInstance().formatCount(item.getPrizeNum()));
    }
}
