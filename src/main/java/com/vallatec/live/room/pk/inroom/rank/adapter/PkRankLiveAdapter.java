/*
 * Binds a PK rank row for each PkV3UserInfo: a formatted score, a team mark shown only when the
 * item's team id equals teamId, and an avatar tap that posts a ShowUserInfoDialog event on RxBus
 * with the user's uid. Set teamId before binding, through setTeamId or the public field. Both
 * convert overloads cast and forward to bindLiveItem.
 */
package com.vallatec.live.room.pk.inroom.rank.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkV3UserBinding;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.math.BigDecimal;

public class PkRankLiveAdapter extends BaseAdapter {

    public String teamId = "";
    /**
     * Scores above this cap are shown as the fixed label 9999w+.
     */
    private double maxScore = 100000000.0d;


    public PkRankLiveAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    protected void bindLiveItem(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        PkV3UserBinding binding = (PkV3UserBinding) helper.getBinding();
        binding.tvScore.setText(formatScore(item.getScore()));
        binding.ivTeamMark.setVisibility(item.getTeamId().equals(teamId) ? View.VISIBLE : View.INVISIBLE);
        // A new listener is attached on every bind and captures this row's item, so a recycled
        // holder always opens the user it currently shows.
        binding.ivAvatar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.get().post(new ShowUserInfoDialog(String.valueOf(item.getUid()), -2));
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLiveItem((BindingViewHolder) helper, (PkV3UserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindLiveItem(helper, (PkV3UserInfo)item);
    }

    /**
     * Example: 123456 is over 10000, so 12.3456 is floored to one decimal and shown as 12.3w.
     * Scores of 10000 and below go to NumberUtils.format.
     */
    private String formatScore(long score) {
        if (((double) score) > maxScore) {
            return 9999 + "w+";
        } else if (score > 10000) {
            return new BigDecimal((double) score / 10000.0d).setScale(1, BigDecimal.ROUND_FLOOR) + "w";
        } else {
            return NumberUtils.format((double) score);
        }
    }


    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
