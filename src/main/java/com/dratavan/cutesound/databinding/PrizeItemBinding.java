/*
 * Fills a prize history row from the bindable prizeInfo. setPrizeInfo stores the value, sets dirty
 * bit 0x1 and requests a rebind; executeBindings then writes the image, count, price, name and two
 * renderings of the creation time. All seven views carry binding tags, so mapBindings places them
 * in slots 0 to 6; four go to AbstractPrizeBinding's fields and three are kept here. Besides the
 * text, the pass decides whether countText is shown, using extra bits in a local copy of the dirty
 * flags to choose between the zero and non-zero count branches.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.binding.BindingAdapters;
import com.dratavan.cutesound.bindadapter.ViewAdapter;

public class PrizeItemBinding extends AbstractPrizeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because no view in this layout is mapped by id alone and there are
        // no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView timeTextTop;

    public PrizeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrizeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 3 and 5 become the base fields container, prizeImage, nameText and timeText;
        // slots 2, 4 and 6 are assigned to this class's own fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.prizeImage.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.timeTextTop = (android.widget.TextView) bindings[6];
        this.timeTextTop.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. The constructor's call replaces the
                // all-ones initial value with it, so the first pass rebinds every view.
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
        // 77 is the generated id for prizeInfo; any other id returns false.
        if (77 == variableId) {
            setPrizeInfo((com.dratavan.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrizeInfo(@Nullable com.dratavan.xchat_android_core.room.bean.PrizeInfo PrizeInfo) {
        this.prizeInfo = PrizeInfo;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo = this.prizeInfo;
        int prizeInfoPrizeNum = 0;
        int androidInvisibleAndroidViewVisibleCountTextVisibility = 0;
        int prizeInfoPlatformValue = 0;
        java.lang.String prizeInfoPrizeNumJavaLangString = null;
        java.lang.String prizeInfoPlatformValueJavaLangStringCom = null;
        java.lang.String prizeInfoPrizeName = null;
        java.lang.String prizeInfoPrizeImgUrl = null;
        boolean prizeInfoPrizeNumEq0 = false;
        java.lang.String prizeInfoCreateTime = null;
        boolean countTextAndroidViewInvisibleCountTextVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null prizeInfo the count is 0, the price text is "0" followed by the
                // currency unit, and the name, image URL and time are null.
                if (prizeInfo != null) {
                    // read prizeInfo.prizeNum
                    prizeInfoPrizeNum = prizeInfo.getPrizeNum();
                    // read prizeInfo.platformValue
                    prizeInfoPlatformValue = prizeInfo.getPlatformValue();
                    // read prizeInfo.prizeName
                    prizeInfoPrizeName = prizeInfo.getPrizeName();
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = prizeInfo.getPrizeImgUrl();
                    // read prizeInfo.createTime
                    prizeInfoCreateTime = prizeInfo.getCreateTime();
                }


                // read prizeInfo.prizeNum + ""
                prizeInfoPrizeNumJavaLangString = (prizeInfoPrizeNum) + ("");
                // read prizeInfo.platformValue + @string/currency_unit
                prizeInfoPlatformValueJavaLangStringCom = (prizeInfoPlatformValue) + (priceText.getResources().getString(R.string.currency_unit));
                // read prizeInfo.prizeNum == 0
                prizeInfoPrizeNumEq0 = (prizeInfoPrizeNum) == (0);
                // Bits 0x20 and 0x10, set on the local copy only, mark which branch applies: 0x20
                // for a count of 0, 0x10 for any other count. As a result, the ==1 test below runs
                // only when the count is non-zero.
                if((dirtyFlags & 0x3L) != 0) {
                    if(prizeInfoPrizeNumEq0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if((dirtyFlags & 0x10L) != 0) {
            // read prizeInfo.prizeNum == 1
            countTextAndroidViewInvisibleCountTextVisible = (prizeInfoPrizeNum) == (1);
        }
        // The two branches merge here. A count of 0 or 1 makes countText INVISIBLE, which keeps
        // its layout space, and any other count makes it VISIBLE. For example, a count of 3 shows
        // "3", while a count of 1 hides the label but still sets its text to "1".
        if((dirtyFlags & 0x3L) != 0) {
            if(prizeInfoPrizeNumEq0) {
                countTextAndroidViewInvisibleCountTextVisible = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countTextAndroidViewInvisibleCountTextVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if(countTextAndroidViewInvisibleCountTextVisible) {
                    androidInvisibleAndroidViewVisibleCountTextVisibility = android.view.View.INVISIBLE;
                }
                else {
                    androidInvisibleAndroidViewVisibleCountTextVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setCircleUrl(this.prizeImage, prizeInfoPrizeImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, prizeInfoPrizeNumJavaLangString);
            this.countText.setVisibility(androidInvisibleAndroidViewVisibleCountTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, prizeInfoPlatformValueJavaLangStringCom);
            // The same createTime string feeds two adapters: setHmsTime for timeTextTop and
            // setYmdTime for timeText.
            BindingAdapters.setHmsTime(this.timeTextTop, prizeInfoCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, prizeInfoPrizeName);
            BindingAdapters.setYmdTime(this.timeText, prizeInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
