/*
 * Binds a toolbar-and-message layout whose root is a LinearLayout. The constructor gets ten views
 * from mapBindings, hands nine to ToolbarBaseBinding and keeps the root. The one variable is a
 * click listener, accepted by setVariable under id 20. No fields are observed, so executeBindings
 * only clears the dirty flags. Construction ends with invalidateAll, so hasPendingBindings reports
 * true until executeBindings has run once.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public class MessageToolbarBinding extends ToolbarBaseBinding {

    /**
     * Null means the layout has no included layouts, so every view is resolved from this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;


    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which gives the
        // array size of 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.tv_toolbar_title, 3);
        viewsWithIds.put(R.id.tv_add_black_tip, 4);
        viewsWithIds.put(R.id.bt_concern, 5);
        viewsWithIds.put(R.id.iv_add_black_list, 6);
        viewsWithIds.put(R.id.iv_notify, 7);
        viewsWithIds.put(R.id.ib_unread, 8);
        viewsWithIds.put(R.id.message_fragment_container, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MessageToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the views indexed as in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private MessageToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false;
        // each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (Toolbar) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to root so that it can be found again from the view.
        setRootTag(root);
        // The initializer of mDirtyFlags ran before this body and left it all ones; invalidateAll
        // replaces that with 0x2 and requests the first rebind.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the only variable id accepted; any other id returns false, telling the caller that
        // nothing was set.
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener is inherited from ToolbarBaseBinding; executeBindings reads no variables,
        // so storing the listener is the whole effect.
        this.mClickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change flagged during the rebind is
        // kept for the next one; no view depends on them here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
