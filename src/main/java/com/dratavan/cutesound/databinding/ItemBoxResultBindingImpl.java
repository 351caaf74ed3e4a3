/*
 * Binds one prize entry, a LinearLayout holding an image and a count text, to a PrizeInfo kept in
 * the mPrizeInfo field of AbstractPrizeRateBinding. setPrizeInfo and invalidateAll set dirty bits
 * and request a rebind. executeBindings then loads the prize image URL through
 * ViewAdapter.setNomalUrl and writes a count label built from a string resource and the prize
 * number.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class ItemBoxResultBindingImpl extends AbstractPrizeRateBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView pic;
    @NonNull
    private final android.widget.TextView num;
    /**
     * Bit 0x1 marks a new prize and 0x2 a full invalidate. Starting at -1 keeps every bit set
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBoxResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Three slots with no id map: 0 is the root, 1 the image and 2 the count text, matching
        // the casts in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ItemBoxResultBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // There are no observed fields, so updates come only through setPrizeInfo or
        // invalidateAll.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pic = (android.widget.ImageView) bindings[1];
        this.pic.setTag(null);
        this.num = (android.widget.TextView) bindings[2];
        this.num.setTag(null);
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
        // 35 is the id also passed to notifyPropertyChanged in setPrizeInfo. Any other id returns
        // false.
        if (35 == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeInfo(@Nullable PrizeInfo prize) {
        this.mPrizeInfo = prize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String numStr = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String prizeImgUrl = null;
        int prizeNum = 0;
        PrizeInfo prize = this.mPrizeInfo;

        // 0x3 matches either bit. With a null prize the URL stays null and the number stays 0, so
        // the label ends in "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (prize != null) {
                prizeImgUrl = prize.getPrizeImgUrl();
                prizeNum = prize.getPrizeNum();
            }

            // The label is the resource text followed by the number; for example, a prize count of
            // 5 appends "5".
            numStr = num.getResources().getString(R.string.x) + prizeNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setNomalUrl(this.pic, prizeImgUrl);

            TextViewBindingAdapter.setText(this.num, numStr);
        }
    }
}
