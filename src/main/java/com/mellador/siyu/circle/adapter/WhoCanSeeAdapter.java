/*
 * Shows visibility options for a post, each with a name and description, and tracks which single
 * option id is selected. Checking an item's toggle stores its id, unchecking stores -1, and either
 * change is reported to an optional OnSeeCheckListener along with the item's name.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.circle.bean.WhoCanSeeBean;

public class WhoCanSeeAdapter extends BaseQuickAdapter<WhoCanSeeBean, BaseViewHolder> {

    /**
     * Holds the id of the chosen option, or -1 after the user unchecks it. It stays 0 until
     * setSelectedId is called.
     */
    private int selectedId;
    private OnSeeCheckListener listener;

    public WhoCanSeeAdapter() {
        super(R.layout.w0);
    }

    @Override
    protected void convert(BaseViewHolder helper, WhoCanSeeBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, WhoCanSeeBean item) {
        if (item == null) {
            return;
        }
        // The check listener is cleared before setChecked so that rebinding a recycled row does
        // not fire the previous item's callback. The toggle is only visible on the selected row.
        helper.setText(R.id.by9, item.getName())
                .setText(R.id.by8, item.getDescribe())
                .setOnCheckedChangeListener(R.id.je, null)
                .setChecked(R.id.je, item.getId() == selectedId)
                .setVisible(R.id.je, item.getId() == selectedId)
                .setOnCheckedChangeListener(R.id.je, (buttonView, isChecked) -> onSeeCheckChanged(item, buttonView, isChecked));
    }

    /**
     * Unchecking any row clears the selection to -1, even when the row was not the selected one.
     */
    private void onSeeCheckChanged(WhoCanSeeBean item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedId = item.getId();
        }else {
            selectedId = -1;
        }
        if (listener != null) {
            listener.seeCheck(isChecked,selectedId,item.getName());
        }
    }

    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    public void setOnSeeCheckListener(OnSeeCheckListener listener) {
        this.listener = listener;
    }

    public interface OnSeeCheckListener {
        void seeCheck(boolean isCheck,int id,String tips);
    }
}
