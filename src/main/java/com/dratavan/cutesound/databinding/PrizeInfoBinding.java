/*
 * Shows one prize record: the winner's avatar and nickname, the prize image, a count and a time.
 * setPrizeInfo or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes the record's values into the views.
 * No observable fields are watched, so a change inside a PrizeInfo that is already set shows only
 * after it is set again or everything is invalidated.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class PrizeInfoBinding extends PrizeItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that are needed by reference but carry no expression to their slot in the
     * bindings array. Views with expressions are found by their tags instead, which is why the
     * constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar1, 6);
        sViewsWithIds.put(R.id.cl_avatar, 7);
        sViewsWithIds.put(R.id.center, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView prizeImage;

    public PrizeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest index, 10,
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrizeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is watched; each bindings index is
        // cast to the view type the base class expects at that position.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once a view is mapped, its marker tag is cleared so the tag holds nothing left over from
        // mapping.
        this.avatarLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeImage = (android.widget.ImageView) bindings[4];
        this.prizeImage.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.nickText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and the 0x3 check in
                // executeBindings treats it like a new PrizeInfo, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; with no included bindings there is nothing
            // else to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the same id setPrizeInfo passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (77 == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies listeners of id 77 and
     * requests a rebind, so the next pass reads whatever value was stored last.
     */
    public void setPrizeInfo(@Nullable PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter called during binding
        // raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeInfoUserAvatar = null;
        java.lang.String prizeInfoUserNick = null;
        int prizeInfoPrizeNum = 0;
        java.lang.String stringValueOfPrizeInfoPrizeNum = null;
        PrizeInfo prizeInfo = this.prizeInfo;
        java.lang.String prizeInfoPrizeImgUrl = null;
        java.lang.String prizeInfoCreateTime = null;
        boolean prizeInfoPrizeNumInt1 = false;
        int countTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null PrizeInfo leaves every read at its default: null strings and a count of
                // 0.
                if (prizeInfo != null) {
                    // read prizeInfo.userAvatar
                    prizeInfoUserAvatar = prizeInfo.getUserAvatar();
                    // read prizeInfo.userNick
                    prizeInfoUserNick = prizeInfo.getUserNick();
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = prizeInfo.getPrizeImgUrl();
                    // read prizeInfo.prizeNum
                    prizeInfoPrizeNum = prizeInfo.getPrizeNum();
                    // read prizeInfo.createTime
                    prizeInfoCreateTime = prizeInfo.getCreateTime();
                }


                    // read String.valueOf(prizeInfo.prizeNum)
                    stringValueOfPrizeInfoPrizeNum = java.lang.String.valueOf(prizeInfoPrizeNum);
                // read prizeInfo.prizeNum > 1
                prizeInfoPrizeNumInt1 = (prizeInfoPrizeNum) > (0x1);
            if((dirtyFlags & 0x3L) != 0) {
                if(prizeInfoPrizeNumInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/text_x + String.valueOf(prizeInfo.prizeNum)
                stringValueOfPrizeInfoPrizeNum = countText.getResources().getString(R.string.text_x) + stringValueOfPrizeInfoPrizeNum;
                // read prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
                countTextVisibility = ((prizeInfoPrizeNumInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x3 covers bit 0 (a new PrizeInfo) and bit 1 (invalidateAll). Worked example: prizeNum 3
        // sets the count text to the text_x string followed by "3" and makes it visible. prizeNum
        // 1, or 0 from a null record, still sets the text, but the view is INVISIBLE and keeps its
        // space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setCircleUrl(this.avatarLayout, prizeInfoUserAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCircleUrl(this.prizeImage, prizeInfoPrizeImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfPrizeInfoPrizeNum);
            this.countText.setVisibility(countTextVisibility);
            // createTime is passed as the raw string, and setDrawTime decides how it is shown.
            com.dratavan.cutesound.avroom.binding.BindingAdapters.setDrawTime(this.timeText, prizeInfoCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, prizeInfoUserNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots exist for this layout.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
