/*
 * Binds a saved draft (CircleInfoBean) into a row with a cover picture and a formatted time, and
 * registers one child view for click handling. convert casts the item and bindDraftItem fills the
 * row after the base binding.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemDraftsBinding;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class DraftsAdapter extends BaseAdapter {

    public DraftsAdapter(int layoutResId, int layoutVariableId) {
        super(layoutResId, layoutVariableId);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, Object o) {
        CircleInfoBean bean = (CircleInfoBean) o;
        bindDraftItem(baseViewHolder, bean);
    }

    protected void bindDraftItem(BindingViewHolder viewHolder, CircleInfoBean bean) {
        super.convert(viewHolder, bean);
        if (bean == null)
            return;

        viewHolder
                .addOnClickListener(R.id.o9);

        ItemDraftsBinding binding = (ItemDraftsBinding) viewHolder.getBinding();
        // The first image loads first and a non-empty video cover loads after it into the same
        // view, so the video cover wins when both exist; Glide shows the same drawable while
        // loading and on error.
        if (bean.getImages().size() > 0) {
            Glide.with(binding.coverImage.getContext())
                    .load(bean.getImages().get(0))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.aqu)
                            .error(R.drawable.aqu)).into(binding.coverImage);
        }
        if (!TextUtils.isEmpty(bean.getVideoCoverStr())) {
            Glide.with(binding.coverImage.getContext())
                    .load(bean.getVideoCoverStr())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.aqu)
                            .error(R.drawable.aqu)).into(binding.coverImage);
        }

        // The time is formatted with the application context from BasicConfig rather than the
        // row's own context.
        String times = TimeUtils.formatTime(BasicConfig.INSTANCE.getAppContext(), bean.getTime());
        binding.timeText.setText(times);
    }
}
