/*
 * Binds each MeCircleBean through its data-binding layout, then sets a few views directly. These
 * cover the text line limit, time, like count and state, video cover, labels and up to three liker
 * avatars. Both convert overloads lead to bindCircle. Taps on the listed child views go to the
 * adapter's child-click listener.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.BR;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleItemBaseBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.mellador.siyu.circle.text.CountFormatter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.vallatec.wanpi.R;

import java.util.List;

/**
 * The moments of a feed: author, text (at most maxLines lines unless expanded), pictures or video
 * cover, labels, likes with the first liked avatars, and the taps the feed handles.
 */
public class CircleAdapter extends BaseAdapter {

    private final int maxLines;
    /**
     * When true, the text has no line limit, whatever maxLines says.
     */
    private final boolean expanded;

    public CircleAdapter(int layoutResId, int maxLines) {
        this(layoutResId, maxLines, false);
    }

    public CircleAdapter(int layoutResId, int maxLines, Boolean expanded) {
        super(layoutResId, BR.bean);
        this.maxLines = maxLines;
        // A null Boolean counts as false instead of throwing on unboxing.
        this.expanded = expanded != null && expanded;
    }

    @Override
    public MeCircleBean getItem(int position) {
        return (MeCircleBean) super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The cast assumes the holder is a BindingViewHolder; any other holder type throws
        // ClassCastException.
        bindCircle((BindingViewHolder) holder, (MeCircleBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindCircle(holder, (MeCircleBean) item);
    }

    protected void bindCircle(BindingViewHolder holder, MeCircleBean entity) {
        CircleItemBaseBinding2 binding = (CircleItemBaseBinding2) holder.getBinding();
        if (binding == null || entity == null) {
            return;
        }
        binding.setBean(entity);
        // Run at once, so the bound views hold this item's values before the direct settings below
        // are applied on top.
        binding.executePendingBindings();
        holder.addOnClickListener(R.id.ef, R.id.amu, R.id.bou, R.id.ajw, R.id.bkl, R.id.w0, R.id.np, R.id.uy,
                R.id.b0v, R.id.bxw, R.id.a_m);
        binding.footerView.setVisibility(View.GONE);
        // With maxLines 3, the text stops at three lines; expanded lifts the limit to
        // Integer.MAX_VALUE.
        binding.contentView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
        binding.contentView.setVisibility(TextUtils.isEmpty(entity.getText()) ? View.GONE : View.VISIBLE);
        binding.tvTime.setText(TimeUtil.getDateTimeString(entity.getCreateAt(), "MM-dd HH:mm"));
        binding.likeView.setText(CountFormatter.formatCountText(entity.getThumbsup(), 2));
        // Any non-zero thumbs-up flag marks the like view as selected.
        binding.likeView.setSelected(entity.getIsThumbsup() != 0);
        // A moment counts as video when its video string is non-empty. The cover and play mark are
        // hidden otherwise, and the cover image is loaded only for video rows.
        boolean video = !TextUtils.isEmpty(entity.getVideo());
        binding.cvItemVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.ivPlayVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            ImageLoadUtils.loadImage(mContext, entity.getVideoCover(), binding.videoCover);
        }
        List<String> labels = entity.getLabel();
        binding.labelsView.setVisibility(labels == null || labels.isEmpty() ? View.GONE : View.VISIBLE);
        // Labels are set only when present. When hidden, the view keeps whatever labels a recycled
        // row left in it.
        if (labels != null && !labels.isEmpty()) {
            binding.labelsView.setLabels(labels);
        }
        List<ThumbupUsersInfo> likers = entity.getThumbupUsersInfo();
        ImageView[] avatars = {binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3};
        // Shows at most the first three likers. With two likers, avatars 1 and 2 load and avatar 3
        // is hidden. With none or a null list, all three are hidden, which clears avatars left
        // over from recycled rows.
        for (int i = 0; i < avatars.length; i++) {
            if (likers != null && i < likers.size()) {
                avatars[i].setVisibility(View.VISIBLE);
                ImageLoadUtils.loadAvatar(mContext, likers.get(i).getAvatar(), avatars[i], true);
            } else {
                avatars[i].setVisibility(View.GONE);
            }
        }
    }
}
