/*
 * Binds PersonActyModel entries through PersonActyBinding, setting the model as the binding's
 * personActy variable. The user's in-room info then decides whether a room subtitle is shown and
 * whether tapping the avatar opens that room. The constructor passes 0 for both the layout and the
 * brId.
 */
package com.dratavan.cutesound.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.PersonActyBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.home.PersonActyModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class PersonActyListAdapter extends BaseAdapter<PersonActyModel> {

    protected PersonActyListAdapter() {
        super(0, 0);
    }

    protected void convert(BaseViewHolder helper, PersonActyModel item) {
        // The cast assumes a BindingViewHolder; another holder type throws.
        bindActyItem(((BindingViewHolder) helper), item);
    }

    @Override
    protected void convert(BindingViewHolder helper, PersonActyModel item) {
        bindActyItem(helper, item);
    }

    protected void bindActyItem(BindingViewHolder helper, PersonActyModel item){
        super.convert(helper, item);
        PersonActyBinding binding = (PersonActyBinding) helper.getBinding();
        // The model is set on the binding before the subtitle logic, which then overrides the
        // subtitle's visibility, text and background.
        binding.setPersonActy(item);
        UserInfo userInfo  = item.getUserGeneralVo();
        // Both userInfo and its room must be present. Otherwise the subtitle is hidden and the
        // avatar listener is cleared.
        if (userInfo != null && userInfo.getUserInRoom() != null){
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is read when the tap happens, from the captured userInfo; a uid of 0
                    // does nothing.
                    if (userInfo.getUserInRoom().getUid() != 0) {
                        AVRoomActivity.start(mContext, userInfo.getUserInRoom().getUid(), 1);
                    }
                }
            });
            // Only an isPermitRoom of exactly 1 gives the "家族房中" label and bg_room_tag_permit.
            // Every other value, such as 0 or 2, gets the "个人房中" label and bg_room_tag_personal.
            if (userInfo.getUserInRoom().getIsPermitRoom() == 1){
                binding.subtitle.setText("家族房中");
                binding.subtitle.setBackgroundResource(R.drawable.bg_room_tag_permit);
            } else {
                binding.subtitle.setText("个人房中");
                binding.subtitle.setBackgroundResource(R.drawable.bg_room_tag_personal);
            }
        } else {
            binding.subtitle.setVisibility(View.GONE);
            binding.avatar.setOnClickListener(null);
        }

    }
}
