/*
 * Keeps the views of one visitor row and the VisitBean they show, as fields a concrete binding
 * fills once in its constructor. VisitItemBinding passes the views in this constructor's parameter
 * order. Its setter writes mVisitBean, and it reads the bean back when it binds. The view fields
 * are final, so the row's views cannot be replaced after construction.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.im.visit.VisitBean;

public abstract class BaseVisitItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VisitorStateButtonView visitorStateButton;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TagsView tagsView;
    @NonNull
    public final TextView visitTimeText;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView typeText;
    /**
     * Null until the concrete binding's setVisitBean runs; a binding pass with no bean leaves
     * every value it reads at its default.
     */
    @Bindable
    protected VisitBean mVisitBean;

    /**
     * Arguments are matched by position only, so the order here must match the order the subclass
     * casts its bindings slots in.
     */
    protected BaseVisitItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , VisitorStateButtonView visitorStateButton
        , AvatarView avatarView
        , TagsView tagsView
        , TextView visitTimeText
        , TextView nickText
        , TextView typeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.visitorStateButton = visitorStateButton;
        this.avatarView = avatarView;
        this.tagsView = tagsView;
        this.visitTimeText = visitTimeText;
        this.nickText = nickText;
        this.typeText = typeText;
    }

}
