/*
 * Renders HomeMoreList tabs in item_home_more_tab and styles each row from its isSelect flag.
 * Selection state lives in the items, so to move the highlight a caller changes the flags and
 * refreshes the adapter.
 */
package com.dratavan.cutesound.home.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;

public class HomeMoreTabAdapter extends BaseQuickAdapter<HomeMoreList, BaseViewHolder> {

    public HomeMoreTabAdapter() {
        super(R.layout.item_home_more_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMoreList item) {
        bindTabItem(helper, item);
    }


    protected void bindTabItem(BaseViewHolder helper, final HomeMoreList tag) {
        // A null tag leaves the recycled row's previous styling in place.
        if (tag == null) {
            return;
        }
        ConstraintLayout constraintLayout = helper.getView(R.id.cl_root);
        // The background is chosen from isSelect: bg_more_tab_select when selected, bg_more_tab
        // otherwise.
        constraintLayout.setBackground(tag.isSelect() ? helper.itemView.getContext().getResources().getDrawable(R.drawable.bg_more_tab_select) :
                helper.itemView.getContext().getResources().getDrawable(R.drawable.bg_more_tab));
        TextView name = helper.getView(R.id.tv_tab_name);
        name.setText(tag.getTagName());
        name.setTextColor(tag.isSelect() ? helper.itemView.getContext().getResources().getColor(R.color.white) :
                helper.itemView.getContext().getResources().getColor(R.color.white));
        // INVISIBLE rather than GONE keeps v_bg's space, so a row does not change size when its
        // selection changes.
        helper.getView(R.id.v_bg).setVisibility(tag.isSelect() ? View.VISIBLE : View.INVISIBLE);

    }

}
