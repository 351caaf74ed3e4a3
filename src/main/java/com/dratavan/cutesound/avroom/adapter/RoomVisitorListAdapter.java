/*
 * Binds room visitor rows. After the base data binding it sets the visit time, registers the
 * avatar image for clicks and fills the gender, wealth and charm tags.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

/**
 * 房间 - 访客 - 适配器
 */
public class RoomVisitorListAdapter extends BaseAdapter<RoomVisitBean> {

    /**
     * Kept for TimeUtils.formatVisitTime, which needs a Context.
     */
    private Context context;

    public RoomVisitorListAdapter(Context context, int layoutResId, int BR_id) {
        super(layoutResId, BR_id);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomVisitBean item) {
        bindVisitorItem(helper, item);

    }

    protected void bindVisitorItem(BindingViewHolder helper, RoomVisitBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_time, TimeUtils.formatVisitTime(context, item.getVisitedTime(), true));
        // Clicks on the image are registered with the adapter's child click handling, apart from
        // clicks on the whole row.
        helper.addOnClickListener(R.id.imageView);
        TagsView tagsView = helper.getView(R.id.tags_view);
        tagsView.setGender(item.getGender());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // Wealth and charm tags are cleared when level data is absent. Gender is always set.
        if (userLevelVo != null) {
            tagsView.setWealth(userLevelVo.getWeathLarge())
                    .setCharm(userLevelVo.getCharmLarge());
        } else {
            tagsView.setWealth(null)
                    .setCharm(null);
        }
    }
}
