/*
 * Binds a voice-bar layout to its ActivityMyVoiceBinding parent without any variables. The views
 * are mapped into eleven slots, and ten are passed to the parent's fields while the root
 * LinearLayout stays private. The dirty flags only ever carry the full-rebind bit 0x1.
 * executeBindings clears them without touching any view, so a rebind here only resets the pending
 * state.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class VoiceBarBinding extends ActivityMyVoiceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is found by id here, in slots 1 to 10; only the root's tag is cleared in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_voice_bar, 2);
        sViewsWithIds.put(R.id.voice_bg, 3);
        sViewsWithIds.put(R.id.iv_voice_icon, 4);
        sViewsWithIds.put(R.id.fl_ctrl, 5);
        sViewsWithIds.put(R.id.iv_voice_play, 6);
        sViewsWithIds.put(R.id.iv_voice_pause, 7);
        sViewsWithIds.put(R.id.tv_voice_time, 8);
        sViewsWithIds.put(R.id.tv_listen_count, 9);
        sViewsWithIds.put(R.id.tv_record, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public VoiceBarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Eleven slots: 0 for the root and 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VoiceBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order; for example, the Chronometer comes from slot 8
        // and the title bar from slot 1. Each cast must fit the view at that slot.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (com.dratavan.cutesound.base.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Chronometer) bindings[8]
                , (android.widget.ImageView) bindings[3]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit in use and means full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, since the flags start at -1 and invalidateAll then sets 0x1, until
     * executeBindings zeroes them.
     */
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
            return true;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, which turns hasPendingBindings false; no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
