/*
 * Binds draw results into a multi-type list. The constructor maps each of three TtResultBean item
 * types to its own layout, and the library calls convert for each row, which casts the item and
 * hands it to bindResult. bindResult looks up views by id and, by the row's view type, fills one
 * gift, two gifts, or only a count. A gift with its skill prize flag set gets highlight colors and
 * the skill SVGA animation, and shows its parsed count divided by ten. Otherwise the animation
 * view is hidden and plain white is used.
 */
package com.vallatec.live.room.turntable.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.widget.DrawableTextView;
import com.vallatec.live.room.turntable.bean.TtResultBean;
import com.vallatec.live.svga.SvgaPlayer;
import com.vallatec.wanpi.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

import java.util.List;

/**
 * 抽奖结果适配器
 */
public class TtGetResultAdapter extends BaseMultiItemQuickAdapter {

    /**
     * The data list must hold TtResultBean items; each item's getItemType value picks which of the
     * three registered layouts is inflated for its row.
     */
    public TtGetResultAdapter(List data) {
        super(data);
        addItemType(TtResultBean.ITEM_TYPE_RESULT_NORMAL, R.layout.vk);
        addItemType(TtResultBean.ITEM_TYPE_RESULT_ONLY_SECOND, R.layout.vm);
        addItemType(TtResultBean.ITEM_TYPE_RESULT_WITH_SPECIAL_KEY, R.layout.vl);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException for any item that is not a TtResultBean.
        TtResultBean bean = (TtResultBean) item;
        bindResult(helper, bean);
    }

    @SuppressLint("SetTextI18n")
    protected void bindResult(BaseViewHolder helper, TtResultBean item) {
        ImageView ivGift = null;
        TextView tvGiftName = null;
        // The count view is looked up before the switch because all three row types use it; the
        // gift image, name and animation views are fetched only in the branches whose layouts show
        // them.
        DrawableTextView tvCount = helper.itemView.findViewById(R.id.c33);
        SVGAImageView svgaSkill = null;
        LogUtils.log(TAG, ":item= " + item.getGiftCount());
        // Switches on the holder's view type, which the library took from the item's getItemType,
        // so it matches the layout inflated for this row; any other value leaves the row unbound
        // apart from the log line.
        switch (helper.getItemViewType()) {
            case TtResultBean.ITEM_TYPE_RESULT_NORMAL:
                ivGift = helper.itemView.findViewById(R.id.aer);
                tvGiftName = helper.itemView.findViewById(R.id.c2z);
                svgaSkill = helper.itemView.findViewById(R.id.bc5);

                tvGiftName.setText(item.getGiftName());
                ImageLoadUtils.loadImage(ivGift, item.getGiftImageUrl());
                if (item.isSkillPrizeFlag()) {
                    tvGiftName.setTextColor(Color.parseColor("#FFE65B"));
                    SvgaPlayer.getInstance().playSvga(svgaSkill, "SVGA/turntable_result_skill_prize.svga", 9999, null);
                    tvCount.setDrawableColor(Color.parseColor("#ffFFF152"));
                    // Integer division: a count of "25" shows as "x 2", and "30" as "x 3". The
                    // count string must parse as a decimal int here, or parseInt throws
                    // NumberFormatException.
                    tvCount.setText("x " + Integer.parseInt(item.getGiftCount()) / 10);
                } else {
                    // Colors are reset explicitly because list rows are reused, so a row last
                    // bound to a skill prize would otherwise keep the highlight colors.
                    svgaSkill.setVisibility(View.INVISIBLE);
                    tvGiftName.setTextColor(Color.parseColor("#ffffffff"));
                    tvCount.setDrawableColor(Color.parseColor("#ffffffff"));
                    tvCount.setText("x " + item.getGiftCount());
                }
                break;
            // Two-gift row: the first gift is bound exactly as in the normal type, then the second
            // gift's own views are bound from the sec fields with the same highlight and
            // divide-by-ten rule, driven by the second flag independently of the first.
            case TtResultBean.ITEM_TYPE_RESULT_ONLY_SECOND:
                ivGift = helper.itemView.findViewById(R.id.aer);
                tvGiftName = helper.itemView.findViewById(R.id.c2z);
                svgaSkill = helper.itemView.findViewById(R.id.bc5);

                ImageLoadUtils.loadImage(ivGift, item.getGiftImageUrl());
                tvGiftName.setText(item.getGiftName());
                if (item.isSkillPrizeFlag()) {
                    SvgaPlayer.getInstance().playSvga(svgaSkill, "SVGA/turntable_result_skill_prize.svga", 9999, null);
                    tvGiftName.setTextColor(Color.parseColor("#FFE65B"));
                    tvCount.setDrawableColor(Color.parseColor("#ffFFF152"));
                    tvCount.setText("x " + Integer.parseInt(item.getGiftCount()) / 10);
                } else {
                    svgaSkill.setVisibility(View.INVISIBLE);
                    tvGiftName.setTextColor(Color.parseColor("#ffffffff"));
                    tvCount.setDrawableColor(Color.parseColor("#ffffffff"));
                    tvCount.setText("x " + item.getGiftCount());
                }

                ImageView ivSecGift = helper.itemView.findViewById(R.id.aet);
                TextView tvSecGiftName = helper.itemView.findViewById(R.id.c30);
                DrawableTextView tvSecCount = helper.itemView.findViewById(R.id.c34);
                SVGAImageView svgaSecSkill = helper.itemView.findViewById(R.id.bc6);

                ImageLoadUtils.loadImage(ivSecGift, item.getSecGiftImageUrl());
                tvSecGiftName.setText(item.getSecGiftName());
                if (item.isSecSkillPrizeFlag()) {
                    tvSecGiftName.setTextColor(Color.parseColor("#FFE65B"));
                    tvSecCount.setDrawableColor(Color.parseColor("#ffFFF152"));
                    SvgaPlayer.getInstance().playSvga(svgaSecSkill, "SVGA/turntable_result_skill_prize.svga", 9999, null);
                    // Same rule as the first gift: "40" shows as "x 4", and secGiftCount must
                    // parse as an int whenever the second flag is set.
                    tvSecCount.setText("x " + Integer.parseInt(item.getSecGiftCount()) / 10);
                } else {
                    svgaSecSkill.setVisibility(View.INVISIBLE);
                    tvSecGiftName.setTextColor(Color.parseColor("#ffffffff"));
                    tvSecCount.setDrawableColor(Color.parseColor("#ffffffff"));
                    tvSecCount.setText("x " + item.getSecGiftCount());
                }
                break;
            case TtResultBean.ITEM_TYPE_RESULT_WITH_SPECIAL_KEY:
                // Special-key rows set only the count, padded with a space on each side, so "3"
                // becomes " 3 "; no gift image, name or animation is bound.
                tvCount.setText(" " + item.getGiftCount() + " ");
                break;
        }
    }
}
