/*
 * Binds withdrawal record rows, with the status colour following the item's state. Clicking a
 * failed row opens an OK dialog that explains the failure and shows a contact text. The host
 * activity supplies the dialog manager and password supplies the contact text. Both convert
 * overloads go through bindDiamondRecord.
 */
package com.dratavan.cutesound.bills.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.databinding.DiamondWdItemBaseBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;

/**
 * Describe: 提现记录
 */

public class DiamondRecordAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Read when a failed row is clicked, not when it is bound, so calling setPassword after
     * binding still changes the dialog.
     */
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public DiamondRecordAdapter(int layoutResId, int templetRes, BaseActivity activity) {
        super(layoutResId, templetRes);
        this.activity = activity;
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindDiamondRecord(helper, (DiamondWdItem) item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDiamondRecord((BindingViewHolder) helper, (DiamondWdItem) item);
    }


    protected void bindDiamondRecord(BindingViewHolder helper, DiamondWdItem item) {
        super.convert(helper, item);
        if (helper.getBinding() instanceof DiamondWdItemBaseBinding) {
            DiamondWdItemBaseBinding binding = (DiamondWdItemBaseBinding) helper.getBinding();
            // Row views are reused, so the listener is cleared first; otherwise a row that once
            // showed a failed item would keep its click handler.
            helper.itemView.setOnClickListener(null);
            if (null != item) {
                if (item.isFail()) {
                    binding.tvStatus.setTextColor(Color.parseColor("#FF2F2F"));
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //未设置时使用默认值
                            if (TextUtils.isEmpty(password)) {
                                // The default is written back into the field, so later clicks and
                                // other rows reuse it until setPassword is called again.
                                password = "123456";
                            }
                            MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(new TextView(mContext));
                            // An empty remark falls back to "数据异常". The remark and the instruction
                            // use color_15132b, and the contact text uses appColor.
                            builder.appendSpans(TextUtils.isEmpty(item.getRemark()) ? "数据异常" : item.getRemark(), new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_15132b)))
                                    .appendSpans("，请重新发起提现。如有疑问，请微信联系客服:", new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_15132b)))
                                    .appendSpans(password, new ForegroundColorSpan(mContext.getResources().getColor(R.color.appColor)));

                            // The OK callback does nothing, so the dialog only informs.
                            activity.getDialogManager().showOkDialog(builder.build(), true, () -> {
                            }, false);
                        }
                    });
                } else {
                    binding.tvStatus.setTextColor(Color.parseColor("#10ADFF"));
                }
                // This check runs after the fail branch, so "审核中" turns the status white even for
                // an item that isFail.
                if ("审核中".equals(item.getStatusStr())) {
                    binding.tvStatus.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
