/*
 * Binds hourly ranking entries into list rows using layout R.layout.sa and passes a ratio through
 * to the base adapter. Each row binding goes through bindRanking, which only delegates to the base
 * adapter's convert.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

public class HourRankingListAdapter extends BaseAdapter<GetHourRankingBean.RankingsBean> {
    public HourRankingListAdapter(int ratio) {
        super(R.layout.sa, ratio);
    }

    @Override
    protected void convert(BindingViewHolder helper, GetHourRankingBean.RankingsBean item) {
        bindRanking(helper, item);
    }

    protected void bindRanking(BindingViewHolder holder, GetHourRankingBean.RankingsBean item) {
        super.convert(holder, item);
    }

}
