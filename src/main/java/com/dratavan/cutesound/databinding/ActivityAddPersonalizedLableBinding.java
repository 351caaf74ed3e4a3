/*
 * Binds layout activity_add_personalized_lable and exposes eight of its views by id: two titles, a
 * RecyclerView, the next and back images, and the skip, save and modify texts. The constructor
 * gets them from mapBindings through sViewsWithIds, which fixes each view's index in the bindings
 * array. Click handling happens inside setVariable, while executeBindings only clears the dirty
 * flag.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binding for layout activity_add_personalized_lable: its views and its variables.
 */
public class ActivityAddPersonalizedLableBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the array that mapBindings returns. Index 0 is the root, so
        // the ids take 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_jump, 6);
        sViewsWithIds.put(R.id.modify_title, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final TextView modifyTitle;
    @NonNull
    public final TextView tvSave;
    private long mDirtyFlags = -1L;

    public ActivityAddPersonalizedLableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAddPersonalizedLableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // during construction.
        this.tvTitle = (TextView) bindings[1];
        this.tvSubTitle = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.ivNext = (ImageView) bindings[4];
        this.ivBack = (ImageView) bindings[5];
        this.tvJump = (TextView) bindings[6];
        this.modifyTitle = (TextView) bindings[7];
        this.tvSave = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 20 is the only one accepted. Any other id returns false and leaves the views
        // untouched.
        if (20 == variableId) {
            // "click": the screen handles the taps of next, back, skip and save
            View.OnClickListener click = (View.OnClickListener) variable;
            // The listener is set at once rather than on the next executeBindings, so it takes
            // effect even before any pending rebind runs. Because the four views share one
            // listener, it must tell them apart by their ids.
            ivNext.setOnClickListener(click);
            ivBack.setOnClickListener(click);
            tvJump.setOnClickListener(click);
            tvSave.setOnClickListener(click);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddPersonalizedLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_personalized_lable, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddPersonalizedLableBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
