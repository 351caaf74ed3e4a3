/*
 * Binds two counts and a family's member count as formatted text on a family settings screen, and
 * attaches one click listener to three layouts. Each setter stores its value and sets its own
 * dirtyFlags bit: 0x1 for firstCount, 0x2 for secondCount, 0x4 for familyInfo and 0x8 for
 * clickListener. It then notifies and requests a rebind. invalidateAll sets 0x20, which every mask
 * in executeBindings includes. executeBindings takes and clears the bits under the lock, builds
 * only the strings whose inputs changed, and then writes them to their text views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;

public class FamilySettingBinding extends FamilySettingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression fill slots 7 to 11, after slots 0 to 6, which
        // hold the root and the bound views.
        viewsWithIds.put(com.dratavan.cutesound.R.id.title_bar, 7);
        viewsWithIds.put(com.dratavan.cutesound.R.id.ll_content, 8);
        viewsWithIds.put(com.dratavan.cutesound.R.id.text1, 9);
        viewsWithIds.put(com.dratavan.cutesound.R.id.text2, 10);
        viewsWithIds.put(com.dratavan.cutesound.R.id.apple_verify_switch, 11);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The root and the three count text views are held here, not in the base class, and are filled
     * from slots 0, 2, 4 and 6.
     */
    @NonNull
    private final TextView memberCountText;
    @NonNull
    private final TextView firstCountText;
    @NonNull
    private final TextView secondCountText;

    public FamilySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array from the inflated root, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private FamilySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Switch) bindings[11]
                    , (LinearLayout) bindings[3]
                    , (LinearLayout) bindings[8]
                    , (LinearLayout) bindings[5]
                    , (TextView) bindings[9]
                    , (TextView) bindings[10]
                    , (TitleBar) bindings[7]
                    , (LinearLayout) bindings[1]
                    );
        this.memberLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberCountText = (TextView) bindings[2];
        this.memberCountText.setTag(null);
        this.firstCountText = (TextView) bindings[4];
        this.firstCountText.setTag(null);
        this.secondCountText = (TextView) bindings[6];
        this.secondCountText.setTag(null);
        this.firstCountLayout.setTag(null);
        this.secondCountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask (0x21, 0x22, 0x24, 0x28), so the next pass rebuilds
                // every string and reattaches the listener.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                // Casting the Object to int unboxes it, so a null value throws
                // NullPointerException. The Integer branch below does the same, because
                // setSecondCount takes an int.
                setFirstCount((int) variable);
            }
            else if (42 == variableId) {
                setSecondCount((Integer) variable);
            }
            else if (102 == variableId) {
                setFamilyInfo((SimpleFamilyInfo) variable);
            }
            else if (20 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (109 == variableId) {
                setTextUtils((TextUtils) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFirstCount(int FirstCount) {
        this.firstCount = FirstCount;
        synchronized(this) {
            // Marks only firstCountText for rewriting on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSecondCount(int SecondCount) {
        this.secondCount = SecondCount;
        synchronized(this) {
            // Marks only secondCountText for rewriting on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setFamilyInfo(@Nullable SimpleFamilyInfo FamilyInfo) {
        this.familyInfo = FamilyInfo;
        synchronized(this) {
            // Marks only the member count text for rewriting on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Marks the listener group; all three layouts get the new listener on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTextUtils(@Nullable TextUtils TextUtils) {
        this.textUtils = TextUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs mid-pass sets
            // fresh bits and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        SimpleFamilyInfo familyInfo = this.familyInfo;
        View.OnClickListener clickListener = this.clickListener;

        int safeUnbox = 0;
        int safeUnbox1 = 0;
        java.lang.String firstCountString = null;
        java.lang.String secondCountString = null;
        java.lang.String memberCountString = null;
        int familyCurrentMemberCount = 0;

        // Both counts use the same R.string.text13 pattern; for example, firstCount 3 gives
        // getString(text13, 3). The counts are primitives, so an unset count formats as 0.
        if ((dirtyFlags & 0x21L) != 0) {



            // read safeUnbox (firstCount)
            safeUnbox = firstCount;
            firstCountString = this.firstCountText.getResources().getString(R.string.text13, Integer.valueOf(safeUnbox));
        }
        if ((dirtyFlags & 0x22L) != 0) {



            // read safeUnbox (secondCount)
            safeUnbox1 = secondCount;
            secondCountString = this.secondCountText.getResources().getString(R.string.text13, Integer.valueOf(safeUnbox1));
        }
        // With a null familyInfo the member count stays 0 and is still formatted into
        // R.string.text12, so the text shows the zero form instead of its old value.
        if ((dirtyFlags & 0x24L) != 0) {

            if(familyInfo != null) {
                familyCurrentMemberCount = familyInfo.getCurrentMemberCount();
            }


            memberCountString = this.memberCountText.getResources().getString(R.string.text12, Integer.valueOf(familyCurrentMemberCount));
        }
        // A null listener removes click handling from all three layouts.
        if ((dirtyFlags & 0x28L) != 0) {

            // read super.firstCountLayout.setOnClickListener(clickListener)
            super.firstCountLayout.setOnClickListener(clickListener);
            // read super.memberLayout.setOnClickListener(clickListener)
            super.memberLayout.setOnClickListener(clickListener);
            // read super.secondCountLayout.setOnClickListener(clickListener)
            super.secondCountLayout.setOnClickListener(clickListener);
        }
        // Each text is written under the same mask as its string. Texts whose inputs did not
        // change are therefore never overwritten with a null string.
        if ((dirtyFlags & 0x24L) != 0) {
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, memberCountString)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, memberCountString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.firstCountText, firstCountString)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstCountText, firstCountString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.secondCountText, secondCountString)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondCountText, secondCountString);
        }
    }
}
