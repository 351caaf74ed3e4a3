/*
 * Binds a MeCircleBean and a click listener onto a post item. The constructor gathers eight views
 * with mapBindings, clears the binding tags and invalidates everything so the first rebind fills
 * all bound views. Each setter sets a dirty bit and requests a rebind. executeBindings takes the
 * bits under the lock, sets the listener on expandableText and writes the bean's text, view-count
 * label and creation time.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public class CircleItemBinding extends CircleItemBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are views found by id that have no expression. Slots 0 to 4 come from
        // binding tags, with slot 0 being the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_collapse, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_circle_time, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;

    public CircleItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each view found by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CircleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, so slot 1 becomes
        // expandableText, slot 4 tvViewNum and slot 3 tvTime.
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found through binding tags have tags to clear; tvExpandCollapse, recyclerView
        // and rlCircleTime are not touched.
        this.expandableText.setTag(null);
        this.tvText.setTag(null);
        // The root is kept in a private field because the base class has no field for it.
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvViewNum.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone stands for every variable and passes both the 0x5 and 0x6
                // checks on the next rebind.
                mDirtyFlags = 0x4L;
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
        // Same ids as the setters' notifyPropertyChanged calls; an unknown id changes nothing and
        // returns false.
        if (20 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setMeCircleBean((MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, because the base declares no setter. This is the only typed way to set the
     * listener besides setVariable.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * A null bean is accepted; the next rebind then shows null text, zero visits and a creation
     * time of 0.
     */
    public void setMeCircleBean(@Nullable MeCircleBean MeCircleBean) {
        this.mMeCircleBean = MeCircleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means changes made during this pass set
        // new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long meCircleBeanVisits = 0;
        long meCircleBeanCreateAt = 0;
        java.lang.String meCircleBeanText = null;
        java.lang.String tvViewNumResourcesGetStringViewNumAddMeCircleBeanVisits = null;
        com.dratavan.xchat_android_core.circle.bean.MeCircleBean meCircleBean = mMeCircleBean;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Runs when the bean changed or everything was invalidated; a listener-only change leaves
        // all three texts as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no bean, visits and createAt stay 0 and text stays null. The visit count is
                // joined to the view_num string with no separator: 37 visits give that string
                // followed directly by 37.
                if (meCircleBean != null) {
                    // read meCircleBean.visits
                    meCircleBeanVisits = meCircleBean.getVisits();
                    // read meCircleBean.createAt
                    meCircleBeanCreateAt = meCircleBean.getCreateAt();
                    // read meCircleBean.text
                    meCircleBeanText = meCircleBean.getText();
                }


                // read (tvViewNum.getResources().getString(R.string.view_num) + (meCircleBean.visits))
                tvViewNumResourcesGetStringViewNumAddMeCircleBeanVisits = (tvViewNum.getResources().getString(R.string.view_num) + (meCircleBeanVisits));
        }
        // 0x5 means the listener changed or everything was invalidated; expandableText is the only
        // view that receives the listener.
        if ((dirtyFlags & 0x5L) != 0) {

                this.expandableText.setOnClickListener(onClickListener);
        }
        // tvTime is not given plain text; CircleBindings.bindTime receives the raw createAt value.
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, meCircleBeanText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewNum, tvViewNumResourcesGetStringViewNumAddMeCircleBeanVisits);
                com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.tvTime, meCircleBeanCreateAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): meCircleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
