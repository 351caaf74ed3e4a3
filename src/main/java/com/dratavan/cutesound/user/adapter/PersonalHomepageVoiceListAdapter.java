/*
 * Binds a user's voice works into cells whose width is computed once from the screen width. It
 * then fills each cell's cover image, review marker, title and play count.
 */
package com.dratavan.cutesound.user.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;

import java.util.List;

/**
 * 个人主页声音列表adapter
 */
public class PersonalHomepageVoiceListAdapter extends BaseQuickAdapter {

    /**
     * Cell width in pixels, fixed at construction and applied to every bound cell.
     */
    private int itemWidth;

    @Override
    protected void convert(BaseViewHolder helper, Object itemData) {
        convertVoice(helper, (PersonalHomepageWorksListInfo) itemData);
    }

    public PersonalHomepageVoiceListAdapter(Context context, int layoutResId, @Nullable List<PersonalHomepageWorksListInfo> data) {
        super(layoutResId, data);
        int screenWidth = UIUtil.getScreenWidth(context);
        int screenPadding = ScreenUtil.dip2px(15);
        // The screen width minus 15dp margins on both sides and a 10dp gap leaves room for two
        // cells. Example: a 1080px screen at density 3 gives 1080 - 90 - 30 = 960, so each cell is
        // 480px; integer division drops any odd remainder.
        int itemPadding = screenWidth - screenPadding * 2 - ScreenUtil.dip2px(10);
        itemWidth = itemPadding / 2;
    }

    protected void convertVoice(BaseViewHolder helper, PersonalHomepageWorksListInfo item) {
        RelativeLayout layoutVoiceItem = helper.getView(R.id.layout_voice_item);
        ViewGroup.LayoutParams layoutParams = layoutVoiceItem.getLayoutParams();
        // The width is reset on every bind because recycled views keep the params they were last
        // given.
        layoutParams.width = itemWidth;
        layoutVoiceItem.setLayoutParams(layoutParams);

        LogUtils.log(item.getCover() + "getLayoutPosition==" + helper.getLayoutPosition());
        ImageView ivVoiceImage = helper.getView(R.id.iv_voice_image);
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), ivVoiceImage, R.drawable.default_cover, ScreenUtil.dip2px(20));

        View inReview = helper.getView(R.id.iv_voice_in_review);
        // Status 2 shows the in-review marker; any other status hides it.
        inReview.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);

        // Null or empty content is shown as an empty title.
        helper.setText(R.id.tv_voice_title, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        helper.setText(R.id.tv_voice_play_count, String.valueOf(item.getPlayCount()));
    }

    @Override
    public void remove(int position) {
        mData.remove(position);
        // Header rows come before the data in adapter positions, so the notified position is
        // shifted by the header count.
        notifyItemRemoved(position + getHeaderLayoutCount());

    }

}
