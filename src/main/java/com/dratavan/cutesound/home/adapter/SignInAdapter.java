/*
 * Lays out a sign-in calendar as a multi-type list: type 1 rows use list_item_sign_min and are
 * drawn by bindGiftItem, while type 2 rows use list_item_sign_max and are drawn by bindDayItem.
 * Every bind goes through bindWithPayloads, which skips header positions and maps the adapter
 * position to a data index. Both item binders compare an item's heavenNum with currentDay to show
 * the day as past, current or upcoming, so currentDay has to be set before rows bind.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.home.bean.SignInListBean;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Zero-based against heavenNum: the row whose heavenNum is n counts as today when currentDay
     * is n - 1.
     */
    private int currentDay;

    /**
     * Only stores the value; rows already bound keep their old look until the adapter rebinds
     * them.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindSignInItem(helper, (SignInListBean) o);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Sends the library's payload-aware bind through bindWithPayloads, so the header check and
        // item binding below run for every row.
        bindWithPayloads((BaseViewHolder) holder, position, payloads);
    }

    public SignInAdapter(List list) {
        super(list);
        addItemType(1, R.layout.list_item_sign_min);
        addItemType(2, R.layout.list_item_sign_max);
    }

    public void bindWithPayloads(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Headers come before the data, so with one header position 0 is skipped and position 3
        // binds item 2.
        if ((position - getHeaderLayoutCount()) < 0) {
            return;
        }
        bindSignInItem(holder, (SignInListBean) getItem(position - getHeaderLayoutCount()));
    }

    protected void bindSignInItem(BaseViewHolder helper, SignInListBean item) {
        if (item == null) return;
        switch (item.getItemType()) {
            case 1:
                bindGiftItem(helper, item);
                break;
            case 2:
                bindDayItem(helper, item);
                break;
            // Item types other than 1 and 2 are left as inflated.
            default: {

            }
        }
    }

    private void bindDayItem(BaseViewHolder helper, SignInListBean dayItem) {
        //隐藏当前item
        helper.itemView.setVisibility(View.INVISIBLE);
        RelativeLayout rl_root = helper.getView(R.id.rl_sign_item);
        TextView tv_date = helper.getView(R.id.tv_sign_date);
        int heavenNum = dayItem.getHeavenNum();
        // With currentDay 2, only the item whose heavenNum is 3 gets the selected background.
        if (currentDay == heavenNum - 1) {
            rl_root.setBackgroundResource(R.drawable.shape_sign_item_selected);
        } else {
            rl_root.setBackgroundResource(R.drawable.shape_sign_item_bg);
        }
        tv_date.setText("第" + dayItem.getHeavenNum() + "天");
    }

    private void bindGiftItem(BaseViewHolder helper, SignInListBean giftItem) {
        TextView tv_gift = helper.getView(R.id.tv_gift);
        TextView tv_date = helper.getView(R.id.tv_day);
        ImageView v_select_bg = helper.getView(R.id.iv_sign_other_bg);
        ImageView iv_gift_bg = helper.getView(R.id.iv_sign_other_gift);
        int heavenNum = giftItem.getHeavenNum();
        tv_date.setText("第" + heavenNum + "天");
        RelativeLayout rl_root = helper.getView(R.id.rl_sign_root);
        // The diamond count is joined to a String so that setText treats it as text rather than as
        // a resource id.
        tv_gift.setText("" + giftItem.getRedDiamond());
        // Each branch sets the background, highlight visibility, icon and both text colours, so a
        // recycled row keeps none of the previous row's state; with currentDay 2, heavenNum 1 and
        // 2 land here, 3 is today and 4 onward are upcoming.
        if (currentDay > heavenNum - 1) {//已经过去的红钻礼物 显示为灰色
            rl_root.setBackgroundResource(R.drawable.shape_sign_item_old);
            v_select_bg.setVisibility(View.INVISIBLE);
            iv_gift_bg.setImageResource(R.drawable.ic_sign_other_gift_old);
            tv_date.setTextColor(Color.parseColor("#ACACAC"));
            tv_gift.setTextColor(Color.parseColor("#ACACAC"));
        } else if (currentDay == heavenNum - 1) {//当天
            v_select_bg.setVisibility(View.VISIBLE);
            rl_root.setBackgroundResource(R.drawable.shape_sign_item_selected);
            iv_gift_bg.setImageResource(R.drawable.ic_sign_other_gift_select);
            tv_date.setTextColor(Color.parseColor("#FFE457FF"));
            tv_gift.setTextColor(Color.parseColor("#FFE457FF"));
        } else {//还没到的天 显示白色
            rl_root.setBackgroundResource(R.drawable.shape_sign_item_bg);
            v_select_bg.setVisibility(View.INVISIBLE);
            iv_gift_bg.setImageResource(R.drawable.ic_sign_other_gift_normal);
            tv_date.setTextColor(Color.parseColor("#99FFFFFF"));
            tv_gift.setTextColor(Color.parseColor("#99FFFFFF"));
        }
    }
}
