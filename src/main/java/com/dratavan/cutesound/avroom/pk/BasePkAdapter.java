package com.dratavan.cutesound.avroom.pk;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.RoomPkInfo;

/**
 * Base of the PK team lists of PkDialog: rows are binding holders, items are the PK's teams, and
 * the dialog tells the adapter the top score, whether the PK is over and who won.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BasePkAdapter extends BaseQuickAdapter {

    protected final int brId;
    protected int maxScore;
    protected boolean pkFinished;
    protected String winner;

    public BasePkAdapter(int layoutResId, int brId) {
        super(layoutResId);
        this.brId = brId;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BindingViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convert((BindingViewHolder) helper, item);
    }

    protected abstract void convert(BindingViewHolder helper, Object item);

    @Override
    public RoomPkInfo.PkTeamsBean getItem(int position) {
        return (RoomPkInfo.PkTeamsBean) super.getItem(position);
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setPkFinished(boolean pkFinished) {
        this.pkFinished = pkFinished;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    protected String formatScore(int score) {
        return String.valueOf(score);
    }

    /** The team row: first member's avatar and nick, the score, and the call button while the PK runs. */
    protected void bindTeam(BindingViewHolder helper, RoomPkInfo.PkTeamsBean team) {
        if (team == null || team.getTeamMembers() == null || team.getTeamMembers().isEmpty()) {
            return;
        }
        com.dratavan.xchat_android_core.user.bean.SimpleUserInfo user = team.getTeamMembers().get(0);
        helper.setText(com.dratavan.cutesound.R.id.tv_nick, user.getNick());
        helper.setText(com.dratavan.cutesound.R.id.tv_score, formatScore(team.getScore()));
        com.dratavan.cutesound.ui.utils.ImageLoadUtils.loadAvatar(mContext, user.getAvatar(),
                (android.widget.ImageView) helper.getView(com.dratavan.cutesound.R.id.iv_avatar));
        helper.setGone(com.dratavan.cutesound.R.id.tv_call, !pkFinished);
        helper.addOnClickListener(com.dratavan.cutesound.R.id.tv_call);
    }
}
