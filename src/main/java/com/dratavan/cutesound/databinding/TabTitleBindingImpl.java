/*
 * Finds a tab layout, a title bar and a view pager by id and passes them to TabTitleBinding, with
 * no variables of its own. Its own inflate and bind return the concrete class, and a rebind only
 * clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Binding for layout activity_attention_home (the TabTitleBinding its screen reads): its views and its variables.
 */
public class TabTitleBindingImpl extends TabTitleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tab_layout goes to slot 1, title_bar to slot 2 and view_pager to slot 3, which is the
        // order in which the constructor passes them on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private long mDirtyFlags = -1L;

    public TabTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. For example, the view with id title_bar must
        // be a TitleBar, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (com.dratavan.cutesound.base.TitleBar) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root, so bind on that view returns it.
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
        // Rejects every variable id with false.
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

    /**
     * The result must be a TabTitleBindingImpl. If another binding class is built for this layout,
     * the implicit cast on return throws ClassCastException.
     */
    @NonNull
    public static TabTitleBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_attention_home, root, attachToRoot);
    }

    @NonNull
    public static TabTitleBindingImpl bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
