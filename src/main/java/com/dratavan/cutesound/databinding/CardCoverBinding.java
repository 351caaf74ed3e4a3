/*
 * Binds one string, the cover, to an image inside a card layout. The public constructor collects
 * the card (index 0) and the image (index 1) from the view tree, hands the image to
 * CoverItemBindingBase, and marks the binding dirty. setCover, or setVariable with id 51, stores
 * the value and sets a dirty bit. executeBindings later reads and clears the bits under the
 * object's lock and passes the cover to ViewAdapter.setKtvRoundCover; the dirty bits are the only
 * state the setter and the binding pass share.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.bindadapter.ViewAdapter;

public class CardCoverBinding extends CoverItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings finds both views by the binding tags in the
        // tree rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    public CardCoverBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array mapBindings fills: index 0 is the card root and index 1 the cover
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardCoverBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag mapBindings used to find the view, once the view has been captured.
        this.coverView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds the cover even if setCover is never
        // called; the adapter then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already satisfies the 0x3 mask in
                // executeBindings, so a pending 0x1 need not be kept.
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
        // 51 is the same id setCover reports through notifyPropertyChanged; any other id is not
        // handled and yields false.
        if (51 == variableId) {
            setCover((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCover(@Nullable String cover) {
        this.cover = cover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a setCover arriving while the views are
            // written sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cover = this.cover;
        // Example: after setCover only, flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll, 0x2
        // & 0x3 = 2. Both run the adapter, while a pass that finds flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setKtvRoundCover(this.coverView, cover);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cover
        flag 1 (0x2L): null
    flag mapping end*/
}
