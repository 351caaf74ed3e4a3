/*
 * Concrete binding for dialog_home_me_right_menu. It locates fifteen views by id, passes three to
 * the base class and keeps the next twelve as rows that receive the click variable. Both setters
 * store a value, set dirty bit 0x1, notify their property id and request a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock; if either
 * bit is set, it gives every row the current listener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.user.bean.UserDetail;

/**
 * Binds layout dialog_home_me_right_menu: its views and its variables.
 */
public class HomeMeRightMenuBindingImpl extends HomeMeRightMenuBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 feed the base-class fields, and slots 4 to 15 are copied into rows. The
        // order of these entries therefore decides which view lands where.
        sViewsWithIds.put(R.id.gender_icon, 1);
        sViewsWithIds.put(R.id.hidden_entry, 2);
        sViewsWithIds.put(R.id.channel_entry, 3);
        sViewsWithIds.put(R.id.ll_level, 4);
        sViewsWithIds.put(R.id.ll_dress_up, 5);
        sViewsWithIds.put(R.id.ll_medal, 6);
        sViewsWithIds.put(R.id.ll_income, 7);
        sViewsWithIds.put(R.id.ll_room, 8);
        sViewsWithIds.put(R.id.ll_red_paper, 9);
        sViewsWithIds.put(R.id.ll_invite_friends, 10);
        sViewsWithIds.put(R.id.ll_union, 11);
        sViewsWithIds.put(R.id.ll_editor, 12);
        sViewsWithIds.put(R.id.ll_setting, 13);
        sViewsWithIds.put(R.id.ll_about, 14);
        sViewsWithIds.put(R.id.close, 15);
    }

    private long mDirtyFlags = -1L;
    /**
     * Length 12 matches bindings[4] through bindings[15] exactly.
     */
    private final View[] rows = new View[12];

    public HomeMeRightMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private HomeMeRightMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // the menu rows take the click listener (android:onClick="@{click}")
        System.arraycopy(bindings, 4, rows, 0, rows.length);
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
        // 20 and 62 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (62 == variableId) {
            setUserDetail((UserDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // This bit is shared with setUserDetail, so a new user detail also makes
            // executeBindings reapply the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setUserDetail(@Nullable UserDetail userDetail) {
        this.mUserDetail = userDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the menu rows call the click listener; the other views are set by the screen
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock. A setter that runs after the clear
            // therefore leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After construction the flags hold 0x2, and 0x2 & 0x3 = 0x2 is
        // nonzero, so the rows get the listener even if setClick has not run, in which case it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View row : rows) {
                row.setOnClickListener(mClick);
            }
        }
    }
}
