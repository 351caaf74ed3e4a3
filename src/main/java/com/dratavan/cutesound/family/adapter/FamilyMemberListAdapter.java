/*
 * Binds family member list rows through BaseAdapter and adds a nameplate when the member's
 * nameplate has a non-empty picture. The text is set at once, while the picture arrives later as a
 * bitmap; the callback then widens the container to match the bitmap's proportions at the
 * container's current height and shows the image.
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

public class FamilyMemberListAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {

    public FamilyMemberListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyFamilyInfo.FamilyMemberVosBean data) {
        super.convert(helper, data);
        // Reset on each bind: without it, a recycled row could show the previous member's
        // nameplate when this member has none.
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
                    // Width follows the bitmap's aspect ratio; with height 48 and a 300x100
                    // bitmap, 48*300/100 = 144. The multiplication runs first, so integer division
                    // loses less.
                    params.width = params.height * bitmap.getWidth() / bitmap.getHeight();
                    helper.getView(R.id.cl_user_nameplate_container).setLayoutParams(params);
                    imageNamePlate.setImageBitmap(bitmap);
                }
            });
        }
    }
}
