/*
 * Binds a room guardian row: a truncated nickname, a rank background for the top three, the
 * avatar, the medal name, the rank and the days remaining. It also fills a nested horizontal list
 * of that guardian's medals. Each bind builds a new layout manager and a new GuardianMedalAdapter
 * for the nested RecyclerView.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.fragment.RoomGuardFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalInfo;

public class RoomGuardAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGuard(helper, (GuardianMedalInfo) item);
    }

    public RoomGuardAdapter(Context context) {
        super(R.layout.item_rom_guard);
        this.context = context;
    }

    protected void bindGuard(BaseViewHolder helper, GuardianMedalInfo item) {
        // Requires a non-null nickname; anything longer than 6 characters is cut, e.g. "abcdefgh"
        // becomes "abcdef...".
        if (item.getNick().length() > 6) {
            helper.setText(R.id.tv_title, item.getNick().substring(0, 6) + "...");
        } else {
            helper.setText(R.id.tv_title, item.getNick());
        }
        // Positions 0 to 2 get rank backgrounds, and resource 0 clears the background that a
        // recycled row may still have.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setBackgroundRes(R.id.rl_avatar, R.drawable.guard_rank_one);
                break;
            case 1:
                helper.setBackgroundRes(R.id.rl_avatar, R.drawable.guard_rank_two);
                break;
            case 2:
                helper.setBackgroundRes(R.id.rl_avatar, R.drawable.guard_rank_three);
                break;
            default:
                helper.setBackgroundRes(R.id.rl_avatar, 0);
                break;
        }

        CircleImageView imageView = (CircleImageView) helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(context, item.getAvatar(), imageView);
        helper.setText(R.id.tv_guardInfo, item.getGuardianMedalName() + "：");
        // The rank shown is the 1-based adapter position.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_time, String.valueOf(item.getRemainDays()));

        RecyclerView recyclerView = helper.getView(R.id.rv_guardianMedal);
        // Horizontal and stacked from the end, so the medals line up against the row's far edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setStackFromEnd(true);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        GuardianMedalAdapter adapter = new GuardianMedalAdapter(R.layout.item_guardian_medal);
        recyclerView.setAdapter(adapter);
        // The medals are added to the newly created adapter, so no data from a previous bind
        // carries over.
        adapter.addData(item.getUserGuardianMedals());
    }

    public void setFragment(RoomGuardFragment fragment) {

    }
}
