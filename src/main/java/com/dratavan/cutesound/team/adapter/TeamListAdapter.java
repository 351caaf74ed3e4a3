/*
 * Shows teams as rows with an avatar and a name. Each TeamInfo is bound after the base adapter's
 * own binding. The row container is registered as a clickable child, so taps reach the adapter's
 * child-click listener rather than a listener held here.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;

public class TeamListAdapter extends BaseAdapter {

    private Context context;
    private int selectedIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTeam((BindingViewHolder) helper,(TeamInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindTeam(helper, (TeamInfo) item);
    }

    public TeamListAdapter(int layoutResId, int pageSize, Context context) {
        super(layoutResId, pageSize);
        this.context = context;
    }

    public TeamListAdapter(Context context) {
        // Uses the default row layout with a page size of 21.
        this(R.layout.item_team_list, 21, context);
    }

    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }

    protected void bindTeam(BindingViewHolder holder, TeamInfo teamInfo) {
        super.convert(holder, teamInfo);

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvTeamName = holder.getView(R.id.tv_team_name);
        // Registered on every bind so that recycled rows keep reporting container clicks.
        holder.addOnClickListener(R.id.ll_container);

        // The team icon is loaded into the recycled ImageView on every bind, replacing the image
        // of whichever team the row showed before.
        ImageLoadUtils.loadAvatar(context, teamInfo.getIcon(), ivAvatar, true);
        tvTeamName.setText(teamInfo.getName());
    }
}
