/*
 * Holds the views of activity_family_vip_manager and seven bindable values: two counts, a family
 * info object, a click listener, a TextUtils instance and two untyped unread values. The unread
 * setters are concrete. Each one stores its raw object and forwards the object's int value to the
 * matching abstract count setter, so a caller can pass any Number and the subclass sees only the
 * int. The other setters are abstract, and the getters return the stored fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;

/**
 * Base of the binding for layout activity_family_vip_manager (built as FamilySettingBinding): its views and its variables.
 */
public abstract class FamilySettingBaseBinding extends ViewDataBinding {

    @NonNull
    public final Switch view11;
    @NonNull
    public final LinearLayout firstCountLayout;
    @NonNull
    public final LinearLayout view8;
    @NonNull
    public final LinearLayout secondCountLayout;
    @NonNull
    public final TextView view9;
    @NonNull
    public final TextView view10;
    @NonNull
    public final TitleBar view7;
    @NonNull
    public final LinearLayout memberLayout;
    public final SwitchCompat verifySwitch;
    @Bindable
    protected int firstCount;
    @Bindable
    protected int secondCount;
    @Bindable
    protected SimpleFamilyInfo familyInfo;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected TextUtils textUtils;
    /**
     * Kept as the raw object that was passed in; getApplyUnread returns it unconverted, while its
     * int form goes to firstCount.
     */
    @Bindable
    protected Object mApplyUnread;
    @Bindable
    protected Object mQuitUnread;

    protected FamilySettingBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Switch view11,
            LinearLayout firstCountLayout,
            LinearLayout view8,
            LinearLayout secondCountLayout,
            TextView view9,
            TextView view10,
            TitleBar view7,
            LinearLayout memberLayout) {
        super(bindingComponent, root, localFieldCount);
        this.view11 = view11;
        this.firstCountLayout = firstCountLayout;
        this.view8 = view8;
        this.secondCountLayout = secondCountLayout;
        this.view9 = view9;
        this.view10 = view10;
        this.view7 = view7;
        this.memberLayout = memberLayout;
        // views the screens reach that the Impl does not hand over
        this.verifySwitch = root.findViewById(R.id.verify_switch);
    }

    public abstract void setFirstCount(@Nullable int firstCount);

    @Nullable
    public int getFirstCount() {
        return firstCount;
    }

    public abstract void setSecondCount(@Nullable int secondCount);

    @Nullable
    public int getSecondCount() {
        return secondCount;
    }

    public abstract void setFamilyInfo(@Nullable SimpleFamilyInfo familyInfo);

    @Nullable
    public SimpleFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setTextUtils(@Nullable TextUtils textUtils);

    @Nullable
    public TextUtils getTextUtils() {
        return textUtils;
    }

    /**
     * applyUnread must be a Number: null throws NullPointerException and any other type throws
     * ClassCastException, in both cases after mApplyUnread has already been replaced.
     */
    public void setApplyUnread(@Nullable Object applyUnread) {
        this.mApplyUnread = applyUnread;
        // intValue narrows the value: Long 7 gives 7, Double 2.9 gives 2, and Long 4294967297
        // keeps only its low 32 bits, giving 1.
        setFirstCount(((Number) applyUnread).intValue()); // the request counts the layout shows
    }

    @Nullable
    public Object getApplyUnread() {
        return mApplyUnread;
    }

    public void setQuitUnread(@Nullable Object quitUnread) {
        this.mQuitUnread = quitUnread;
        // Uses the same conversion for the second count, so Integer 0 gives secondCount 0; a null
        // quitUnread throws before setSecondCount runs.
        setSecondCount(((Number) quitUnread).intValue());
    }

    @Nullable
    public Object getQuitUnread() {
        return mQuitUnread;
    }

    @NonNull
    public static FamilySettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The verifySwitch lookup runs inside this call, while the subclass is built over the
        // inflated hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_family_vip_manager, root, attachToRoot);
    }

    @NonNull
    public static FamilySettingBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
