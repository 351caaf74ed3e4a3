/*
 * Declares the counter text, the two inputs and the list of the family creation form, which
 * FamilyApplyBindingImpl fills in field order. Its inflate and bind helpers resolve layout
 * fragment_family_creat2 through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout fragment_family_creat2 (built as FamilyApplyBindingImpl): its views and its variables.
 */
public abstract class FamilyApplyBinding extends ViewDataBinding {

    @NonNull
    public final TextView counterText;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * The layout's next and cancel buttons are not fields here; the Impl keeps them privately to
     * attach the click listener.
     */
    protected FamilyApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView counterText,
            EditText inputOne,
            EditText inputTwo,
            RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.counterText = counterText;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.recyclerList = recyclerList;
    }

    /**
     * Returns the binding for fragment_family_creat2, typed as this base.
     */
    @NonNull
    public static FamilyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_family_creat2, root, attachToRoot);
    }

    @NonNull
    public static FamilyApplyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
