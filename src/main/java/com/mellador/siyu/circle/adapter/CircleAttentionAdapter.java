/*
 * Binds a followed-feed post (MeCircleBean) into an item layout through data binding, showing its
 * text, the author's online badge, an optional video cover, an image banner and a voice clip
 * state. convert casts each list item and hands it to bindAttentionItem, which lets the base
 * adapter bind the layout variable first and then fills the views and click targets. bindBanner
 * sets up the image pager for posts that have attachments. One SparseBooleanArray is shared by all
 * rows and passed to the text view with each row's position, and the listener from
 * setItemClickListener is called only from banner page clicks.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemCircleAttentionBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.widget.ImageBannerHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class CircleAttentionAdapter extends BaseAdapter {

    /**
     * Created in each constructor and never replaced; the same instance goes to every row's
     * content text view together with that row's adapter position.
     */
    private final SparseBooleanArray selectedPositions;
    private boolean isSelectable = false;

    /**
     * Null until setItemClickListener is called; banner clicks check for null and then do nothing.
     */
    private OnAttentionItemClickListener itemClickListener;

    public interface OnAttentionItemClickListener {
        void onItemClick(MeCircleBean bean, int position);
    }

    public CircleAttentionAdapter(int layoutResId, int layoutVariableId) {
        super(layoutResId, layoutVariableId);
        selectedPositions = new SparseBooleanArray();
    }

    /**
     * Same as the two-argument form but also records the selectable flag; selectedPositions is
     * final, so each constructor must create it.
     */
    public CircleAttentionAdapter(int layoutResId, int layoutVariableId, boolean isSelectable) {
        super(layoutResId, layoutVariableId);
        this.isSelectable = isSelectable;
        selectedPositions = new SparseBooleanArray();
    }


    @Override
    protected void convert(BindingViewHolder baseViewHolder, Object o) {
        // Items in this adapter are expected to be MeCircleBean; any other type fails the cast
        // with ClassCastException.
        MeCircleBean bean = (MeCircleBean) o;
        bindAttentionItem(baseViewHolder, bean);
    }

    protected void bindAttentionItem(BindingViewHolder viewHolder, MeCircleBean bean) {
        // The base binding runs before the null check, so a null item still reaches the base
        // adapter but leaves every view here untouched.
        super.convert(viewHolder, bean);
        if (bean == null)
            return;

        // Registers these child views for the adapter's item-child click callback; what a tap does
        // is decided by whoever listens to the adapter.
        viewHolder
                .addOnClickListener(R.id.am6)
                .addOnClickListener(R.id.a_m)
                .addOnClickListener(R.id.ans)
                .addOnClickListener(R.id.ef)
                .addOnClickListener(R.id.ajw)
                .addOnClickListener(R.id.anx)
                .addOnClickListener(R.id.aka)
                .addOnClickListener(R.id.a_7);


        ItemCircleAttentionBinding binding = (ItemCircleAttentionBinding) viewHolder.getBinding();

        binding.contentText.setText(StringUtils.refreshEditTextUI(bean.getText()), selectedPositions, viewHolder.getAdapterPosition());
        binding.detailArea.setOnClickListener(v -> {
            openCircleDetail(bean, v);
        });
        binding.detailButton.setOnClickListener(v -> openCircleDetailFromView(bean, v));
        UserInfo userInfo = bean.getMe();
        // The chat room mark needs all three: a user, a non-null room and getFollowInRoom true. A
        // missing user also counts as not female and not online.
        boolean isOnChatRoom = (userInfo != null && userInfo.getUserInRoom() != null && userInfo.getFollowInRoom());
        boolean isFemale = userInfo != null && userInfo.getGender() == 2;
        binding.onlineAvatar.setOnline(isOnChatRoom, isFemale, userInfo != null && userInfo.getOnline() == 1);

        // Each media section sets its visibility in both branches, because recycled rows keep
        // whatever an earlier post left on them.
        if (bean.getVideo() != null && !TextUtils.isEmpty(bean.getVideo())) {
            binding.videoLayout.setVisibility(View.VISIBLE);
            // When no cover is given, the video URL itself is passed to the image loader.
            String cover = TextUtils.isEmpty(bean.getVideoCover()) ? bean.getVideo() : bean.getVideoCover();
            ImageLoadUtils.loadImageNoDefault(mContext, cover, binding.videoCover);
            binding.videoPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreviewVideoActivity.startPreview(mContext, bean.getVideo());
                }
            });
        } else {
            binding.videoLayout.setVisibility(View.GONE);
        }

        if (bean.getAttachmentsUrl() != null && !ListUtils.isListEmpty(bean.getAttachmentsUrl())) {
            binding.bannerLayout.setVisibility(View.VISIBLE);

            binding.banner.setVisibility(View.VISIBLE);
            List<String> bannerImages = bean.getAttachmentsUrl();
            // The position is read here and captured by the banner click listener, so it stays the
            // bind-time position until the row is bound again.
            bindBanner(bannerImages, binding, bean, viewHolder.getAdapterPosition());
        } else {
            binding.banner.setVisibility(View.GONE);
            binding.bannerLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getSound())) {
            binding.soundLayout.setVisibility(View.VISIBLE);
            binding.soundPlayIcon.setImageResource(bean.isSoundPlaying() ? R.drawable.b4y : R.drawable.b51);
            if (bean.isSoundPlaying()) {
                // A fresh AnimationDrawable is fetched and started on each bind while the clip is
                // marked playing; the icon and wave go back to static images only when the row is
                // rebound with isSoundPlaying false.
                AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.at);
                binding.soundWave.setImageDrawable(animationDrawable);
                animationDrawable.start();
            } else {
                binding.soundWave.setImageDrawable(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.aqk));
            }
        } else {
            binding.soundLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both detail handlers open CircleDetailActivity with the post id and ignore the clicked view,
     * so the detail area and the detail button lead to the same screen.
     */
    private void openCircleDetail(MeCircleBean bean, View v) {
        CircleDetailActivity.start(mContext, bean.id);
    }

    private void openCircleDetailFromView(MeCircleBean circleItem, View clickView) {
        CircleDetailActivity.start(mContext, circleItem.id);
    }


    private void bindBanner(List<String> bannerImages, ItemCircleAttentionBinding binding, MeCircleBean bean, int position) {
        MZBannerView bannerView = binding.banner;
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View v, int pagePosition) {
                // reports the adapter position of the item, not the page index
                if (itemClickListener != null)
                    itemClickListener.onItemClick(bean, position);
            }
        });

        // Each page gets a new ImageBannerHolder; the list of image URLs is handed to the banner
        // as is.
        bannerView.setPages(bannerImages, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new ImageBannerHolder();
            }
        });
    }


    /**
     * Passing null turns banner page clicks off.
     */
    public void setItemClickListener(OnAttentionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
