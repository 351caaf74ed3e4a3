/*
 * Binds dialog_share_home as a ShareHomeBinding. mapBindings puts the root in slot 0 and five
 * views in slots 1 to 5, which the constructor casts to TextView and passes on. Unlike most
 * dialogs here, its rebind pass does work: executeBindings looks up five views by id under the
 * root and gives each the listener from setClick. A new listener therefore reaches those views
 * only after setClick has requested a rebind and the pass has run.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout dialog_share_home: its views and its variables.
 */
public class DialogShareHomeBinding extends ShareHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5, matching the order of the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_text1, 1);
        sViewsWithIds.put(R.id.option_text2, 2);
        sViewsWithIds.put(R.id.option_text3, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
        sViewsWithIds.put(R.id.publish_text, 5);
    }

    /**
     * 0x1 marks a new listener and 0x2 a full invalidation. -1 keeps every bit set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogShareHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogShareHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five casts are to TextView; slot 1, the option_text1 view, becomes the first view
        // argument, and so on in order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit, which is harmless because the pass reads mClick
            // directly rather than the bits.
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
        // Only id 20 is accepted, and it routes to setClick so the listener follows the same
        // dirty-and-rebind path; other ids return false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // mClick is inherited from ShareHomeBinding and is read by executeBindings.
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The listener is applied only by this rebind, so until it runs the views keep the
        // previous one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions but the click of its options and change button; the texts are set by the screen
        synchronized (this) {
            // Flags are cleared before the views are touched, so a setClick that lands after this
            // point sets a bit again and requests another pass.
            mDirtyFlags = 0;
        }
        // The five ids are looked up with findViewById on every pass rather than taken from the
        // mapped slots. A null mClick removes the listener from each of them.
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_change, R.id.iv_change}) {
            getRoot().findViewById(id).setOnClickListener(mClick);
        }
    }
}
