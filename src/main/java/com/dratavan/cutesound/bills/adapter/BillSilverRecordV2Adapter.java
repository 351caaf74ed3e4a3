/*
 * Binds the version-2 bill rows into one layout. It shows or hides the gift, user-id and time
 * lines according to the bill's typeDesc, whether the page is the user's own, and mode. All texts
 * are written first, and then visibility is decided in two passes. The second pass (own page or
 * other page) can override the tv_id choice made by the first.
 */
package com.dratavan.cutesound.bills.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class BillSilverRecordV2Adapter extends BaseQuickAdapter<BillV2Bean, BaseViewHolder> {

    /**
     * true-自己页面
     * false-他人页面
     */
    private boolean isSelf;

    /**
     * mode 1 puts "+" before the amount and uses the gift-sender label on the id line; any other
     * value leaves the amount unsigned and uses the receiver label.
     */
    private int mode;

    public BillSilverRecordV2Adapter(@Nullable List<BillV2Bean> data, boolean isSelf, int mode) {
        super(R.layout.item_black_record_income_v2, data);
        this.mode = mode;
        this.isSelf = isSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillV2Bean item) {
        bindBill(helper, item);
    }

    protected void bindBill(BaseViewHolder helper, BillV2Bean item) {
        // Both time views get the same text; the code below decides which one is visible.
        helper.setText(R.id.tv_time, String.format("时间：%s", TimeUtils.formatTemplate(item.getCreateTime(),
                "year-mon-day hour:min:sec")))
                .setText(R.id.tv_time_two, String.format("时间：%s", TimeUtils.formatTemplate(item.getCreateTime(),
                        "year-mon-day hour:min:sec")))
                .setText(R.id.tv_type, String.format("类型：%s", item.getTypeDesc()))
                .setText(R.id.tv_gift, String.format("礼物：%s*%d", item.getGiftName(), item.getNum()))
                .setText(R.id.tv_number, String.format("%s%s", mode == 1 ? "+" : "", item.getAmount()))
                .setText(R.id.tv_id, String.format("%s用户id：%s", mode == 1 ? "送礼" : "收礼", item.getTargetErbanNo()));

        //判断类型 不显示礼物及id 的所有显示都是false
        if (item.getTypeDesc().equals("活动") || item.getTypeDesc().equals("充值")
                || item.getTypeDesc().equals("钻石兑换金币")) {
            // setGone(id, false) hides the view as GONE and true shows it. typeDesc must be
            // non-null, because equals is called on it.
            helper.setGone(R.id.tv_gift, false).setGone(R.id.tv_id, false);
        } else if (item.getTypeDesc().contains("红包")) {
            helper.setGone(R.id.tv_gift, false).setText(R.id.tv_id, String.format("%s用户id：%s", "发红包", item.getTargetErbanNo()));
        } else if (item.getGiftName() == null) {
            helper.setGone(R.id.tv_gift, false).setText(R.id.tv_id, String.format("%s用户id：%s", "开通", item.getTargetErbanNo()));
        } else {
            helper.setGone(R.id.tv_gift, true).setGone(R.id.tv_id, true);
        }


        if (isSelf) {//自己
            helper.setGone(R.id.tv_time, true).setGone(R.id.tv_time_two, false).
                    setImageResource(R.id.iv_type_icon, R.drawable.ic_home_me_masonry);

            // On the own page only mode 2 checks tv_id again, showing it only when typeDesc
            // contains "送礼" or "礼物"; in other modes the first pass stands.
            if (mode == 2) {
                if (item.getTypeDesc().contains("送礼") || item.getTypeDesc().contains("礼物")) {//有送礼
                    helper.setGone(R.id.tv_id, true);
                } else {//没有送礼
                    helper.setGone(R.id.tv_id, false);
                }
            }
        } else {//他人
            // On another user's page the gift-word check applies in every mode, so a typeDesc of
            // "红包" loses the id line set up above.
            helper.setGone(R.id.tv_time, true).setGone(R.id.tv_time_two, false);
            if (item.getTypeDesc().contains("送礼") || item.getTypeDesc().contains("礼物")) {//有送礼
                helper.setGone(R.id.tv_id, true);
            } else {//没有送礼
                helper.setGone(R.id.tv_id, false);
            }
            helper.setImageResource(R.id.iv_type_icon, R.drawable.ic_home_me_gold);
        }
    }
}
