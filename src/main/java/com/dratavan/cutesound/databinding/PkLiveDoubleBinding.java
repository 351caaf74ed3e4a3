/*
 * Holds the fifteen views of the double pk live dialog and one bindable click listener.
 * PkJoinLiveBinding supplies the views through the constructor and implements setClick by storing
 * the listener and scheduling a rebind, and getClick reads it back. Screens obtain the binding
 * from inflate or bind and work with the views through the public final fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Base of the binding for layout dialog_pk_live_double (built as PkJoinLiveBinding): its views and its variables.
 */
public abstract class PkLiveDoubleBinding extends ViewDataBinding {

    @NonNull
    public final TextView managerButton;
    /**
     * The subclass casts its slot to PkLiveView, so the view under score_bar must be of that class
     * or construction fails.
     */
    @NonNull
    public final PkLiveView scoreBar;
    @NonNull
    public final TextView refreshButton;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView punishmentText;
    @NonNull
    public final TextView leftNickText;
    @NonNull
    public final TextView leftJoinButton;
    @NonNull
    public final AvatarView leftAvatar;
    @NonNull
    public final TextView rightNickText;
    @NonNull
    public final TextView rightJoinButton;
    @NonNull
    public final AvatarView rightAvatar;
    @NonNull
    public final TextView leftScoreText;
    @NonNull
    public final TextView rightScoreText;
    @NonNull
    public final RecyclerView leftSupportList;
    @NonNull
    public final RecyclerView rightSupportList;
    /**
     * PkJoinLiveBinding.setClick writes this field and getClick returns it. It stays null until a
     * listener is set, and executeBindings in PkJoinLiveBinding never applies it to a view.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected PkLiveDoubleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView managerButton,
            PkLiveView scoreBar,
            TextView refreshButton,
            TextView countdownText,
            TextView punishmentText,
            TextView leftNickText,
            TextView leftJoinButton,
            AvatarView leftAvatar,
            TextView rightNickText,
            TextView rightJoinButton,
            AvatarView rightAvatar,
            TextView leftScoreText,
            TextView rightScoreText,
            RecyclerView leftSupportList,
            RecyclerView rightSupportList) {
        // Java requires this call to come first. The views then fill the fields in parameter
        // order, matching the subclass's slots 1 to 15.
        super(bindingComponent, root, localFieldCount);
        this.managerButton = managerButton;
        this.scoreBar = scoreBar;
        this.refreshButton = refreshButton;
        this.countdownText = countdownText;
        this.punishmentText = punishmentText;
        this.leftNickText = leftNickText;
        this.leftJoinButton = leftJoinButton;
        this.leftAvatar = leftAvatar;
        this.rightNickText = rightNickText;
        this.rightJoinButton = rightJoinButton;
        this.rightAvatar = rightAvatar;
        this.leftScoreText = leftScoreText;
        this.rightScoreText = rightScoreText;
        this.leftSupportList = leftSupportList;
        this.rightSupportList = rightSupportList;
    }

    /**
     * PkJoinLiveBinding's implementation accepts null and still marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static PkLiveDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_pk_live_double and returns the mapper's binding for it under this base
        // type. When attachToRoot is false, the parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pk_live_double, root, attachToRoot);
    }

    @NonNull
    public static PkLiveDoubleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
