/*
 * Binds a PrizeInfo to a prize item: its image URL goes to prizeImage and its formatted count to a
 * text view. setPrizeInfo sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and, when either is set, reads both values and applies them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class PrizeBindingImpl extends PrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are bound by id only, so every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final TextView priceText;

    public PrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.prizeImage.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; it falls inside the 0x3 mask that executeBindings checks.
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
        // 77 is the variable id of prizeInfo; any other id returns false and changes nothing.
        if (77 == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeInfo(@Nullable PrizeInfo PrizeInfo) {
        this.mPrizeInfo = PrizeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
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
            // Snapshot and clear under the lock, so a setter called during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo = mPrizeInfo;
        java.lang.String prizeInfoGetPrizeImgUrl1 = null;
        java.lang.String prizeInfoFormatXNum0 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null prizeInfo, both values stay null and are still passed to the image and
            // text adapters.
            if (prizeInfo != null) {
                // read prizeInfo.PrizeImgUrl
                prizeInfoGetPrizeImgUrl1 = prizeInfo.getPrizeImgUrl();
                // read prizeInfo.formatXNum()
                prizeInfoFormatXNum0 = prizeInfo.formatXNum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setNomalUrl(this.prizeImage, prizeInfoGetPrizeImgUrl1);
            TextViewBindingAdapter.setText(this.priceText, prizeInfoFormatXNum0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
