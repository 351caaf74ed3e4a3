/*
 * Binds recommended users to rows and lets each row follow or unfollow its user. A tap reads the
 * follow button's state and sends the matching follow or unfollow request for the current user.
 * Only on success does it write the new state to both the user bean and the button; on error it
 * shows the error message and leaves the state as it was.
 */
package com.dratavan.cutesound.ui.login.recommend;

import android.view.View;

import com.dratavan.cutesound.databinding.RecommendUserItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class RecommendUserListAdapter extends BaseAdapter<UserInfo> {


    public RecommendUserListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo item) {
        super.convert(holder, item);
        RecommendUserItemBinding binding = holder.getBinding();
        binding.setItem(item);
        // The button starts from the bean's like flag, so a row rebound after a successful tap
        // shows the stored state.
        binding.followButton.setState(item.getIsLike());
        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only state 0 (not followed, sends a follow) and state 1 (followed, sends an
                // unfollow) make a request; any other value makes the tap do nothing.
                switch (binding.followButton.getState()) {
                    case 0:
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String o) throws Exception {
                                // The state changes only in this callback, after the request
                                // reports back, never on the tap itself. The item keeps it for a rebind.
                                item.setIsLike(1);
                                binding.followButton.setState(1);
                            }
                        }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                        break;
                    case 1:
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String o) throws Exception {
                                item.setIsLike(0);
                                binding.followButton.setState(0);
                            }
                        }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                        break;
                }
            }
        });

    }
}
