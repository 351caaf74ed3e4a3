/*
 * Binds a notice layout whose one variable, noticeVisible, switches between two groups of views.
 * setNoticeVisible stores the value, marks bit 0 dirty and asks for a rebind; executeBindings then
 * sets one group VISIBLE and the other GONE. invalidateAll marks bit 1 instead, which forces the
 * same pass with the current value. Most view references come through the LayoutHomeNoticeBinding
 * constructor, but this class keeps the root and iconLayout itself.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class CircleNoticeBinding extends LayoutHomeNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 16 are views found only by id; slots 0 to 9 are not listed, so mapBindings
        // finds them through binding tags, and those are the views cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice_title, 10);
        sViewsWithIds.put(R.id.iv_circle_cover_1, 11);
        sViewsWithIds.put(R.id.iv4, 12);
        sViewsWithIds.put(R.id.iv_circle_cover_2, 13);
        sViewsWithIds.put(R.id.iv5, 14);
        sViewsWithIds.put(R.id.iv_circle_cover_3, 15);
        sViewsWithIds.put(R.id.iv6, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout iconLayout;

    private long mDirtyFlags = -1L;

    public CircleNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }

    private CircleNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[10]);
        // Each tagged view has its binding tag removed once mapBindings has used it to find the
        // view.
        this.noticeFrame1.setTag(null);
        this.noticeFrame2.setTag(null);
        this.photo1.setTag(null);
        this.photo2.setTag(null);
        this.photo3.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout)bindings[ 0];
        this.rootLayout.setTag(null);
        this.iconLayout = (android.widget.FrameLayout)bindings[ 7];
        this.iconLayout.setTag(null);

        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means full rebind; it is kept apart from bit 0 so that setNoticeVisible
                // and invalidateAll both fall inside the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id that setNoticeVisible announces, so setting the variable by id and through
        // the setter take the same path; any other id returns false.
        if (74 == variableId) {
            // A value that is not a Boolean throws ClassCastException at this cast; null passes
            // through.
            setNoticeVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setNoticeVisible(@Nullable Boolean noticeVisible) {
        this.noticeVisible = noticeVisible;
        synchronized(this) {
            // The flag is set under the lock so it cannot be lost to an executeBindings pass that
            // is clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shownWhenVisible = 0;
        int hiddenWhenVisible = 0;
        Boolean noticeVisible = this.noticeVisible;
        // Both visibility values depend only on noticeVisible. safeUnbox turns null into false, so
        // with null or false the frames and iconLayout are GONE and the photos and icons are
        // VISIBLE; with true it is the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            // shown only while noticeVisible is true
            shownWhenVisible = ViewDataBinding.safeUnbox(noticeVisible)
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            // hidden while noticeVisible is true
            hiddenWhenVisible = ViewDataBinding.safeUnbox(noticeVisible)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;

        }
        // Skipped when neither bit is set, so a rebind with no pending change leaves the views as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noticeFrame1.setVisibility(shownWhenVisible);
            this.noticeFrame2.setVisibility(shownWhenVisible);
            this.photo1.setVisibility(hiddenWhenVisible);
            this.photo2.setVisibility(hiddenWhenVisible);
            this.photo3.setVisibility(hiddenWhenVisible);
            this.icon1.setVisibility(hiddenWhenVisible);
            this.icon2.setVisibility(hiddenWhenVisible);
            this.icon3.setVisibility(hiddenWhenVisible);
            this.iconLayout.setVisibility(shownWhenVisible);
        }
    }

}
