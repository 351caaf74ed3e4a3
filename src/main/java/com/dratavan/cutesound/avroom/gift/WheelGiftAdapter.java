/*
 * Binds GiftInfo items into the gift item layout. It shows an optional "x" count, a mask that only
 * one gift URL value hides, a selected style for the item at selectedPosition, and at most one
 * badge. Both convert overloads cast the item to GiftInfo and go through convertGift.
 */
package com.dratavan.cutesound.avroom.gift;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.GiftItemBaseBinding;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.Locale;

public class WheelGiftAdapter extends BaseAdapter {

    /**
     * With their defaults of false and 0, counts are hidden and the item at adapter position 0
     * gets the selected style.
     */
    private boolean showCount;
    private int selectedPosition;


    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        convertGift((BindingViewHolder) helper, (GiftInfo) o);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        convertGift(helper, (GiftInfo) o);
    }

    protected void convertGift(BindingViewHolder helper, GiftInfo baseItem) {
        // super runs first so the base binding is in place before the overrides below.
        super.convert(helper, baseItem);
        GiftItemBaseBinding binding = (GiftItemBaseBinding) helper.getBinding();
        if (showCount) {
            binding.countText.setVisibility(View.VISIBLE);
            // A count of 3 shows as "x3"; the fixed locale keeps the digit format the same on
            // every device.
            binding.countText.setText(String.format(Locale.CHINA, "x%d", baseItem.getCount()));
        } else {
            binding.countText.setVisibility(View.GONE);
        }
        // Only a URL equal to the literal "886" hides the mask. Any other value, null included,
        // shows it.
        if ("886".equals(baseItem.getGiftUrl())) {
            binding.giftMask.setVisibility(View.INVISIBLE);
        } else {
            binding.giftMask.setVisibility(View.VISIBLE);
        }

        // The adapter position of the holder, not a data index, is compared with the selection.
        if (selectedPosition == helper.getAdapterPosition()) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The selected item gets a 16dp top margin and 12sp name text, the others 8dp and
            // 10sp. A new LayoutParams is built on each bind so a recycled view never keeps the
            // other state's margin.
            params.setMargins(0, DimenUtils.dip2px(mContext, 16f), 0, 0);
            binding.nameText.setLayoutParams(params);
            binding.nameText.setTextColor(Color.WHITE);
            binding.priceText.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_C1CBDA));
            binding.nameText.setTextSize(12);
            binding.countText.setTextColor(Color.WHITE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DimenUtils.dip2px(mContext, 8f), 0, 0);
            binding.nameText.setLayoutParams(params);
            binding.nameText.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_CFD7E4));
            binding.priceText.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8D99AE));
            binding.nameText.setTextSize(10);
            binding.countText.setTextColor(Color.parseColor("#ffb6b6b6"));
        }
        // All five badges are hidden first, since a recycled view may still show one from a
        // previous gift.
        binding.latestBadge.setVisibility(View.GONE);
        binding.extraBadge.setVisibility(View.GONE);
        binding.timeLimitBadge.setVisibility(View.GONE);
        binding.nobleBadge.setVisibility(View.GONE);
        binding.weeklyBadge.setVisibility(View.GONE);
        // The checks run in priority order (latest, time limit, noble, weekly), so at most one
        // badge is visible.
        if (baseItem.isHasLatest()) {
            binding.latestBadge.setVisibility(View.VISIBLE);
        } else if (baseItem.isHasTimeLimit()) {
            binding.timeLimitBadge.setVisibility(View.VISIBLE);
        } else if (baseItem.isNobleGift()) {
            binding.nobleBadge.setVisibility(View.VISIBLE);
        } else if (baseItem.isWeeklyRanking()) {
            binding.weeklyBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected WheelGiftAdapter() {
        super(0, 0);
    }
}
