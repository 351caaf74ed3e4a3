/*
 * Fills a head-wear item from one HeadWearInfo. The setter stores it, raises bit 0x1 and requests
 * a rebind; executeBindings derives a state text and an action visibility from status and writes
 * them along with the name and the image. Status 2 is the only case handled apart: it shows the
 * guoqi string and hides tvAction. Every other status, including a null info read as 0, shows the
 * empty string resource and keeps tvAction visible.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class ItemMyHeadWearBindingImpl extends ItemMyHeadWearBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views without expressions fill slots 5 to 8; slots 0 to 4 are the root layout and
        // the four other tagged views.
        sViewsWithIds.put(R.id.ll_counters, 5);
        sViewsWithIds.put(R.id.ll_no_user, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.iv_send, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView tvHeadwearState;

    public ItemMyHeadWearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyHeadWearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvHeadwearState (slot 3) is kept in this class rather than passed to the base, as a
        // private field only this class writes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.ivHeadwear.setTag(null);
        this.tvHeadwearState = (android.widget.TextView) bindings[3];
        this.tvHeadwearState.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvHeadwearName.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; executeBindings tests 0x3, so either bit triggers all
                // four writes.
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
        // 113 routes to setHeadWearInfo; other ids return false.
        if (113 == variableId) {
            setHeadWearInfo((com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadWearInfo(@Nullable com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo HeadWearInfo) {
        this.headWearInfo = HeadWearInfo;
        synchronized(this) {
            // Bit 0x1 is set before requestRebind, so the scheduled pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so a setter call during the pass sets a new bit and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = this.headWearInfo;
        int headWearInfoStatus = 0;
        int headWearInfoStatusInteger2ViewGONEViewVISIBLE = 0;
        boolean headWearInfoStatus2 = false;
        java.lang.String headWearInfoHeadWearName = null;
        java.lang.String headWearInfoStatusTvHeadwearStateAndroidStringGuoqiTvHeadwearStateAndroidStringEmpty = null;

        // The status test is done once here and feeds both the state text and the action
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null info gives a null name and status 0, which falls into the non-2 case.
                if (headWearInfo != null) {
                    // read headWearInfo.headwearName
                    headWearInfoHeadWearName = headWearInfo.getHeadwearName();
                    // read headWearInfo.status
                    headWearInfoStatus = headWearInfo.getStatus();
                }


                // read headWearInfo.status == 2
                headWearInfoStatus2 = (headWearInfoStatus) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if (headWearInfoStatus2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read headWearInfo.status == 2 ? tvHeadwearState.getResources().getString(R.string.guoqi) : tvHeadwearState.getResources().getString(R.string.empty)
                headWearInfoStatusTvHeadwearStateAndroidStringGuoqiTvHeadwearStateAndroidStringEmpty = ((headWearInfoStatus2) ? (tvHeadwearState.getResources().getString(R.string.guoqi)) : (tvHeadwearState.getResources().getString(R.string.empty)));
                // read headWearInfo.status == 2 ? View.GONE : View.VISIBLE
                headWearInfoStatusInteger2ViewGONEViewVISIBLE = ((headWearInfoStatus2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // headWearUrl is passed the whole bean, which may be null, not a URL string. Example:
            // status 2 writes the guoqi text and makes tvAction GONE; status 1 writes the empty
            // string resource and leaves it VISIBLE.
            com.dratavan.cutesound.bindadapter.ViewAdapter.headWearUrl(this.ivHeadwear, headWearInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadwearState, headWearInfoStatusTvHeadwearStateAndroidStringGuoqiTvHeadwearStateAndroidStringEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadwearName, headWearInfoHeadWearName);
            this.tvAction.setVisibility(headWearInfoStatusInteger2ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headWearInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
