/*
 * Builds the binding for dialog_diamond_box_animal. A static table gives fourteen view ids slots 1
 * to 14, mapBindings fills an array of 15 from the inflated tree, and the constructor hands the
 * slots to the base class. setClick, or setVariable with id 20, stores a listener, raises a dirty
 * bit and schedules a rebind. executeBindings then clears the flags and attaches the stored
 * listener to iv_open_again and iv_close, which it looks up by id on each pass because they are
 * not among the mapped fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout dialog_diamond_box_animal: its views and its variables.
 */
public class DialogDiamondBoxAnimalBindingImpl extends DialogDiamondBoxAnimalBinding {

    /**
     * Slot 0 is the root, so the fourteen ids fill slots 1 to 14 and mapBindings is asked for 15
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_box, 1);
        sViewsWithIds.put(R.id.view_light, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.svga_prize_first, 4);
        sViewsWithIds.put(R.id.svga_prize_second, 5);
        sViewsWithIds.put(R.id.svga_prize_third, 6);
        sViewsWithIds.put(R.id.iv_key_icon, 7);
        sViewsWithIds.put(R.id.tv_key_num, 8);
        sViewsWithIds.put(R.id.result_view_first, 9);
        sViewsWithIds.put(R.id.result_view_second, 10);
        sViewsWithIds.put(R.id.result_view_third, 11);
        sViewsWithIds.put(R.id.tv_prize_first, 12);
        sViewsWithIds.put(R.id.tv_prize_second, 13);
        sViewsWithIds.put(R.id.tv_prize_third, 14);
    }

    /**
     * Holds -1 until invalidateAll sets 0x2; setClick ORs in 0x1, so after construction and one
     * setClick the flags read 0x3 until executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogDiamondBoxAnimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DialogDiamondBoxAnimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; slots 2, 9, 10 and 11 are taken as
        // plain View, so any view class fits there.
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (SVGAImageView) bindings[4]
            , (SVGAImageView) bindings[5]
            , (SVGAImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before setClick, while mClick is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending 0x1 bit is folded into the full-rebind
            // bit.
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
        // Only id 20 is accepted; a value that is not a View.OnClickListener makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear about id 20 before the pass that applies the listener is
        // queued.
        notifyPropertyChanged(20);
        // The listener reaches the views only when the scheduled executeBindings runs, not within
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions but the click of its two buttons; the other views are set by the screen
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass whatever flags were set, so the latest mClick, null included,
        // replaces any listener set earlier on both views. The one listener serves both, and it
        // receives the clicked view, so it can tell them apart by id.
        getRoot().findViewById(R.id.iv_open_again).setOnClickListener(mClick);
        getRoot().findViewById(R.id.iv_close).setOnClickListener(mClick);
    }
}
