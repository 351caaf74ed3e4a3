/*
 * Binds a room blacklist row and passes taps on its remove view, with that row's UserInfo, to a
 * listener registered by the host.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ListItemRoomBlackBinding;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class RoomBlackAdapter extends BaseAdapter {
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnUserClickListener userClickListener;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindUser((BindingViewHolder) holder, (UserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindUser(holder, (UserInfo) item);
    }

    public RoomBlackAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    public void setOnUserClickListener(OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    protected void bindUser(BindingViewHolder holder,final UserInfo user) {
        super.convert(holder, user);

        ListItemRoomBlackBinding binding = (ListItemRoomBlackBinding) holder.getBinding();
        // The listener is set again on every bind and captures the final user, so a recycled row
        // always reports the user it currently shows.
        binding.removeOperationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userClickListener != null) {
                    userClickListener.onUserClick(user);
                }
            }
        });
    }

    public interface OnUserClickListener {

        void onUserClick(UserInfo user);
    }
}
