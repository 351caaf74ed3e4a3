/*
 * Shows a single-layout list of UserManageItem names and colours some entries by id; null items
 * are skipped.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.bean.UserManageItem;

public class UserManageAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindUserManageItem(helper, (UserManageItem) o);
    }

    public UserManageAdapter() {
        super(R.layout.item_user_manage);

    }

    protected void bindUserManageItem(BaseViewHolder holder, UserManageItem item) {
        if (item == null) return;
        // The name view is looked up on every bind instead of being cached in the holder.
        TextView tvItemName = holder.itemView.findViewById(R.id.tv_item_name);
        tvItemName.setText(item.getName());
        // Ids 5 through 8 get the distinct colour, and both branches set a colour so that recycled
        // rows never keep the wrong one.
        if (item.getId() == 5 || item.getId() == 6 || item.getId() == 7 || item.getId() == 8) {
            tvItemName.setTextColor(Color.parseColor("#3DFFF2"));
        } else {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
