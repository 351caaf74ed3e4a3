/*
 * Binds ranked topic rows, each with a title badge and a nested horizontal list of moment covers.
 * bindRank builds a new inner adapter on every bind and appends an id-less placeholder moment to
 * the topic's list, so the last cell acts as a "more" entry. Taps go either to the topic detail
 * screen or to the tapped moment's detail screen, and each logs a statistics event. The badge
 * text, color and background follow the rank number, and the new flag overrides the background.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.TopicRankMomentBinding;
import com.dratavan.cutesound.databinding.TopicSearchListBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class TopicRankAdapter extends BaseAdapter {

    /**
     * Protected, so instances can only be made by subclasses or from within this package.
     */
    protected TopicRankAdapter() {
        super(0, 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindRank((BindingViewHolder) holder, (TopicSearchBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindRank(holder, (TopicSearchBean) item);
    }

    protected void bindRank(BindingViewHolder holder, TopicSearchBean entity) {
        super.convert(holder, entity);
        TopicSearchListBinding rankBinding = (TopicSearchListBinding) holder.getBinding();
        rankBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The inner adapter is recreated on every bind with a cap of 99 items, and it captures
        // entity and holder for the click handler below.
        BaseAdapter momentAdapter = new BaseAdapter(R.layout.ve, 99) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                bindMoment((BindingViewHolder) holder, (TopicSearchBean.MomentsBean) item);
            }

            @Override
            protected void convert(BindingViewHolder holder, Object item) {
                bindMoment(holder, (TopicSearchBean.MomentsBean) item);
            }

            protected void bindMoment(BindingViewHolder holder, TopicSearchBean.MomentsBean entity) {
                super.convert(holder, entity);
                TopicRankMomentBinding momentBinding = (TopicRankMomentBinding) holder.getBinding();
                // An empty first picture, as on the placeholder moment, shows a fixed drawable
                // instead of loading an image.
                if (TextUtils.isEmpty(entity.getFirstPic())) {
                    momentBinding.coverImage.setImageResource(R.drawable.bky);
                } else {
                    ImageLoadUtils.loadKtvRoundBackground(mContext, entity.getFirstPic(), momentBinding.coverImage);
                }
            }
        };
        momentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty id marks the appended placeholder, so tapping it opens the topic; any other
            // item opens that moment. Example: moments with ids a and b become [a, b,
            // placeholder]; tapping position 2 logs the more event, while position 0 logs ImageNu
            // 0 and opens moment a.
            if ((TextUtils.isEmpty(((TopicSearchBean.MomentsBean) momentAdapter.getItem(position)).getId()))) {
                Map<String, String> map = new HashMap<>(3);
                map.put("TopicTitle", entity.getText());
                // Rank 0 is logged as New and any other rank as No; SerialNumber is the outer
                // row's current adapter position.
                if (entity.getRankNo() == 0) {
                    map.put("Type", "New");
                } else {
                    map.put("Type", "No");
                }
                map.put("SerialNumber", String.valueOf(holder.getAdapterPosition()));
                StatisticManager.Instance().onEvent(
                        "HtTab-More",
                        "话题tab-更多",
                        map
                );
                TopicDetailActivity.start(mContext, entity);
            } else {
                Map<String, String> map = new HashMap<>(2);
                map.put("TopicTitle", entity.getText());
                map.put("ImageNu", String.valueOf(position));
                StatisticManager.Instance().onEvent(
                        "HtTab-Click-Image",
                        "话题tab-话题图片",
                        map
                );
                CircleDetailActivity.start(mContext, ((TopicSearchBean.MomentsBean) momentAdapter.getItem(position)).getId());
            }
        });
        rankBinding.recyclerView.setAdapter(momentAdapter);

        // This changes the entity's own list so it ends with exactly one id-less item. An empty
        // list gets one, and a list whose last id is non-empty gets one more, so rebinding the
        // same entity adds no second placeholder.
        if (ListUtils.isEmpty(entity.getMoments())) {
            entity.getMoments().add(new TopicSearchBean.MomentsBean());
        } else {
            if (!TextUtils.isEmpty(entity.getMoments().get(entity.getMoments().size() - 1).getId())) {
                entity.getMoments().add(new TopicSearchBean.MomentsBean());
            }
        }
        momentAdapter.setNewData(entity.getMoments());
        // Example: rank 5 shows "NO.5" in grey on the fallback background. Ranks 1 to 3 share one
        // color and background. Rank 0 clears the text and uses the same background as the new
        // flag.
        rankBinding.titleText.setText(String.format("NO.%s", entity.getRankNo()));
        if (entity.getRankNo() == 0) {
            rankBinding.titleText.setText("");
            rankBinding.titleText.setBackgroundResource(R.drawable.bl0);
        } else if (entity.getRankNo() == 1) {
            rankBinding.titleText.setTextColor(mContext.getResources().getColor(R.color.i0));
            rankBinding.titleText.setBackgroundResource(R.drawable.kg);
        } else if (entity.getRankNo() == 2) {
            rankBinding.titleText.setTextColor(mContext.getResources().getColor(R.color.i0));
            rankBinding.titleText.setBackgroundResource(R.drawable.kg);
        } else if (entity.getRankNo() == 3) {
            rankBinding.titleText.setTextColor(mContext.getResources().getColor(R.color.i0));
            rankBinding.titleText.setBackgroundResource(R.drawable.kg);
        } else {
            rankBinding.titleText.setTextColor(Color.parseColor("#999999"));
            rankBinding.titleText.setBackgroundResource(R.drawable.kf);
        }

        // This is applied last so the new flag replaces the rank background for any rank, while
        // the text and color set above stay.
        if (entity.getIsNew()) {
            rankBinding.titleText.setBackgroundResource(R.drawable.bl0);
        }
    }

}
