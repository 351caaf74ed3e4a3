/*
 * Binds a post (MeCircleBean) into a card: a cover sized from dimensions carried in the image URL,
 * the text with its #topic# tags taken out and the first tag shown apart, a voice clip state, the
 * author, and view and like counts. bindDynamicItem does the work after the base binding.
 * extractTopicTags finds the tags and removeTopicTags and wrapTopicTag reuse its result for
 * display, while parseImageSize reads width and height from the URL query to choose between a tall
 * and a short cover.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemCircleDynamicBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.dratavan.xchat_android_library.utils.ScreenUtils;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleDynamicAdapter extends BaseAdapter {

    public CircleDynamicAdapter(int layoutResId, int layoutVariableId) {
        super(layoutResId, layoutVariableId);
    }

    /**
     * Narrows the base item to MeCircleBean so callers need no cast.
     */
    @Override
    public MeCircleBean getItem(int position) {
        return (MeCircleBean) super.getItem(position);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, Object o) {
        MeCircleBean bean = (MeCircleBean) o;
        bindDynamicItem(baseViewHolder, bean);
    }

    protected void bindDynamicItem(BindingViewHolder viewHolder, MeCircleBean bean) {
        super.convert(viewHolder, bean);
        if (bean == null)
            return;

        viewHolder
                .addOnClickListener(R.id.a_7)
                .addOnClickListener(R.id.e4)
                .addOnClickListener(R.id.au4)
                .addOnClickListener(R.id.aot);


        ItemCircleDynamicBinding binding = (ItemCircleDynamicBinding) viewHolder.getBinding();

        // A non-empty video cover takes priority over attachments. The cover width is half of the
        // screen width after 7dp is taken away; the height is 202dp for an image taller than wide,
        // else 120dp, so the default 100x100 size gives 120dp.
        if (!TextUtils.isEmpty(bean.getVideoCover())) {
            binding.videoFlag.setVisibility(View.VISIBLE);
            Log.i(TAG, "视频 宽度");
            int[] size = parseImageSize(bean.getVideoCover());
            int width = (ScreenUtils.getScreenWidth(mContext) - DimenUtils.dip2px(mContext, 7F)) / 2;
            ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
            params.width = width;
            if (size[1] > size[0]) {
                params.height = DimenUtils.dip2px(mContext, 202F);
            } else {
                params.height = DimenUtils.dip2px(mContext, 120F);
            }
            binding.coverImage.setLayoutParams(params);
            ImageLoadUtils.loadImage(binding.coverImage.getContext(), bean.getVideoCover(), binding.coverImage);

        } else {
            binding.videoFlag.setVisibility(View.INVISIBLE);
            // Without a video cover the first attachment supplies the cover; with no attachments
            // the cover view keeps its earlier size and image.
            if (bean.getAttachmentsUrl().size() != 0) {
                String url = bean.getAttachmentsUrl().get(0);
                int[] size = parseImageSize(url);
                int width = (ScreenUtils.getScreenWidth(mContext) - DimenUtils.dip2px(mContext, 7F)) / 2;
                ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
                params.width = width;
                if (size[1] > size[0]) {
                    params.height = DimenUtils.dip2px(mContext, 202F);
                } else {
                    params.height = DimenUtils.dip2px(mContext, 120F);
                }
                binding.coverImage.setLayoutParams(params);
                ImageLoadUtils.loadImage(binding.coverImage.getContext(), url, binding.coverImage);
            }

        }

        if (!TextUtils.isEmpty(bean.getText())) {
            // The body shows the text with every tag removed, while the topic chip shows only the
            // first tag found.
            binding.contentText.setText(removeTopicTags(bean.getText()));   // 去除话题
            //添加话题
            ArrayList<String> topicTags = extractTopicTags(bean.getText());
            if (topicTags.size() > 0) {
                binding.topicText.setVisibility(View.VISIBLE);
                binding.topicText.setText(wrapTopicTag(topicTags.get(0)));

                // The chip opens the topic detail screen with the first topic entity id; with no
                // ids, its listener is removed and it is made non-clickable.
                if (bean.getTopicEntityIds() != null && bean.getTopicEntityIds().size() > 0) {
                    binding.topicText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DynamicTopicDetailActivity.start(mContext, bean.getTopicEntityIds().get(0));
                        }
                    });
                } else {
                    binding.topicText.setOnClickListener(null);
                    binding.topicText.setClickable(false);
                }
            } else {
                binding.topicText.setVisibility(View.GONE);
            }
        } else {
            binding.topicText.setVisibility(View.GONE);
            binding.contentText.setText(bean.getText());
        }

        if (!TextUtils.isEmpty(bean.getSound())) {
            binding.soundLayout.setVisibility(View.VISIBLE);
            binding.soundPlayIcon.setImageResource(bean.isSoundPlaying() ? R.drawable.bbv : R.drawable.bbu);
            if (bean.isSoundPlaying()) {
                AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.au);
                binding.soundWave.setImageDrawable(animationDrawable);
                animationDrawable.start();
            } else {
                binding.soundWave.setImageDrawable(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.cdh));
            }
        } else {
            binding.soundLayout.setVisibility(View.GONE);
        }


        // Nicks over 7 characters are cut to the first 7 plus "...", so "abcdefghij" becomes
        // "abcdefg..."; an empty nick leaves the text view as it was.
        String name = bean.me.getNick();
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 7) {
                name = name.substring(0, 7) + "...";
            }
            binding.nickText.setText(name);
        }

        ImageLoadUtils.loadAvatar(mContext, bean.me.getAvatar(), binding.avatar);
        // The shown total adds likes and visits. Above 10000 it is shown in units of 10000 with
        // one decimal, so 12345 gives "1.2w"; exactly 10000 shows "10000", and a negative total
        // shows 0.
        long count = bean.thumbsup + bean.visits;
        if (count > 10000) {
            double val = count / 10000.0;
            binding.countText.setText(String.format("%.1f", val) + "w");
        } else {
            binding.countText.setText((count < 0 ? 0 : count) + "");
        }

        // The like count follows the same rule on its own.
        if (bean.thumbsup > 10000) {
            double val = bean.thumbsup / 10000.0;
            binding.likeCountText.setText(String.format("%.1f", val) + "w");
        } else {
            binding.likeCountText.setText((bean.thumbsup < 0 ? 0 : bean.thumbsup) + "");
        }
        // 动态点赞
        if (bean.isThumbsup == 1) {
            // Only a value of 1 counts as liked; every other value gets the not-liked icon below.
            binding.likeIcon.setImageResource(R.drawable.bbp);
        } else {
            binding.likeIcon.setImageResource(R.drawable.bbq);
        }

    }

    // 去除话题
    private String removeTopicTags(String text) {
        // Each tag is removed with String.replace, so every occurrence of it goes, not only the
        // first.
        ArrayList<String> topicTags = extractTopicTags(text);
        for (int i = 0; i < topicTags.size(); i++) {
            text = text.replace(topicTags.get(i), "");
        }
        return text;
    }

    // 取出#话题
    private ArrayList<String> extractTopicTags(String str) {
        ArrayList<String> topicTags = new ArrayList<>();
        topicTags.clear();
        List<Integer> tagrages = new ArrayList<>();
        // The first pass records the index of every '#' in order; indexOf searches from i2, and
        // the loop's increment then moves past the match just found.
        int pos = 0, length = str.length();
        for (int i2 = 0; i2 <= length; i2++) {
            i2 = str.indexOf("#", i2);
            if (i2 == -1) {
                break;
            }
            tagrages.add(i2);
        }

        pos = 0;
        // The second pass pairs each '#' with the next one and takes the text between them, both
        // signs included. A piece of length 3 to 22 is kept and both signs are used up; otherwise
        // the closing sign becomes the next opening one. For "a#hi#b#x#", indices 1,4,6,8 give
        // "#hi#" and "#x#", and a lone trailing '#' is dropped.
        while (pos < tagrages.size()) {
            int j = pos + 1;
            if (j >= tagrages.size()) {
                pos = tagrages.size();
                continue;
            }
            int startIndex = tagrages.get(pos);
            int endIndex = tagrages.get(j) + 1;
            String selectedString = str.substring(startIndex, endIndex);
            if (!TextUtils.isEmpty(selectedString)) {
                if (selectedString.length() > 22 || selectedString.length() <= 2) {
                    pos = j;
                    continue;
                }
                pos += 2;
                // A repeated tag keeps only its first place in the list.
                if (!topicTags.contains(selectedString)) {
                    topicTags.add(selectedString);
                }
            }
         }
        return topicTags;
    }

    private String wrapTopicTag(String topicTag) {
        // Strips every '#' and puts one back in front, so "#music#" shows as "#music".
        return "#" + topicTag.replace("#", "");
    }

    /**
     * Width is the number after the last "imgWidth=" up to the next '&'; height is everything
     * after the last "imgHeight=". For "...?imgWidth=640&imgHeight=480" the result is {640, 480}.
     * A parse error leaves any value not yet set at 100, so a URL without "imgWidth=" keeps both
     * at 100.
     */
    public int[] parseImageSize(String url) {
        int[] size = {100, 100};
        try {
            String[] si = url.split("imgWidth=");
            if (si.length > 0) {
                size[0] = Double.valueOf(si[si.length - 1].split("&")[0]).intValue();
            }

            String[] v = url.split("imgHeight=");
            if (v.length > 0) {
                size[1] = Double.valueOf(v[v.length - 1]).intValue();
            }
            Log.i(TAG, "宽度：" + size[0] + " 高度：" + size[1]);
        } catch (Exception e) {

        }
        return size;
    }
}
