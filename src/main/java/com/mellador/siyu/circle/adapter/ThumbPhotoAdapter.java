/*
 * Shows the avatars of a list of users as a row that is capped at maxCount. Each item binds one
 * SendUserBean's avatar URL into an image view of the item layout passed to the constructor.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.vallatec.wanpi.R;

/** The avatars of the users who liked, in a row, at most maxCount of them. */
public class ThumbPhotoAdapter extends BaseQuickAdapter<RecordBean.SendUserBean, BaseViewHolder> {

    private final int maxCount;

    public ThumbPhotoAdapter(int layoutResId, int maxCount) {
        super(layoutResId);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Caps the row count without trimming the data. With 8 users and maxCount 5 the list shows
        // 5 rows, bound from the first five entries.
        return Math.min(super.getItemCount(), maxCount);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordBean.SendUserBean item) {
        ImageView avatar = holder.getView(R.id.a5q);
        ImageLoadUtils.loadAvatar(avatar.getContext(), item.getAvatar(), avatar, true);
    }
}
