/*
 * Assigns AvatarView's six child fields from views found by id in a source view, failing with an
 * error that names the field if a view is missing or of the wrong type. unbind sets the same
 * fields back to null and works once, because a second call finds target cleared and throws
 * IllegalStateException.
 */
package com.dratavan.cutesound.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

public class AvatarView_ViewBinding implements Unbinder {
    private AvatarView target;

    @UiThread
    public AvatarView_ViewBinding(AvatarView target) {
        // The one-argument form searches for the children inside the target itself, which is the
        // case ButterKnife.bind(this) uses from AvatarView.
        this(target, target);
    }

    @UiThread
    public AvatarView_ViewBinding(AvatarView target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.ivAvatarHeadWear = Utils.findRequiredViewAsType(source, R.id.iv_head_wear, "field 'ivAvatarHeadWear'", ImageView.class);
        target.imLiveBg = Utils.findRequiredViewAsType(source, R.id.im_live_bg, "field 'imLiveBg'", ImageView.class);
        target.tvRoomTag = Utils.findRequiredViewAsType(source, R.id.tv_room_tag, "field 'tvRoomTag'", TextView.class);
        // placeholder is declared as a plain View, so it is found without a type check.
        target.placeholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'placeholder'");
        target.imOnlineBg = Utils.findRequiredViewAsType(source, R.id.im_online_bg, "field 'imOnlineBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvatarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat unbind fail the check above.
        this.target = null;

        target.ivAvatar = null;
        target.ivAvatarHeadWear = null;
        target.imLiveBg = null;
        target.tvRoomTag = null;
        target.placeholder = null;
        target.imOnlineBg = null;
    }
}
