/*
 * Holds six views of the family creation form as public final fields, set once from a subclass
 * constructor, for the screen to read and fill. inflate and bind return the concrete binding
 * through DataBindingUtil. No variables are declared here, so the click listener is handled only
 * in the subclass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout fragment_family_creat1 (built as FragmentFamilyCreat1BindingImpl): its views and its variables.
 */
public abstract class FragmentFamilyCreat1Binding extends ViewDataBinding {

    @NonNull
    public final TextView numberText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView iconImage;
    /**
     * Despite its name, this field holds an ImageView, not a string.
     */
    @NonNull
    public final ImageView avatarUrl;
    /**
     * Holds a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View bannerUrl;
    @NonNull
    public final TextView familyName;

    protected FragmentFamilyCreat1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView numberText,
            EditText nameInput,
            ImageView iconImage,
            ImageView avatarUrl,
            View bannerUrl,
            TextView familyName) {
        // localFieldCount comes from the subclass, which passes 0.
        super(bindingComponent, root, localFieldCount);
        this.numberText = numberText;
        this.nameInput = nameInput;
        this.iconImage = iconImage;
        this.avatarUrl = avatarUrl;
        this.bannerUrl = bannerUrl;
        this.familyName = familyName;
    }

    @NonNull
    public static FragmentFamilyCreat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_family_creat1, root, attachToRoot);
    }

    @NonNull
    public static FragmentFamilyCreat1Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
