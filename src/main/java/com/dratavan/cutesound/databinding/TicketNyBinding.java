/*
 * Binds a tickets model to a ticket row using the select_ny and normal_ny backgrounds. The setter
 * stores the model and sets dirty bit 0x1, and a later executeBindings pass reads keyImg, num,
 * choose and money. It then loads the key image, sets a count label, picks a selected or normal
 * background and writes the money text. The image and count views are private fields here, and
 * only textView is public through the base class. invalidateAll sets bit 0x2, and all flag access
 * happens under synchronized(this).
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

public class TicketNyBinding extends TicketNyBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView text;

    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x2, which still
     * forces a full first pass.
     */
    private long mDirtyFlags = -1L;
    public TicketNyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 the image, 2 the count text and 3 the money text passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TicketNyBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        // The tags on all four views are cleared before the root is tagged, which marks these
        // views as bound by this object.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is handled, the same id the setter reports; other ids return false.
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
        String keyImg = null;
        BuyTicketsModel ticketsModel = mTicketsModel;
        String numText = null;
        Drawable background = null;
        int count = 0;
        boolean choose = false;
        String money = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model keeps the defaults: no image URL, count 0, choose false and null
                // money text.
                if (ticketsModel != null) {
                    // read ticketsModel.keyImg
                    keyImg = ticketsModel.getKeyImg();
                    count = ticketsModel.getNum();
                    // read ticketsModel.choose
                    choose = ticketsModel.isChoose();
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
                // With a count of 2, the label becomes the string_X text followed by 2; a null
                // model gives a trailing 0.
                numText = (text.getResources().getString(R.string.string_X)) + (count);


                background = choose ? getDrawableFromResource(rootLayout, R.drawable.bg_ticket_choose_select_ny) : getDrawableFromResource(rootLayout, R.drawable.bg_ticket_choose_normal_ny);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            ViewAdapter.setNomalUrl(this.image, keyImg);
            TextViewBindingAdapter.setText(this.text, numText);
            TextViewBindingAdapter.setText(this.textView, money);
        }
    }
}
