/*
 * Binds record rows through a CircleRecordBinding. Each bind registers two child click targets,
 * copies the current mode into the binding, and renders the HTML content. It shows a cover from
 * the linked moment's video cover or first attachment, or else an empty placeholder, and lists the
 * users who gave thumbs in a nested horizontal list. Already-bound rows keep an old mode until
 * they are rebound.
 */
package com.mellador.siyu.circle.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleRecordBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

import java.util.List;

public class RecordAdapter extends BaseAdapter {

    /**
     * Display mode copied into each row's binding on bind; 0 until setMode is called.
     */
    private int mode;


    public RecordAdapter(int layoutResId, int maxSize) {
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

    public void setMode(int mode) {
        this.mode = mode;
    }

    protected void bindRecord(BindingViewHolder holder, RecordBean entity) {
        super.convert(holder, entity);
        if (entity == null) {
            return;
        }
        // Taps on both ids are reported through the adapter's child click listener.
        holder.addOnClickListener(R.id.a5q).addOnClickListener(R.id.c3n);
        CircleRecordBinding recordBinding = (CircleRecordBinding) holder.getBinding();
        recordBinding.executePendingBindings();
        recordBinding.setMode(mode);
        recordBinding.detailText.setText(Html.fromHtml(entity.getContent()));
        MeCircleBean moment = entity.getMomentEntity();
        // mediaCardView and emptyView are toggled as a pair, so exactly one is visible after every
        // branch. The video cover wins over attachments, only the first attachment is used, and an
        // empty first URL keeps the card shown with no image loaded.
        if (moment != null) {
            String cover = moment.getVideoCover();
            if (cover != null && !TextUtils.isEmpty(cover)) {
                recordBinding.mediaCardView.setVisibility(View.VISIBLE);
                recordBinding.emptyView.setVisibility(View.GONE);
                ImageLoadUtils.loadImage(recordBinding.coverImage, cover);
            } else {
                List<String> attachments = moment.getAttachmentsUrl();
                if (attachments != null && !attachments.isEmpty()) {
                    recordBinding.mediaCardView.setVisibility(View.VISIBLE);
                    recordBinding.emptyView.setVisibility(View.GONE);
                    String attacmentUrl = attachments.get(0);
                    if (!TextUtils.isEmpty(attacmentUrl)) {
                        ImageLoadUtils.loadPhotoThumbnail(recordBinding.coverImage.getContext(), attacmentUrl, recordBinding.coverImage);
                    }
                } else {
                    recordBinding.mediaCardView.setVisibility(View.GONE);
                    recordBinding.emptyView.setVisibility(View.VISIBLE);
                }

            }

        } else {
            recordBinding.mediaCardView.setVisibility(View.GONE);
            recordBinding.emptyView.setVisibility(View.VISIBLE);
        }
        List<RecordBean.SendUserBean> sendUserBeans = entity.getThumbsUsers();
        // A new horizontal ThumbPhotoAdapter, capped at 60, is built on every bind. summaryText is
        // set when there are thumbs users and cleared otherwise.
        if (sendUserBeans != null && !sendUserBeans.isEmpty()) {
            recordBinding.thumbsList.setVisibility(View.VISIBLE);
            ThumbPhotoAdapter adapter = new ThumbPhotoAdapter(R.layout.v8, 60);
            adapter.setNewData(sendUserBeans);
            recordBinding.thumbsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recordBinding.thumbsList.setAdapter(adapter);
            // summaryText gets the raw content string, while detailText above shows the same
            // content parsed as HTML.
            recordBinding.summaryText.setText(entity.getContent());
        } else {
            recordBinding.thumbsList.setVisibility(View.GONE);
            recordBinding.summaryText.setText("");
        }
    }

}
