/*
 * Renders team members with their avatar, nick, id, gender, level badges and an operation button
 * for each row. The mode fixed at construction decides which icon the button shows. Whether it
 * shows at all depends on the member's role and on the current user's role from TeamModel. A tap
 * on the button reports the position, member and mode to the OnOperationListener.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;

public class TeamMemberListAdapter extends BaseAdapter {
    private OnOperationListener listener;
    /**
     * Chooses the icon set in bindMember: 1, 2 and 3 each select different icons, and any other
     * value hides the button.
     */
    private int mode;
    private Context context;
    public TeamMemberListAdapter(Context context, int mode) {
        this(R.layout.item_team_member_list, 44, context, mode);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMember((BindingViewHolder) helper,(TeamMemberInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindMember(helper, (TeamMemberInfo) item);
    }

    public TeamMemberListAdapter(int layoutResId, int pageSize, Context context, int mode) {
        super(layoutResId, pageSize);
        this.context = context;
        this.mode = mode;
    }

    protected void bindMember(BindingViewHolder holder, TeamMemberInfo teamMemberInfo) {
        holder.getBinding();
        HeadImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ImageView ivOfficePosition = holder.getView(R.id.iv_user_office_position);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvId = holder.getView(R.id.tv_erban_id);

        // An empty avatar URL loads the default drawable directly, while the placeholder and error
        // images cover a URL that is still loading or fails.
        GlideApp.with(context)
                .load(TextUtils.isEmpty(teamMemberInfo.getAvatar()) ? R.drawable.default_avatar : teamMemberInfo.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(ivAvatar);

        tvName.setText(teamMemberInfo.getNick());
        // The number is passed as text into a formatted string resource.
        tvId.setText(context.getString(R.string.family_member_erban_id, String.valueOf(teamMemberInfo.getErbanNo())));


        ImageView ivOperation = holder.getView(R.id.btn_member_operation);

        ImageView ivGender = holder.getView(R.id.iv_user_gander);
        // Gender 0 hides the icon, 1 shows the male icon, and any other nonzero value shows the
        // female icon.
        if (teamMemberInfo.getGender() != 0) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource((teamMemberInfo.getGender() == 1 ? R.drawable.ic_male : R.drawable.ic_female));
        } else {
            ivGender.setVisibility(View.GONE);
        }


        UserLevelVo vo = teamMemberInfo.getUserLevelVo();
        ImageView ivCharmLevel = holder.getView(R.id.iv_user_charm_level);
        // Each level badge shows only when the member has level data and that image URL is
        // non-empty; otherwise it is hidden so a recycled row does not keep another member's
        // badge.
        if (vo != null && !TextUtils.isEmpty(vo.getCharmLarge())) {
            ImageLoadUtils.loadImage(mContext, vo.getCharmLarge(), ivCharmLevel);
            ivCharmLevel.setVisibility(View.VISIBLE);
        } else {
            ivCharmLevel.setVisibility(View.GONE);
        }

        ImageView ivLevel = holder.getView(R.id.iv_user_level);
        if (vo != null && !TextUtils.isEmpty(vo.getExperUrl())) {
            ivLevel.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, vo.getExperUrl(), ivLevel);
        } else {
            ivLevel.setVisibility(View.GONE);
        }

        // The current user's role in the current team, compared against each member's role below;
        // this requires the current team info to be loaded.
        int role = TeamModel.get().getCurrentTeamInfo().getRole();
        // Role 1 members get a badge and no button. Role 2 and 3 members get the button unless the
        // row is the current user or the current user's role is 3. Example: a current user with
        // role 2 viewing another member with role 3 sees the button.
        switch (teamMemberInfo.getRole()) {
            case 1:
                ivOfficePosition.setVisibility(View.VISIBLE);
                ivOfficePosition.setImageResource(R.drawable.icon_family_office_position_boss);
                ivOperation.setVisibility(View.GONE);
                break;
            case 2:
                ivOfficePosition.setVisibility(View.VISIBLE);
                ivOfficePosition.setImageResource(R.drawable.icon_family_office_position_manager);
                // no operation on oneself, nor when the current user's role is 3
                if (teamMemberInfo.getUid() == AuthModel.get().getCurrentUid() || role == 3) {
                    ivOperation.setVisibility(View.GONE);
                } else {
                    ivOperation.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                ivOfficePosition.setVisibility(View.GONE);
                if (teamMemberInfo.getUid() == AuthModel.get().getCurrentUid() || role == 3) {
                    ivOperation.setVisibility(View.GONE);
                } else {
                    ivOperation.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Runs after the role switch, so in modes 1 to 3 the role has already decided visibility
        // and this only picks the icon; any other mode hides the button whatever the role.
        switch (mode) {
            case 1:
                ivOperation.setImageResource(R.drawable.ic_family_member_remove);
                break;
            case 2:
                // A role 2 member gets the remove-manager icon and anyone else the set-manager
                // icon, so the listener reads the tap as a toggle based on the member's role.
                if (teamMemberInfo.getRole() == 2) {
                    ivOperation.setImageResource(R.drawable.ic_family_member_remove_manager);
                } else {
                    ivOperation.setImageResource(R.drawable.ic_family_member_set_manager);
                }
                break;
            case 3:
                // The icon follows isDisable, showing the remove icon for a disabled member and
                // the set icon for one that is not.
                if (teamMemberInfo.isDisable()) {
                    ivOperation.setImageResource(R.drawable.ic_family_member_remove_quiet);
                } else {
                    ivOperation.setImageResource(R.drawable.ic_family_member_set_quiet);
                }
                break;
            default:
                ivOperation.setVisibility(View.GONE);
                break;

        }

        // Only the last row hides its divider, and the check is skipped when the data list is
        // empty.
        if (mData != null && mData.size() > 0) {
            if (mData.indexOf(teamMemberInfo) == mData.size() - 1) {
                holder.getView(R.id.diver).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.diver).setVisibility(View.VISIBLE);
            }
        }
        ivOperation.setOnClickListener(v -> onOperationClick(holder, teamMemberInfo, v));
    }

    private void onOperationClick(BindingViewHolder holder, TeamMemberInfo teamMemberInfo, View v) {
        // The position is read at tap time, so it reflects inserts or removals made after binding;
        // a listener must be set before any tap.
        listener.onOperation(holder.getAdapterPosition(), teamMemberInfo, mode);
    }

    public void setListener(OnOperationListener listener) {
        this.listener = listener;
    }

    public interface OnOperationListener{
        void onOperation(int pos, TeamMemberInfo teamMemberInfo, int mode);
    }
}
