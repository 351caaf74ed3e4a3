/*
 * Binds a profile-editing layout by filling the views declared in AbstractEditProfileBinding and
 * attaching one shared click listener to six of them. mapBindings fills an eight-slot array: slots
 * 0 to 6 come from tagged views and slot 7 from R.id.tv_nick. The constructor hands the slots to
 * the parent by position. setClickListener marks bit 0x1 and schedules a rebind, and
 * executeBindings copies the listener onto the views whenever that bit or the full-invalidate bit
 * 0x2 is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

public class ProfileEditBinding extends AbstractEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means everything must be rebound; the
     * initial -1 keeps the binding pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container from slot 0, held only in this class rather than in the parent.
     */
    @NonNull
    private final LinearLayout containerLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 7, the EditText, is found by id; slots 0 to 6 come from tagged views, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.tv_nick, 7);
    }

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the type each slot must have, so a view of another type at that slot fails
        // with ClassCastException here rather than later.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (TextView) bindings[3]
                , (EditText) bindings[7]
        );
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.actionText.setTag(null);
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
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener in the parent's field, marks bit 0x1, notifies observers of property 20
     * and asks for a rebind; the views change only when the scheduled binding pass runs.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        super.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is passed on too, which clears the click handler on each of the six
        // views.
        View.OnClickListener clickListener = super.mClickListener;

        // 0x3 covers both the listener bit and the full-invalidate bit; after setClickListener the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so all six views are updated. The EditText is
        // not among them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setOnClickListener(clickListener);
            this.badgeImage.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.maleRadio.setOnClickListener(clickListener);
            this.femaleRadio.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
