/*
 * Base for bill lists that mix date header rows (item type 1) with detail rows (item type 2). The
 * constructor registers the header layout, and each subclass registers its own type-2 layout and
 * implements bindDetail. convert casts every item to BillItemEntity and hands it to
 * dispatchEntity. dispatchEntity fills the header date itself and passes detail rows to
 * bindDetail.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

/**
 * Describe: 账单基础适配器
 */
public abstract class BillBaseAdapter extends BaseMultiItemQuickAdapter {

    public BillBaseAdapter(List<BillItemEntity> data) {
        super(data);
        //日期
        addItemType(1, R.layout.list_income_gift_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        dispatchEntity(helper, (BillItemEntity) item);
    }

    protected void dispatchEntity(BaseViewHolder helper, BillItemEntity item) {
        if (item == null) return;
        switch (item.getItemType()) {
            //日期标题
            case 1:
                // time is numeric text parsed to long before formatting, so a null or non-numeric
                // value throws NumberFormatException.
                helper.setText(R.id.tv_date, TimeUtils.formatDate(Long.parseLong(item.time), "yyyy-MM-dd"));
                break;
            //明细
            case 2:
                bindDetail(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定详情
     *
     * @param helper 绑定
     * @param item   数据源
     */
    public abstract void bindDetail(BaseViewHolder helper, BillItemEntity item);
}
