/*
 * Maps the circle detail layout's views and two included layouts into the base class fields, and
 * wires one click listener to a fixed list of views. setVariable stores the listener and sets
 * dirty bit 0x1. On the next executeBindings pass, each id in CLICK_IDS is looked up under the
 * root and given the listener, then the two included bindings are rebound. invalidateAll sets only
 * bit 0x2, so a full invalidation reruns the included bindings but does not reapply the listener.
 * hasPendingBindings also reports pending work in either included binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds layout m3: its views and its variables.
 */
public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding {

    /**
     * Nine binding slots; the include data below is attached to slot 0, the root.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two included layouts fill slots 5 and 6, in the order of their names.
        sIncludes.setIncludes(0, new String[] {"circle_detail_content", "circle_detail_header"}, new int[] {5, 6}, new int[] {R.layout.circle_detail_content, R.layout.circle_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.right_text, 4);
        sViewsWithIds.put(R.id.center_layout, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, six views found by id and two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[3]
            , (TextView) bindings[4]
            , (CircleDetailContentBinding) bindings[5]
            , (CircleDetailHeaderBinding) bindings[6]
            , (LinearLayout) bindings[7]
            , (SlidingTabLayout) bindings[8]
            );
        // Registers each included binding as contained in this one; it must follow the super call,
        // which assigns these fields.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.headerBinding);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own bits are clear. && binds tighter than ||, so each
        // include is null-checked before it is asked.
        return contentBinding != null && contentBinding.hasPendingBindings() || headerBinding != null && headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 20 is the only variable accepted and is taken as the click listener; a non-null value
        // of another type throws ClassCastException.
        if (20 == variableId) {
            click = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    /** the views whose android:onClick is "@{click}" (the input bar, the sort anchor, the guide) */
    private static final int[] CLICK_IDS = {R.id.b24, R.id.bl5, R.id.b8z, R.id.bkz, R.id.bku, R.id.a74};
    private View.OnClickListener click;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only with bit 0x1. Flags 0x3, from invalidateAll plus setVariable, apply the
        // listener, while 0x2 alone skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            for (int id : CLICK_IDS) {
                View v = getRoot().findViewById(id);
                // Ids not found under the root are skipped.
                if (v != null) {
                    v.setOnClickListener(click);
                }
            }
        }
        // Both includes must be present for either to be rebound.
        if (contentBinding != null && headerBinding != null) { // the included layouts rebind with this one
            executeBindingsOn(contentBinding);
            executeBindingsOn(headerBinding);
        }
    }
}
