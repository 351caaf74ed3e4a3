/*
 * Pages a list of MeCircleBean items with a simple view pool. destroyItem detaches a page view and
 * adds it to recycledViews. instantiateItem takes the first pooled view and recovers its
 * PageViewHolder from the view tag, or inflates a new page and builds a holder. It then loads the
 * cover, records the position and attaches the view. The view itself is returned as the page key,
 * which is why isViewFromObject compares by identity.
 */
package com.drarotra.dkplayer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallatec.wanpi.R;
import com.drarotra.dkplayer.widget.component.TikTokView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {

    /**
     * Kept as given and read on each call, so a null list yields zero pages.
     */
    private List<MeCircleBean> items;

    /**
     * Grows by one on every destroyItem and shrinks by one on every reuse; views here are detached
     * from the container.
     */
    private List<View> recycledViews = new ArrayList<>();

    public VideoPagerAdapter(List<MeCircleBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        View view = null;
        if (recycledViews.size() > 0) {
            // Takes the oldest pooled view first.
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }
        PageViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.v9, container, false);
            holder = new PageViewHolder(view);
        } else {
            // Pooled views always came from this adapter, and each one carries the holder its
            // constructor stored with setTag.
            holder = (PageViewHolder) view.getTag();
        }

        MeCircleBean item = items.get(position);
        //加载封面
        if (!TextUtils.isEmpty(item.getVideo())) {
            //使用glide请求图片
            Glide.with(context).load(item.getVideoCover()).into(holder.coverView);
        }
        // Updated on every reuse, so it always names the item the view currently shows.
        holder.position = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view goes back to the pool instead of being dropped, so the next instantiateItem can
        // reuse it.
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Caches a page's child views once at inflation so reused pages skip the lookups.
     */
    public static class PageViewHolder {
        /**
         * 当前item位置
         */
        public int position;
        public TextView titleView;
        public ImageView coverView;
        public TikTokView tikTokView;
        public ImageView headerImage;
        public ImageView pauseIcon;
        public SeekBar progressBar;

        public FrameLayout bannerContainer;
        public BannerViewPager<String, BannerImageHolder> bannerPager;
        public AvatarView avatarView;

        public ImageView shareIcon;
        public ImageView commentIcon;
        //礼物
        public ImageView giftIcon;
        //点赞
        public ImageView likeIcon;
        //收藏
        public ImageView collectIcon;
        //更多
        public ImageView moreIcon;
        public TextView nicknameView;
        public TextView descriptionView;
        public TextView likeCountView;
        public TextView commentCountView;
        public TextView shareCountView;
        //当前播放时长
        public TextView durationView;



        PageViewHolder(View view) {
            // Most views are looked up inside tikTokView, while the banner container, banner pager
            // and avatar are looked up from the page root.
            tikTokView = view.findViewById(R.id.bgd);
            titleView = tikTokView.findViewById(R.id.c1l);
            coverView = tikTokView.findViewById(R.id.adv);
            headerImage = tikTokView.findViewById(R.id.axw);
            pauseIcon = tikTokView.findViewById(R.id.g9);
            progressBar = tikTokView.findViewById(R.id.b8l);

            bannerContainer = view.findViewById(R.id.ms);
            bannerPager = view.findViewById(R.id.awa);
            avatarView = view.findViewById(R.id.c5n);
            shareIcon = tikTokView.findViewById(R.id.a0h);
            commentIcon = tikTokView.findViewById(R.id.a0k);
            giftIcon = tikTokView.findViewById(R.id.p3);
            likeIcon = tikTokView.findViewById(R.id.g7);
            collectIcon = tikTokView.findViewById(R.id.g5);
            moreIcon = tikTokView.findViewById(R.id.g_);
            pauseIcon = tikTokView.findViewById(R.id.g9);
            nicknameView = tikTokView.findViewById(R.id.c4s);
            descriptionView = tikTokView.findViewById(R.id.bkm);
            likeCountView = tikTokView.findViewById(R.id.bru);
            commentCountView = tikTokView.findViewById(R.id.bzv);
            shareCountView = tikTokView.findViewById(R.id.c0s);
            durationView = tikTokView.findViewById(R.id.bm6);

            // The tag is what lets instantiateItem recover this holder from a pooled view.
            view.setTag(this);
        }
    }
}
