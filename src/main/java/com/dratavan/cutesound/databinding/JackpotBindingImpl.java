/*
 * Binds a layout into its parent binding type. The id table and mapBindings fill a 15-slot array;
 * the constructor passes fourteen slots to the parent and keeps slot 0, the root ConstraintLayout,
 * itself. The only variable is a click listener shared by three action images and two action
 * texts. Bit 0x1 marks the listener changed, 0x2 marks a full invalidation, and executeBindings
 * applies the listener when either bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class JackpotBindingImpl extends IngotOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Ids here fill slots 6 to 14; slots 1 to 5 come from binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.bg_ingot_open_bottom, 7);
        sViewsWithIds.put(R.id.svg_ingot, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.money_one, 10);
        sViewsWithIds.put(R.id.money_ten, 11);
        sViewsWithIds.put(R.id.money_hundred, 12);
        sViewsWithIds.put(R.id.content_jackpot, 13);
        sViewsWithIds.put(R.id.title_jackpot, 14);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public JackpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    private JackpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent fields are filled in parameter order, so slot positions here must match the
        // parent constructor's signature; a mismatch shows up as a ClassCastException on the
        // casts.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.GridLayout) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
                , (com.dratavan.cutesound.base.TitleBar) bindings[6]
                , (android.widget.ImageView) bindings[14]
        );
        // The root is kept in this class and is used here only to clear its tag along with the
        // others.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdActionImage.setTag(null);
        this.firstActionImage.setTag(null);
        this.secondActionImage.setTag(null);
        this.secondActionText.setTag(null);
        this.firstActionText.setTag(null);

        // invalidateAll replaces the initial -1 flags with 0x2, so the first pass still applies
        // the listener, which is null until one is set.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same id setVariable accepts for this listener, so observers of that property
        // are told about the change.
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a bit set by a concurrent setter is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all five views
        // receive the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.thirdActionImage.setOnClickListener(clickListener);
            this.firstActionImage.setOnClickListener(clickListener);
            this.secondActionImage.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
            this.firstActionText.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
