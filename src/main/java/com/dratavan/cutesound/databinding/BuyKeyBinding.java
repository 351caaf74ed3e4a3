/*
 * Binds a tickets model to a LinearLayout row holding two text views. The setter stores the model
 * and marks it dirty, and a later executeBindings pass reads choose, num and money, then sets a
 * background, a count label and the money text. A dirty-flag long, guarded by synchronized(this),
 * is shared by the setter, invalidateAll and executeBindings: bit 0x1 marks a new model and bit
 * 0x2 a full refresh. The constructor ends with invalidateAll, so the first pass runs even if no
 * model is ever set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public class BuyKeyBinding extends BuyKeyBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView num;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public BuyKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into slots 0 to 2, which the private constructor casts to the root
        // layout, the count text and the money text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BuyKeyBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags on the bound views and then tagging the root marks these views as held
        // by this binding.
        this.rootLayout.setTag(null);
        this.num = (TextView) bindings[1];
        this.num.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a setter whose pass has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted, the same id the setter reports through notifyPropertyChanged;
        // any other id returns false, and a value that is not a BuyTicketsModel fails the cast.
        if (82 == variableId) {
            setTicketsModel((BuyTicketsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setTicketsModel(@Nullable BuyTicketsModel ticketsModel) {
        this.mTicketsModel = ticketsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // The views change only in the later executeBindings pass, not here.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter call during this
        // pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyTicketsModel ticketsModel = mTicketsModel;
        boolean choose = false;
        Drawable background = null;
        String tvFormat = null;
        int count = 0;
        String money = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the defaults stay: choose false picks the normal background,
                // count is 0 and money is null.
                if (ticketsModel != null) {
                    // read ticketsModel.choose
                    choose = ticketsModel.isChoose();
                    count = ticketsModel.getNum();
                    // read ticketsModel.money
                    money = ticketsModel.getMoney();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(choose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                background = choose ? getDrawableFromResource(rootLayout, R.drawable.bg_buy_key_choose_select) : getDrawableFromResource(rootLayout, R.drawable.bg_buy_key_choose_normal);
                // The label is the string_X resource text with the count appended; for example, a
                // count of 3 gives that text followed by 3.
                tvFormat = (num.getResources().getString(R.string.string_X)) + (count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            TextViewBindingAdapter.setText(this.num, tvFormat);
            TextViewBindingAdapter.setText(this.textView, money);
        }
    }
}
