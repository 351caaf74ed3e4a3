/*
 * Binds a tickets model to a ticket row. setTicketsModel stores the model and marks it dirty, and
 * executeBindings later reads keyImg, choose, num and money. It then loads the key image, picks a
 * selected or normal background for the root, and sets a count label and the money text. A
 * dirty-flag long, guarded by synchronized(this), links the setter, invalidateAll and
 * executeBindings, with bit 0x1 for a new model and 0x2 for a full refresh.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public class TicketBinding extends TicketBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView text2;
    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x2, which still
     * makes the first pass bind everything.
     */
    private long mDirtyFlags = -1L;
    public TicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the count text and 3 the money text.
        // text2 stays private, while image and text come from the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TicketBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.text.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 82 returns false; 82 is also the id the setter passes to
        // notifyPropertyChanged.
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
        // A rebind is only requested here; the views update when executeBindings runs.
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
            // Taking and zeroing the flags together under the lock keeps a setter call made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyTicketsModel ticketsModel = mTicketsModel;
        String keyImg = null;
        boolean choose = false;
        Drawable background = null;
        String tvFormat = null;
        int count = 0;
        String money = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves keyImg and money null, count 0 and choose false, so the
                // normal background and a count of 0 are shown.
                if (ticketsModel != null) {
                    // read ticketsModel.keyImg
                    keyImg = ticketsModel.getKeyImg();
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


                background = choose ? getDrawableFromResource(rootLayout, R.drawable.bg_ticket_choose_select) : getDrawableFromResource(rootLayout, R.drawable.bg_ticket_choose_normal);
                // For a count of 5, the label is the string_X text with 5 appended.
                tvFormat = (text2.getResources().getString(R.string.string_X)) + (count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setNomalUrl(this.image, keyImg);
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            TextViewBindingAdapter.setText(this.text2, tvFormat);
            TextViewBindingAdapter.setText(this.text, money);
        }
    }
}
