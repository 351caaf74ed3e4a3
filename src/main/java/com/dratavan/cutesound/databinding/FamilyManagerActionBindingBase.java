/*
 * Exposes the ten views of item_family_member_manager_list_item and two bindable variables, a
 * member bean and a click listener, for one row of a list. The setters are abstract and are
 * implemented by the generated subclass, while the getters here only return the protected fields.
 * A row is built with inflate, or its existing binding is fetched with bind, and is then given its
 * member and listener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Base of the binding for layout item_family_member_manager_list_item (built as FamilyManagerActionBinding): its views and its variables.
 */
public abstract class FamilyManagerActionBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView expand;
    @NonNull
    public final TextView kickOut;
    @NonNull
    public final LinearLayout llShowAllManager;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView shrink;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView erbanNoText;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean member;

    /**
     * The generated subclass calls this with the views it found; each one is stored once and never
     * reassigned.
     */
    protected FamilyManagerActionBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatar,
            ImageView expand,
            TextView kickOut,
            LinearLayout llShowAllManager,
            TextView nickText,
            TextView actionText,
            ImageView shrink,
            TextView positionText,
            TextView textView29,
            TextView erbanNoText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.expand = expand;
        this.kickOut = kickOut;
        this.llShowAllManager = llShowAllManager;
        this.nickText = nickText;
        this.actionText = actionText;
        this.shrink = shrink;
        this.positionText = positionText;
        this.textView29 = textView29;
        this.erbanNoText = erbanNoText;
    }

    /**
     * Null is allowed; what the layout does with a null listener depends on the subclass's
     * bindings.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setMember(@Nullable MyFamilyInfo.FamilyMemberVosBean member);

    @Nullable
    public MyFamilyInfo.FamilyMemberVosBean getMember() {
        // Returns the member field, which stays null until the subclass stores a value.
        return member;
    }

    @NonNull
    public static FamilyManagerActionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root at once; inside a RecyclerView it must be false,
        // because the RecyclerView adds item views itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_family_member_manager_list_item, root, attachToRoot);
    }

    @NonNull
    public static FamilyManagerActionBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
