/*
 * Binds feeling entries into rows of a fixed layout: the row's RelativeLayout background depends
 * on the entry's state, and its name goes into a text view.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.circle.bean.FeelingBean;

public class FeelingAdapter extends BaseQuickAdapter {

    public FeelingAdapter() {
        super(R.layout.rj);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindFeeling(holder, (FeelingBean) item);
    }

    protected void bindFeeling(BaseViewHolder holder, FeelingBean entity) {
        if (entity == null) {
            return;
        }
        RelativeLayout layout = holder.getView(R.id.b2n);
        // State 0 gets the drawable background; every other value, including negatives, gets the
        // color resource. The name is set in both cases.
        if (entity.getState() == 0) {
            layout.setBackgroundResource(R.drawable.a4m);
        } else {
            layout.setBackgroundResource(R.color.a03);
        }
        holder
                .setText(R.id.bo4, entity.getName());
    }

}
