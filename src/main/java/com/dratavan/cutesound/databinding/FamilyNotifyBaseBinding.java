/*
 * Holds the views of activity_nim_team_set and two bindable variables, a family info object and a
 * click listener. Seventeen views come from the generated subclass through the constructor, and
 * two SwitchCompat fields are looked up in root by id instead. The setters are abstract and left
 * to the subclass, and the getters only read the stored fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Base of the binding for layout activity_nim_team_set (built as FamilyNotifyBinding): its views and its variables.
 */
public abstract class FamilyNotifyBaseBinding extends ViewDataBinding {

    @NonNull
    public final Switch cbMessageNotify;
    @NonNull
    public final Switch cbMessageTop;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView familyAnnouncement;
    @NonNull
    public final ImageView icFamilyIcon;
    @NonNull
    public final LinearLayout llMessageNotify;
    @NonNull
    public final LinearLayout llMessageTop;
    @NonNull
    public final TextView myFamilyPersonListTitle;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView messageNotifyLayout;
    @NonNull
    public final TextView tvFamilyNotify;
    @NonNull
    public final ImageView messageTopLayout;
    @NonNull
    public final ImageView notifyTitleText;
    @NonNull
    public final View vOne;
    @NonNull
    public final View vTwo;
    public final SwitchCompat muteSwitch;
    /**
     * Uses the same lookup with recent_tag_switch and is likewise null on a miss; the search runs
     * once in the constructor, so a view added to root later is not picked up.
     */
    public final SwitchCompat recentTagSwitch;
    @Bindable
    protected MyFamilyInfo familyInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected FamilyNotifyBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Switch cbMessageNotify,
            Switch cbMessageTop,
            TextView nameText,
            TextView familyAnnouncement,
            ImageView icFamilyIcon,
            LinearLayout llMessageNotify,
            LinearLayout llMessageTop,
            TextView myFamilyPersonListTitle,
            TextView memberCountText,
            RecyclerView memberList,
            TitleBar titleBar,
            TextView messageNotifyLayout,
            TextView tvFamilyNotify,
            ImageView messageTopLayout,
            ImageView notifyTitleText,
            View vOne,
            View vTwo) {
        // localFieldCount sizes the observable-listener slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.cbMessageNotify = cbMessageNotify;
        this.cbMessageTop = cbMessageTop;
        this.nameText = nameText;
        this.familyAnnouncement = familyAnnouncement;
        this.icFamilyIcon = icFamilyIcon;
        this.llMessageNotify = llMessageNotify;
        this.llMessageTop = llMessageTop;
        this.myFamilyPersonListTitle = myFamilyPersonListTitle;
        this.memberCountText = memberCountText;
        this.memberList = memberList;
        this.titleBar = titleBar;
        this.messageNotifyLayout = messageNotifyLayout;
        this.tvFamilyNotify = tvFamilyNotify;
        this.messageTopLayout = messageTopLayout;
        this.notifyTitleText = notifyTitleText;
        this.vOne = vOne;
        this.vTwo = vTwo;
        // views the screens reach that the Impl does not hand over
        this.muteSwitch = root.findViewById(R.id.mute_switch);
        // findViewById searches root and all its descendants and returns the first match; if two
        // views share the id, only that first one is kept.
        this.recentTagSwitch = root.findViewById(R.id.recent_tag_switch);
    }

    public abstract void setFamilyInfo(@Nullable MyFamilyInfo familyInfo);

    @Nullable
    public MyFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static FamilyNotifyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The switch lookups run inside this call, while the subclass is built over the freshly
        // inflated hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_nim_team_set, root, attachToRoot);
    }

    @NonNull
    public static FamilyNotifyBaseBinding bind(@NonNull View view) {
        // Constructs a new binding, and so repeats the switch lookups, only when view has no
        // binding yet; otherwise the existing binding is returned.
        return DataBindingUtil.bind(view);
    }
}
