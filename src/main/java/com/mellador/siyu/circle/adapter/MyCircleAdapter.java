/*
 * Extends the circle list binding for the user's own posts. After the base bindCircle runs, it
 * registers a click on one child view, resets the footer, status icon, edit icon and privacy
 * label, and then fills them from the post's legality and privacy values.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleItemBaseBinding2;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public class MyCircleAdapter extends CircleAdapter {

    public MyCircleAdapter(int layoutResId, int maxSize) {
        super(layoutResId, maxSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindCircle((BindingViewHolder) holder, (MeCircleBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindCircle(holder, (MeCircleBean) item);
    }

    @Override
    protected void bindCircle(BindingViewHolder holder, MeCircleBean entity) {
        super.bindCircle(holder, entity);
        holder.addOnClickListener(R.id.vz);
        CircleItemBaseBinding2 binding2 = (CircleItemBaseBinding2) holder.getBinding();
        binding2.footerView.setVisibility(View.VISIBLE);
        // The resets come first so a recycled row doesn't keep the previous item's label or icon.
        binding2.statusIcon.setImageDrawable(null);
        binding2.editIcon.setVisibility(View.GONE);
        binding2.privacyText.setText("");
        // Legality 2 maps privacy 0 to 3 onto one of four fixed labels and leaves the label empty
        // for other values. Legality 1 shows the under-review label and hides infoView. Legality 0
        // shows a status icon. Any other legality keeps the reset state.
        if (entity.getLegality() == 2) {
            if (entity.getPrivacy() == 0) {
                binding2.privacyText.setText("仅自己可见");
            } else if (entity.getPrivacy() == 1) {
                binding2.privacyText.setText("朋友可见");
            } else if (entity.getPrivacy() == 2) {
                binding2.privacyText.setText("粉丝可见");
            } else if (entity.getPrivacy() == 3) {
                binding2.privacyText.setText("公开");
            }

        } else if (entity.getLegality() == 1) {
            binding2.privacyText.setText("审核中");
            binding2.infoView.setVisibility(View.GONE);
        } else if (entity.getLegality() == 0) {
            binding2.statusIcon.setImageResource(R.drawable.b5x);
        }
    }

}
