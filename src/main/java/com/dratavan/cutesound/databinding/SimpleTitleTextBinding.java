/*
 * Attaches a single click listener to the right-hand text of a title-and-text screen.
 * setClickListener sets bit 0x1 and invalidateAll sets 0x2. executeBindings attaches the current
 * listener whenever it takes either bit. The other views are only located and passed to
 * TitleTextBaseBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;

public class SimpleTitleTextBinding extends TitleTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression fill slots 2 to 6. Slot 0 is the root and
        // slot 1 is rightText.
        viewsWithIds.put(com.dratavan.cutesound.R.id.title_bar, 2);
        viewsWithIds.put(com.dratavan.cutesound.R.id.img, 3);
        viewsWithIds.put(com.dratavan.cutesound.R.id.text1, 4);
        viewsWithIds.put(com.dratavan.cutesound.R.id.text2, 5);
        viewsWithIds.put(com.dratavan.cutesound.R.id.wechat_name, 6);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public SimpleTitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SimpleTitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root and rightText carry binding expressions, so only their tags are cleared
        // below.
        super(bindingComponent, root, 0
                    , (ImageView) bindings[3]
                    , (TextView) bindings[4]
                    , (TextView) bindings[5]
                    , (TitleBar) bindings[2]
                    , (TextView) bindings[1]
                    , (TextView) bindings[6]
                    );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so the first pass
                // attaches the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 20 is accepted; any other id returns false and stores nothing.
            if (20 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a listener set mid-pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;


        // Runs when the listener changed or after a full invalidate. A null listener removes click
        // handling from rightText.
        if ((dirtyFlags & 0x3L) != 0) {

            super.rightText.setOnClickListener(clickListener);
        }
    }
}
