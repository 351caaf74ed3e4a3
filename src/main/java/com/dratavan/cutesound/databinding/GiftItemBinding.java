/*
 * Binds one GiftInfo into a gift cell: image, name, currency and price. The constructor gathers
 * eleven views with mapBindings, clears the tags of the bound ones and invalidates everything so
 * the first rebind fills them. setGiftInfo sets bit 0x1 and requests a rebind. executeBindings
 * reads the gift behind a null check and hands its values to shared adapters; the currency string
 * is used for both the currency text and the price.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

public class GiftItemBinding extends GiftItemBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count text and the five tag views are found by id at slots 5 to 10 and have no
        // expression; slots 0 to 4 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_bag_gift_count, 5);
        sViewsWithIds.put(R.id.gp_gift_tag_time, 6);
        sViewsWithIds.put(R.id.gp_gift_tag_new, 7);
        sViewsWithIds.put(R.id.gp_gift_tag_act, 8);
        sViewsWithIds.put(R.id.gp_gift_tag_te, 9);
        sViewsWithIds.put(R.id.gp_gift_tag_week, 10);
    }

    public GiftItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one for each view placed by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the base constructor's parameter order; slot 0 is the
        // FrameLayout root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.giftTagAct.setTag(null);
        this.giftImage.setTag(null);
        this.currencyText.setTag(null);
        this.giftNameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks everything stale and passes the 0x3 check on the next rebind.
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
        // 45 is the id setGiftInfo reports through notifyPropertyChanged; other ids return false
        // without changing anything.
        if (45 == variableId) {
            setGiftInfo((GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftInfo(@Nullable com.dratavan.xchat_android_core.gift.bean.GiftInfo GiftInfo) {
        // The value is stored before the lock is taken; only the flag update is synchronized.
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter called during this pass schedules
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.gift.bean.GiftInfo giftInfo = mGiftInfo;
        java.lang.String giftInfoGiftUrl = null;
        java.lang.String giftInfoCurrency = null;
        java.lang.String giftInfoGiftName = null;
        int giftInfoGoldPrice = 0;

        // 0x3 covers a gift change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift, url, currency and name stay null and the price stays 0. These
                // defaults are still passed to the adapters below.
                if (giftInfo != null) {
                    // read giftInfo.giftUrl
                    giftInfoGiftUrl = giftInfo.getGiftUrl();
                    // read giftInfo.currency
                    giftInfoCurrency = giftInfo.getCurrency();
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfo.getGiftName();
                    // read giftInfo.goldPrice
                    giftInfoGoldPrice = giftInfo.getGoldPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The gift image goes through the avatar-url adapter. The same currency string
                // goes to setDrawTime for currencyText and, with goldPrice, to setGiftPrice for
                // priceText, so both views change together when the currency changes.
                com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.giftImage, giftInfoGiftUrl);
                com.dratavan.cutesound.avroom.binding.BindingAdapters.setDrawTime(this.currencyText, giftInfoCurrency);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameText, giftInfoGiftName);
                com.dratavan.cutesound.avroom.binding.BindingAdapters.setGiftPrice(this.priceText, giftInfoGoldPrice, giftInfoCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
