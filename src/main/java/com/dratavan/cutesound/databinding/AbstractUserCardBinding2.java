/*
 * Holds the views of the dialog_user_info layout and two bindable variables, a UserInfo and a
 * click listener. All twenty-two views come in through the constructor and are stored in final
 * fields; unlike the other bindings here, none is looked up by id. Callers obtain an instance with
 * inflate or bind, then set data through the abstract setUserInfo and setClickListener, and the
 * getters return the stored values.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout dialog_user_info (built as UserCardBinding4): its views and its variables.
 */
public abstract class AbstractUserCardBinding2 extends ViewDataBinding {

    /**
     * Each field, its constructor parameter and its assignment appear in the same order, so a new
     * view needs all three.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout flItem;
    @NonNull
    public final FlexboxLayout flMic;
    @NonNull
    public final FlexboxLayout flOther;
    /**
     * Held as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout picLy;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final SVGAImageView svgGuest;
    /**
     * The four TagsView fields are not adjacent in the constructor: tagsFans, a LinearLayout, sits
     * between charmTags and idTags. Check argument order by position rather than by type.
     */
    @NonNull
    public final TagsView charmTags;
    @NonNull
    public final LinearLayout tagsFans;
    @NonNull
    public final TagsView idTags;
    @NonNull
    public final TagsView expertTags;
    @NonNull
    public final TagsView wealthTags;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView fansText;
    /**
     * Both variables are null until the subclass's setters assign them, and the getters return
     * them unchanged.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected UserInfo mUserInfo;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. Arguments map to fields by position only,
     * so passing two TagsViews or TextViews in swapped order compiles but puts each view in the
     * other's field.
     */
    protected AbstractUserCardBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView actionText,
            AvatarView avatarView,
            ImageButton closeButton,
            RelativeLayout rootLayout,
            FrameLayout flItem,
            FlexboxLayout flMic,
            FlexboxLayout flOther,
            View line,
            LinearLayout picLy,
            RecyclerView recyclerView,
            RelativeLayout rlBg,
            RelativeLayout rlContent,
            SVGAImageView svgGuest,
            TagsView charmTags,
            LinearLayout tagsFans,
            TagsView idTags,
            TagsView expertTags,
            TagsView wealthTags,
            TextView descText,
            TextView moreText,
            TextView topText,
            TextView fansText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.avatarView = avatarView;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.flItem = flItem;
        this.flMic = flMic;
        this.flOther = flOther;
        this.line = line;
        this.picLy = picLy;
        this.recyclerView = recyclerView;
        this.rlBg = rlBg;
        this.rlContent = rlContent;
        this.svgGuest = svgGuest;
        this.charmTags = charmTags;
        this.tagsFans = tagsFans;
        this.idTags = idTags;
        this.expertTags = expertTags;
        this.wealthTags = wealthTags;
        this.descText = descText;
        this.moreText = moreText;
        this.topText = topText;
        this.fansText = fansText;
    }

    /**
     * Abstract, so the concrete binding decides which views receive the listener and what null
     * does.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract, so the subclass decides how a UserInfo, or null, reaches the views.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static AbstractUserCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_user_info through DataBindingUtil and casts the result to this type.
        // root may be null, and when attachToRoot is false it only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_user_info, root, attachToRoot);
    }

    @NonNull
    public static AbstractUserCardBinding2 bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one. The view must be the root of a
        // layout inflated with binding support.
        return DataBindingUtil.bind(view);
    }
}
