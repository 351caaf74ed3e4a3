/*
 * Binds each won prize, an OpenIngotResponseBean.PrizeItemVoListBean, into a list row with icon,
 * type tip, shortened name and quantity. Both convert overloads lead to bindPrize, and it reuses
 * the tip mapping from IngotOpenActivity so the rows match the jackpot grid.
 */
package com.dratavan.cutesound.ingot.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class IngotPrizeAdatpter extends BaseAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Casts the holder to BindingViewHolder, so the rows must be created as that type.
        bindPrize((BindingViewHolder) helper, (OpenIngotResponseBean.PrizeItemVoListBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindPrize(holder, (OpenIngotResponseBean.PrizeItemVoListBean) item);
    }

    public IngotPrizeAdatpter(int layoutResId, int headAndEmptyEnable) {
        super(layoutResId, headAndEmptyEnable);
    }

    protected void bindPrize(BindingViewHolder helper, OpenIngotResponseBean.PrizeItemVoListBean item) {
        // Base binding runs first, before the null check, so it also runs for null items.
        super.convert(helper, item);

        if (item == null) return;

        ImageView icon = helper.getView(R.id.ingot_prize_src);
        ImageLoadUtils.loadImage(mContext, item.getPrizeImgUrl(), icon, R.drawable.icon_gift_empty);

        ImageView tip = helper.getView(R.id.tip);
        int resid = IngotOpenActivity.prizeTipIcon(item.getPrizeType());
        if (resid != 0) {
            tip.setImageDrawable(mContext.getResources().getDrawable(resid));
        } else {
            tip.setImageDrawable(null);
        }

        TextView name = helper.getView(R.id.item_name);
        String _name = item.getPrizeName();
        // Names over 7 characters are cut to the first 7 plus "...", so a 9-character name shows
        // as 10 characters.
        if (_name.length() > 7) {
            _name = _name.substring(0, 7) + "...";
        }
        name.setText(_name);

        TextView number = helper.getView(R.id.item_number);
        // Shown as "x" plus the count, for example "x3".
        number.setText("x" + item.getPrizeNum());
    }
}
