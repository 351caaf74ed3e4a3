/*
 * Binds the current user's circle grid cards through a DynamicItemBaseBinding. Both convert
 * overloads end in bindCircle, which either shows a pending card counting saved drafts, or a
 * content card with a cover sized from size hints in the cover URL, the body text with #topics#
 * cut out, a voice strip, nickname, avatar, counters and like state. extractTopics, removeTopics
 * and formatTopic share the same '#'-pair parsing, and parseImageSize supplies the width and
 * height that decide between a tall and a short cover.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.databinding.DynamicItemBaseBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_library.utils.ScreenUtils;
import com.dratavan.xchat_android_library.utils.DimenUtils;

import java.util.ArrayList;

public class CircleHomeMeDynamicAdapter extends BaseAdapter {
    public CircleHomeMeDynamicAdapter(@LayoutRes int layoutResId, int brVariableId) {
        super(layoutResId, brVariableId);
    }

    /**
     * The holder's binding must be a DynamicItemBaseBinding; every visibility is set in both
     * branches because rows are recycled between pending and content cards.
     */
    protected void bindCircle(BindingViewHolder holder, MeCircleBean circleBean) {
        // Base binding runs even for a null bean; only the work below is skipped.
        super.convert(holder, circleBean);
        if (circleBean == null) return;
        holder.addOnClickListener(R.id.iv_like);
        holder.addOnClickListener(R.id.avatar);
        holder.addOnClickListener(R.id.nick_name);
        holder.addOnClickListener(R.id.ll_voice);
        DynamicItemBaseBinding binding = (DynamicItemBaseBinding) holder.getBinding();
        // A bean flagged isMyCircle becomes the pending card, which shows the draft count instead
        // of post content.
        if (circleBean.isMyCircle) {// 待发布
            binding.contentLayout.setVisibility(View.GONE);
            binding.pendingLayout.setVisibility(View.VISIBLE);
            // The count is the number of entries CircleInfoDbModel.findAllSaveInfo returns at bind
            // time, so it is only refreshed when the row is rebound.
            int count = CircleInfoDbModel.get().findAllSaveInfo().size();
            // Builds a three-span line where only the bracketed count gets the accent color, e.g.
            // 3 drafts gives 有(3)条待发布.
            MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(binding.pendingText)
                    .appendSpans("有", new ForegroundColorSpan(Color.WHITE))
                    .appendSpans("(" + count + ")", new ForegroundColorSpan(0xff3dfff2))
                    .appendSpans("条待发布", new ForegroundColorSpan(Color.WHITE));
            binding.pendingText.setText(builder.build());

        } else {// 动态
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.pendingLayout.setVisibility(View.GONE);
            // 显示视频标签
            if (!TextUtils.isEmpty(circleBean.getVideoCover())) {
                binding.videoTag.setVisibility(View.VISIBLE);
                // 根据特定格式判断宽高
                Log.i(TAG, "视频 宽度");
                int[] imageSize = parseImageSize(circleBean.getVideoCover());
                // 计算图片宽度
                int coverImageWidth = (ScreenUtils.getScreenWidth(mContext) - DimenUtils.dip2px(mContext, 7)) / 2;
                ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
                params.width = coverImageWidth;
                // Only a cover taller than wide gets the 202dp height; square covers, including
                // the 100x100 fallback, get 120dp.
                if (imageSize[1] > imageSize[0]) {
                    params.height = DimenUtils.dip2px(mContext, 202);
                } else {
                    params.height = DimenUtils.dip2px(mContext, 120);
                }
                binding.coverImage.setLayoutParams(params);

                Glide.with(binding.coverImage.getContext()).load(circleBean.getVideoCover()).apply(new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover)).into(binding.coverImage);
            } else {
                binding.videoTag.setVisibility(View.INVISIBLE);
                // 根据特定格式判断宽高
                String attachment = circleBean.getAttachmentsUrl().get(0);
                int[] imageSize = parseImageSize(attachment);
                // 计算图片宽度
                int coverImageWidth = (ScreenUtils.getScreenWidth(mContext) - DimenUtils.dip2px(mContext, 7)) / 2;
                ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
                params.width = coverImageWidth;
                if (imageSize[1] > imageSize[0]) {
                    params.height = DimenUtils.dip2px(mContext, 202);
                } else {
                    params.height = DimenUtils.dip2px(mContext, 120);
                }
                binding.coverImage.setLayoutParams(params);

                Glide.with(binding.coverImage.getContext()).load(attachment).apply(new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover)).into(binding.coverImage);
            }
            if (!TextUtils.isEmpty(circleBean.getText())) {
                // Topics are stripped from the body text and only the first one found is shown in
                // the separate topic label.
                binding.contentText.setText(removeTopics(circleBean.getText()));
                //话题
                final ArrayList<String> topics = extractTopics(circleBean.getText());
                if (topics.size() > 0) {
                    binding.topicText.setVisibility(View.VISIBLE);
                    binding.topicText.setText(formatTopic(topics.get(0)));
                } else {
                    binding.topicText.setVisibility(View.GONE);
                }
            } else {
                binding.topicText.setVisibility(View.GONE);
                // Empty text still sets the view, so a recycled row does not keep the previous
                // post's body.
                binding.contentText.setText(circleBean.getText());
            }

            if (!TextUtils.isEmpty(circleBean.getSound())) {
                binding.voiceLayout.setVisibility(View.VISIBLE);
                // The play and stop icons mirror isSoundPlaying, so the bean's flag must be
                // updated and the row rebound for the icon to change.
                binding.voicePlayImage.setImageResource(circleBean.isSoundPlaying() ? R.drawable.ic_item_dynamic_voice_stop : R.drawable.ic_item_dynamic_voice_start);
                if (circleBean.isSoundPlaying()) {
                    // A playing item gets a fresh frame animation started here; a stopped one gets
                    // a static icon in its place.
                    AnimationDrawable frameDrawable = (AnimationDrawable) holder.itemView.getContext().getResources().getDrawable(R.drawable.anim_circle_voice_short);// 获取动画资源文件
                    binding.voiceIcon.setImageDrawable(frameDrawable);
                    frameDrawable.start();
                } else {
                    binding.voiceIcon.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.yyt_14));
                }
            } else {
                binding.voiceLayout.setVisibility(View.GONE);
            }
            // 设置昵称不超过7个字
            String nick = circleBean.me.getNick();
            if (!TextUtils.isEmpty(nick)) {
                // Nicknames over 7 characters are cut and marked, e.g. ABCDEFGHIJ shows as
                // ABCDEFG...
                if (nick.length() > 7) {
                    nick = nick.substring(0, 7) + "...";
                }
                binding.nickText.setText(nick);
            }
            ImageLoadUtils.loadAvatar(mContext, circleBean.me.getAvatar(), binding.avatarImage);

            // This label shows thumbsup plus visits; totals over 10000 are shown in tens of
            // thousands with one decimal, e.g. 12345 gives 1.2w, while exactly 10000 stays 10000
            // and negatives show 0.
            long countTemp = circleBean.thumbsup + circleBean.visits;
            if (countTemp > 10000) {
                double likeTemp = (double) countTemp / 10000;
                binding.likeCountText.setText(String.format("%.1f", likeTemp) + "w");
            } else {
                binding.likeCountText.setText((countTemp < 0 ? 0 : countTemp) + "");
            }
            // The second label shows thumbsup alone with the same rule.
            if (circleBean.thumbsup > 10000) {
                double likeTemp = (double) circleBean.thumbsup / 10000;
                binding.visitCountText.setText(String.format("%.1f", likeTemp) + "w");
            } else {
                binding.visitCountText.setText((circleBean.thumbsup < 0 ? 0 : circleBean.thumbsup) + "");
            }
            // Resetting to the unliked icon first keeps a recycled row from showing a stale liked
            // state.
            binding.likeImage.setImageResource(R.drawable.ic_item_dynamic_unlike);
            // On the user's own post the liked flag comes from me.getIsLike, on others from
            // isThumbsup; only the value 1 counts as liked.
            if (circleBean.me.getUid() == AuthModel.get().getCurrentUid()) {
                if (circleBean.me.getIsLike() == 1) {
                    binding.likeImage.setImageResource(R.drawable.ic_item_dynamic_liked);
                }
            } else {
                if (circleBean.isThumbsup == 1) {
                    binding.likeImage.setImageResource(R.drawable.ic_item_dynamic_liked);
                }
            }
        }
    }

    private String removeTopics(String content) {
        // Every occurrence of each extracted topic is removed, e.g. hi #fun# there becomes hi
        // there with both spaces kept.
        String temp = content;
        ArrayList<String> topics = extractTopics(content);
        for (int index = 0; index < topics.size(); index++) {
            temp = temp.replace(topics.get(index), "");
        }
        return temp;
    }

    /**
     * 提取 #话题# 列表
     */
    private ArrayList<String> extractTopics(String content) {
        // Finds every '#' position, then pairs them left to right; a pair whose span, both '#'
        // included, is 3 to 22 characters long becomes a topic and both markers are consumed,
        // otherwise only the first is skipped so the second can open a topic. E.g. ##x# has
        // positions 0,1,3: ## is too short, then #x# is taken. Duplicates are kept once and an
        // unpaired trailing '#' is ignored.
        final ArrayList<String> topics = new ArrayList<>();
        topics.clear();
        int size = content.length();
        final ArrayList<Integer> positions = new ArrayList<>();
        int index = 0;
        // indexOf from a start at or past the end returns -1, which ends the scan.
        for (index = 0; index <= size; ) {
            index = content.indexOf("#", index);
            if (index == -1) {
                break;
            }
            positions.add(index);
            index++;
        }
        index = 0;
        while (index < positions.size()) {
            if (index + 1 < positions.size()) {
                final String topic = content.substring(positions.get(index), positions.get(index + 1) + 1);
                if (!TextUtils.isEmpty(topic) && topic.length() <= 22 && topic.length() > 2) {
                    index++;
                    index++;
                    if (!topics.contains(topic)) {
                        topics.add(topic);
                    }
                } else {
                    index++;
                }
            } else {
                // A last position with no partner ends the loop.
                index = positions.size();
            }
        }
        return topics;
    }

    private String formatTopic(String topic) {
        // Every '#' is removed and one leading '#' added, e.g. #fun# becomes #fun.
        return "#" + topic.replace("#", "");
    }

    /**
     * Items must be MeCircleBean instances; both overloads share bindCircle.
     */
    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindCircle(helper, (MeCircleBean) o);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCircle((BindingViewHolder) baseViewHolder, (MeCircleBean) o);
    }

    /**
     * Reads size hints from the URL text after the last imgWidth= (up to the next &) and after the
     * last imgHeight= (to the end), parsing each as a double and truncating, e.g.
     * a.jpg?imgWidth=720&imgHeight=1280 gives {720, 1280}.
     */
    public int[] parseImageSize(String url) {
        // 100 by 100 is returned for any part that cannot be parsed.
        int[] imageSize = {100, 100};
        // 根据url解析图片宽高，默认宽高100
        try {
            // 解析图片宽度
            String[] widthArray = url.split("imgWidth=");
            if (widthArray.length > 0) {
                String width = widthArray[widthArray.length - 1];
                String[] heightArray2 = width.split("&");
                if (heightArray2.length > 0) {
                    width = heightArray2[0];
                }
                // Without imgWidth= in the URL, the whole URL is parsed and throws, so the height
                // is never read and both values stay 100.
                imageSize[0] = Double.valueOf(width).intValue();
            }
            // 解析图片高度
            String[] heightArray = url.split("imgHeight=");
            if (heightArray.length > 0) {
                String height = heightArray[heightArray.length - 1];
                imageSize[1] = Double.valueOf(height).intValue();
            }
            Log.i(TAG, "宽度：" + imageSize[0] + " 高度：" + imageSize[1]);
        } catch (Exception e) {
        }
        return imageSize;
    }
}
