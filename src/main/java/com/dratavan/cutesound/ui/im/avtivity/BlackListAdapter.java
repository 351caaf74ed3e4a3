/*
 * Binds blacklisted users to rows with an avatar, a name and a remove button. A remove tap takes
 * the user out of the adapter's list and refreshes it, then asks NimFriendModel to remove the
 * account and shows a toast with the outcome.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<NimUserInfo, BaseViewHolder> {
    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, NimUserInfo item) {
        ImageView mAvatarView = helper.getView(R.id.iv_avatar);
        TextView mNameView = helper.getView(R.id.tv_name);
        TextView mRemoveView = helper.getView(R.id.tv_remove);
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), mAvatarView, true);
        mNameView.setText(item.getName());
        mRemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<NimUserInfo> data = getData();
                // Nothing happens when the adapter holds no data.
                if (ListUtils.isListEmpty(data)) return;
                // remove returns false for a user who is already gone, so repeated taps on a stale
                // row send no second request.
                if (data.remove(item)) {
                    // The row disappears at once and stays removed whatever the request's result;
                    // only the toast reports a failure.
                    notifyDataSetChanged();
                    NimFriendModel.get().removeFromBlackList(item.getAccount())
                            .subscribe((unused, throwable) -> {
                                if (throwable != null) {
                                    ToastUtils.show("移除黑名单失败");
                                } else {
                                    ToastUtils.show("移除黑名单成功");
                                }

                            });
                }
            }
        });
    }
}
