/*
 * Shows one diamond prize, an icon, a name text and a formatted amount text inside a linear
 * layout, taken from a PrizeInfo. setPrizeInfo stores the prize, sets dirty bit 0x1 and queues a
 * rebind, while invalidateAll sets bit 0x2. When either bit is pending, executeBindings reads the
 * level, image URL, name and platform value, formats the value into the string_diamond_money
 * resource and writes the results to the views. With no id table, every view is located by its
 * binding tag.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class PrizeDiamondBinding extends PrizeItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * The slot-0 layout and both text views are kept privately here; only the icon is handed to
     * the superclass.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PrizeDiamondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrizeDiamondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id accepted; any other id returns false.
        if (35 == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeInfo(@Nullable PrizeInfo PrizeInfo) {
        this.prize = PrizeInfo;
        synchronized(this) {
            // Bit 0x1 marks the prize as changed, and the 0x3 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 35 are notified before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single prize reference.
        PrizeInfo info = prize;
        int prizeInfoPlatformValue = 0;
        java.lang.String diamondMoneyText = null;
        int prizeInfoPrizeLevel = 0;
        java.lang.String prizeInfoPrizeImgUrl = null;
        java.lang.String prizeInfoPrizeName = null;

        // Bit 0x1 or 0x2 triggers the pass. A null prize leaves the level 0, the URL and name null
        // and the value 0, so the amount text becomes the resource formatted with "0"; a platform
        // value of 250 gives "250" as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read prizeInfo.platformValue
                    prizeInfoPlatformValue = info.getPlatformValue();
                    // read prizeInfo.prizeLevel
                    prizeInfoPrizeLevel = info.getPrizeLevel();
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = info.getPrizeImgUrl();
                    // read prizeInfo.prizeName
                    prizeInfoPrizeName = info.getPrizeName();
                }


                // read String.valueOf(prizeInfo.platformValue)
                diamondMoneyText = String.valueOf(prizeInfoPlatformValue);


                // read @string/string_diamond_money
                diamondMoneyText = mboundView3.getResources().getString(R.string.string_diamond_money, diamondMoneyText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters act on the same icon, with the level applied first and then the image
            // URL.
            ViewAdapter.setDiamondBgByLevel(this.icon, prizeInfoPrizeLevel);
            ViewAdapter.setNomalUrl(this.icon, prizeInfoPrizeImgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, prizeInfoPrizeName);
            // mboundView3 gets the formatted amount, while mboundView2 got the plain name.
            TextViewBindingAdapter.setText(this.mboundView3, diamondMoneyText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
