/*
 * Binds family member rows through BaseAdapter, then shows a nameplate only when the member has
 * one with a non-empty picture. That picture is loaded as a bitmap asynchronously; when it
 * arrives, the container's width is rescaled from its fixed height to keep the bitmap's aspect
 * ratio, and the bitmap goes into the nameplate image view.
 */
package com.dratavan.cutesound.family.adapter;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyMemberAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {

    public FamilyMemberAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyFamilyInfo.FamilyMemberVosBean data) {
        super.convert(helper, data);
        // Hidden first on every bind so a reused row from a member with a nameplate does not keep
        // showing it for a member without one.
        helper.getView(R.id.cl_user_nameplate_container).setVisibility(View.GONE);
        if (data.getUserNamePlate() != null && !TextUtils.isEmpty(data.getUserNamePlate().getNameplatePic())) {
            helper.getView(R.id.cl_user_nameplate_container).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_iv_user_nameplate_nick, data.getUserNamePlate().getTextDesc());
            ImageLoadUtils.loadImageBitmap(mContext, data.getUserNamePlate().getNameplatePic(), new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    applyNameplateBitmap((Bitmap) resource, transition);
                }

                public void applyNameplateBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    ImageView imageNamePlate = helper.getView(R.id.iv_user_nameplate);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) helper.getView(R.id.cl_user_nameplate_container).getLayoutParams();
                    // Integer math, multiplying before dividing: height 60 with a 200x50 bitmap
                    // gives 60*200/50 = 240. This relies on height being a fixed pixel size.
                    params.width = params.height * bitmap.getWidth() / bitmap.getHeight();
                    helper.getView(R.id.cl_user_nameplate_container).setLayoutParams(params);
                    imageNamePlate.setImageBitmap(bitmap);
                }
            });
        }
    }
}
