/*
 * Binds interaction record rows through a RecordBindingBase data binding. bindRecord first resets
 * colors, visibility and images on the recycled row. It then picks the title from response type,
 * type and status, shows the HTML content, and loads a preview from the linked moment's video
 * cover or first attachment. Last, it reads the sender's entry in the online-state map to show an
 * animated or static indicator or a second icon. Both convert overloads cast to RecordBean and
 * forward to bindRecord.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.IMUserInfo;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.RecordBindingBase;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.List;

public class InteractRecordAdapter extends BaseAdapter {

    public InteractRecordAdapter(int layoutResId, int maxSize) {
        super(layoutResId, maxSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindRecord((BindingViewHolder) holder, (RecordBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindRecord(holder, (RecordBean) item);
    }

    protected void bindRecord(BindingViewHolder holder, RecordBean entity) {
        super.convert(holder, entity);
        if (entity == null) {
            return;
        }
        RecordBindingBase bindingBase = (RecordBindingBase) holder.getBinding();
        // Applies pending binding expressions now, before the manual view updates below, so those
        // updates are the last writes in this bind.
        bindingBase.executePendingBindings();
        // The group time line is shown only for records flagged to show it, and its text is
        // formatted from the creation time.
        bindingBase.contentView.setVisibility(entity.isShowGroupTime() ? View.VISIBLE : View.GONE);
        bindingBase.contentView.setText(TimeUtils.formatTime(mContext, entity.getCreateTime(), true));
        // These resets come first because rows are recycled; a dimmed title or a loaded image from
        // an earlier item would otherwise carry over.
        bindingBase.titleView.setTextColor(Color.parseColor("#99FFFFFF"));
        bindingBase.likeCount.setTextColor(Color.parseColor("#FFFFFF"));
        bindingBase.mediaContainer.setVisibility(View.GONE);
        bindingBase.likeIcon.setImageDrawable(null);
        // Response type 1 picks one of two titles by type and hides likeCount. Any other response
        // type picks from a second pair and shows likeCount. In that case status 1 or 2 then
        // replaces the title and dims both texts to translucent white.
        if (entity.getResponseType() == 1) {
            if (entity.getType() == 1) {
                bindingBase.titleView.setText(mContext.getString(R.string.af7));
            } else {
                bindingBase.titleView.setText(mContext.getString(R.string.af8));
            }
            bindingBase.likeCount.setVisibility(View.GONE);
        } else {
            if (entity.getType() == 1) {
                bindingBase.titleView.setText(mContext.getString(R.string.a5i));
            } else {
                bindingBase.titleView.setText(mContext.getString(R.string.a5j));
            }
            if (entity.getStatus() == 1) {
                bindingBase.titleView.setText(mContext.getString(R.string.f1));
                bindingBase.titleView.setTextColor(Color.parseColor("#4DFFFFFF"));
                bindingBase.likeCount.setTextColor(Color.parseColor("#4DFFFFFF"));
            } else if (entity.getStatus() == 2) {
                bindingBase.titleView.setText(mContext.getString(R.string.f2));
                bindingBase.titleView.setTextColor(Color.parseColor("#4DFFFFFF"));
                bindingBase.likeCount.setTextColor(Color.parseColor("#4DFFFFFF"));
            }
            bindingBase.likeCount.setVisibility(View.VISIBLE);
        }

        // Null or empty content hides likeCount even where the branch above made it visible;
        // otherwise the content is rendered as HTML.
        if (TextUtils.isEmpty(entity.getContent())) {
            bindingBase.likeCount.setVisibility(View.GONE);
        } else {
            bindingBase.likeCount.setText(Html.fromHtml(entity.getContent()));
        }
        bindingBase.moreIcon.setVisibility(View.GONE);
        MeCircleBean momentEntity = entity.getMomentEntity();
        // Preview priority is video cover first, which also shows moreIcon, then the first
        // attachment as a thumbnail, else the card is hidden. A non-empty list whose first URL is
        // empty shows the card without loading an image.
        if (momentEntity != null) {
            String videoCover = momentEntity.getVideoCover();
            if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                bindingBase.cardView.setVisibility(View.VISIBLE);
                bindingBase.moreIcon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(bindingBase.likeIcon, videoCover);
            } else {
                List<String> attachments = momentEntity.getAttachmentsUrl();
                if (attachments != null && !attachments.isEmpty()) {
                    bindingBase.cardView.setVisibility(View.VISIBLE);
                    String url = attachments.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        ImageLoadUtils.loadPhotoThumbnail(bindingBase.likeIcon.getContext(), url, bindingBase.likeIcon);
                    }
                } else {
                    bindingBase.cardView.setVisibility(View.GONE);
                }
            }
        } else {
            bindingBase.cardView.setVisibility(View.GONE);
        }
        // Any positive status, not only 1 or 2, reveals mediaContainer.
        if (entity.getStatus() > 0) {
            bindingBase.mediaContainer.setVisibility(View.VISIBLE);
        }

        bindingBase.shareIcon.setVisibility(View.GONE);
        bindingBase.commentIcon.setImageDrawable(null);
        if (entity.getOneLineMap() != null) {
            // The map is keyed by the sender uid as a string, so when a map is present the sender
            // must be non-null.
            Object obj = entity.getOneLineMap().get(String.valueOf(entity.getSendUser().getUid()));
            if (obj != null) {
                // The value is serialized with fastjson and parsed back with Gson, turning
                // whatever object the map holds into a typed IMUserInfo.
                String jsonString = JSON.toJSONString(obj);
                Gson gson = new Gson();
                IMUserInfo info = gson.fromJson(jsonString, IMUserInfo.class);
                // Online type 3 shows a static image in fluent mode and a looping frame animation
                // otherwise; online type 2 shows shareIcon.
                if (info.getOnlineType() == 3) {
                    if (BasicConfig.INSTANCE.isFluentMode()) {
                        bindingBase.commentIcon.setImageResource(R.drawable.c0m);
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ba);
                        // The cast throws unless the drawable resource is an AnimationDrawable;
                        // setOneShot(false) makes the frames loop.
                        AnimationDrawable frameAnimation = (AnimationDrawable) drawable;
                        frameAnimation.start();
                        frameAnimation.setOneShot(false);
                        bindingBase.commentIcon.setImageDrawable(frameAnimation);
                    }
                }
                if (info.getOnlineType() == 2) {
                    bindingBase.shareIcon.setVisibility(View.VISIBLE);
                }
            }
        }

    }

}
