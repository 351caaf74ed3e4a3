/*
 * Binds family member rows for management, registering the set-manager and kick-out buttons and
 * adding a local expand/shrink toggle for the panel that holds them. Members with the hardcoded
 * uid or family position 1 get no toggle; for everyone else the panel starts collapsed on each
 * bind, expand shows it and hides itself, and shrink reverses that.
 */
package com.dratavan.cutesound.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyMemberManagerListAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {

    public FamilyMemberManagerListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyFamilyInfo.FamilyMemberVosBean data) {
        super.convert(helper, data);
        // The adapter attaches no action to these two buttons; it only registers their ids with
        // the holder.
        helper.addOnClickListener(R.id.set_manager);
        helper.addOnClickListener(R.id.kick_out);
        LinearLayout l_show_all_manager = helper.getView(R.id.ll_show_all_manager);
        ImageView expand = helper.getView(R.id.expand);
        TextView set_manager = helper.getView(R.id.set_manager);
        TextView kick_out = helper.getView(R.id.kick_out);
        ImageView shrink = helper.getView(R.id.shrink);

        // No manage controls for this fixed uid or for family position 1
        if (data.getUid() == 9049325 || data.getFamilyPosition() == 1) {
            l_show_all_manager.setVisibility(View.GONE);
            expand.setVisibility(View.GONE);

        } else {
            // Collapsed again on every bind, so a row reused after being expanded starts closed.
            l_show_all_manager.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
            shrink.setOnClickListener(v -> {
                        l_show_all_manager.setVisibility(View.GONE);
                        expand.setVisibility(View.VISIBLE);
                    }
            );
            expand.setOnClickListener(v -> {
                        l_show_all_manager.setVisibility(View.VISIBLE);
                        expand.setVisibility(View.GONE);
                    }
            );
        }

    }
}
