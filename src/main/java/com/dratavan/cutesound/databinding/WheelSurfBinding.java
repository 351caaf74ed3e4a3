/*
 * Binds a prize wheel layout. mapBindings fills a 25-slot array in which slot 0 is the root
 * container, slots 13 to 24 are the views in VIEW_IDS and slots 1 to 12 are the other views, and
 * the private constructor casts each slot into the base class. Twelve views (icons, count options
 * and texts) share one click listener. setClickListener stores it, sets bit 0x2 and requests a
 * rebind, and executeBindings hands it to all twelve when that bit or the full-rebind bit is set.
 * setVariable also accepts an available count.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.marqueeview.BetterMarqueeView;
import com.mellador.siyu.wheelsurf.view.PrizeWheelRealView;
import com.mellador.siyu.wheelsurf.view.WheelSurfProgressBar;

public class WheelSurfBinding extends WheelSurfBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 12 are used by views not listed here, so the views found by id start at 13.
        VIEW_IDS.put(R.id.root_view, 13);
        VIEW_IDS.put(R.id.tv_available_count, 14);
        VIEW_IDS.put(R.id.layout_text_hint, 15);
        VIEW_IDS.put(R.id.tv_key_price_tips, 16);
        VIEW_IDS.put(R.id.rg_count, 17);
        VIEW_IDS.put(R.id.rb_open_once, 18);
        VIEW_IDS.put(R.id.fl_wheel, 19);
        VIEW_IDS.put(R.id.ll_bottom, 20);
        VIEW_IDS.put(R.id.bmv_marquee_view, 21);
        VIEW_IDS.put(R.id.mWheelSurfProgressBarSVGA, 22);
        VIEW_IDS.put(R.id.mWheelSurfProgressBar, 23);
        VIEW_IDS.put(R.id.tv_count, 24);
    }

    public WheelSurfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus 24 more, matching the highest slot, 24, above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }
    private WheelSurfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, and slot 0, the root, arrives as a
        // FrameLayout.
        super(bindingComponent, root, 0
            , (BetterMarqueeView) bindings[21]
            , (FrameLayout) bindings[0]
            , (PrizeWheelRealView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (WheelSurfProgressBar) bindings[23]
            , (SVGAImageView) bindings[22]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[17]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Tags are cleared on the root container and on the twelve views that receive the
        // listener, and then setRootTag stores this binding on the root.
        this.container.setTag(null);
        this.secondActionIcon.setTag(null);
        this.firstActionIcon.setTag(null);
        this.fourthActionIcon.setTag(null);
        this.thirdActionIcon.setTag(null);
        this.secondCountOption.setTag(null);
        this.firstCountOption.setTag(null);
        this.optionIcon.setTag(null);
        this.headerIcon.setTag(null);
        this.secondActionText.setTag(null);
        this.firstActionText.setTag(null);
        this.fourthActionText.setTag(null);
        this.thirdActionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x4, which executeBindings treats like a listener change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is cast to Integer and id 20 to a listener; any other id leaves state untouched and
        // returns false.
        if (8 == variableId) {
            setAvailableCount((Integer) variable);
        }
        else if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailableCount(@Nullable Integer AvailableCount) {
        this.mAvailableCount = AvailableCount;
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Setting bit 0x2 under the lock before requestRebind makes sure the scheduled pass sees
        // the change.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the view updates below run without
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the current
        // listener (null if none was set) is wired to all twelve views. A later setClickListener
        // sets 0x2, and the next pass rewires them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondActionIcon.setOnClickListener(clickListener);
            this.firstActionIcon.setOnClickListener(clickListener);
            this.fourthActionIcon.setOnClickListener(clickListener);
            this.thirdActionIcon.setOnClickListener(clickListener);
            this.secondCountOption.setOnClickListener(clickListener);
            this.firstCountOption.setOnClickListener(clickListener);
            this.optionIcon.setOnClickListener(clickListener);
            this.headerIcon.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
            this.firstActionText.setOnClickListener(clickListener);
            this.fourthActionText.setOnClickListener(clickListener);
            this.thirdActionText.setOnClickListener(clickListener);
        }
    }
    // 0x2: click listener changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
