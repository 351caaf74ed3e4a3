/*
 * Holds the views of a person-activity row: final references to the nickname, subtitle, content
 * text, like icon, thumbs-up count, avatar and root layout, plus the bound PersonActyModel. Any
 * subclass must accept the model through setPersonActy. The constructor assigns views by position,
 * so callers must pass them in its parameter order, from rootLayout first to thumbsUpCount last.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.home.PersonActyModel;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class PersonActyBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TTextView contentText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView thumbsUpCount;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected PersonActyModel mPersonActy;

    protected PersonActyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TTextView contentText, ImageView likeIcon, AvatarView avatar,
            TextView subtitle, TextView nickName,
            TextView thumbsUpCount) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.likeIcon = likeIcon;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.nickName = nickName;
        this.thumbsUpCount = thumbsUpCount;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; the annotation
     * allows a null model.
     */
    public abstract void setPersonActy(@Nullable PersonActyModel personActy);

}
