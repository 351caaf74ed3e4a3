/*
 * Binds FamilyRoomsBean rows, then loads the room's tag picture with Glide into the game tag view
 * and gives the live icon a looping frame animation.
 */
package com.dratavan.cutesound.family.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.FamilyRoomItemBaseBinding;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;

public class FamilyRoomAdapter extends BaseAdapter<FamilyRoomsBean> {

    public FamilyRoomAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, FamilyRoomsBean familyRoomsBean) {
        super.convert(helper, familyRoomsBean);
        // The cast requires the layout passed to the constructor to generate
        // FamilyRoomItemBaseBinding.
        FamilyRoomItemBaseBinding binding = (FamilyRoomItemBaseBinding) helper.getBinding();
        GlideApp.with(mContext).load(familyRoomsBean.getTagPict()).into(binding.gameTag);
        // A drawable is fetched and started on each bind; setOneShot(false) makes it loop rather
        // than stop on its last frame.
        AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_tag_hot_1);
        animationDrawable.setOneShot(false);
        animationDrawable.start();
        binding.liveIcon.setImageDrawable(animationDrawable);
    }
}
