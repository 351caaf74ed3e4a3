/*
 * Binds a topic vote screen to a NoRankBean and a click listener. It extends
 * DynamicTopicDetailBinding and fills that class's view fields and mNoRankBean. setClickHandler
 * and setNoRankBean each set their own bit and request a rebind. executeBindings clears the flags,
 * then, depending on the bits, attaches the listener to four views or writes the comment, the
 * end-time text and that text's visibility from the bean. Bean values are read through getters and
 * nothing is registered, so a field that changes inside the same bean appears only after
 * setNoRankBean is called again.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.mellador.siyu.circle.widget.VoteLineView;

public class TopicVoteBindingImpl extends DynamicTopicDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 7–20 and tagged views fill slots 0–6, so mapBindings is asked for 21
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_vote, 10);
        sViewsWithIds.put(R.id.double_1, 11);
        sViewsWithIds.put(R.id.tv_support_reason, 12);
        sViewsWithIds.put(R.id.double_2, 13);
        sViewsWithIds.put(R.id.tv_against_reason, 14);
        sViewsWithIds.put(R.id.cl_vote, 15);
        sViewsWithIds.put(R.id.vlv_bar, 16);
        sViewsWithIds.put(R.id.tv_support_count, 17);
        sViewsWithIds.put(R.id.tv_against_count, 18);
        sViewsWithIds.put(R.id.topic_detail_tab, 19);
        sViewsWithIds.put(R.id.viewpager, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slot 2 is kept here rather than in the base class; it shows the bean's comment.
     */
    @NonNull
    private final android.widget.TextView commentView;

    public TopicVoteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TopicVoteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order; 0 means no observable slots.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (VoteLineView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dratavan.cutesound.base.TitleBar) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[20]
            , (com.mellador.siyu.circle.widget.VoteLineView) bindings[16]
            );
        // Clears the markers on the views that get listeners or text.
        this.doubleOneView.setTag(null);
        this.doubleTwoView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentView = (android.widget.TextView) bindings[2];
        this.commentView.setTag(null);
        this.supportImage.setTag(null);
        this.againstImage.setTag(null);
        this.endTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; both masks used later, 0x5 and 0x6, contain it.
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
        // Id 20 goes to setClickHandler and id 64 to setNoRankBean; any other id returns false.
        if (20 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setNoRankBean((com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean.NoRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNoRankBean(@Nullable com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean.NoRankBean NoRankBean) {
        // Bit 0x2 makes the next pass rewrite the comment, the end-time text and its visibility.
        this.mNoRankBean = NoRankBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noRankBeanComment = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String endTimeTextResourcesGetStringVoteEndTime = null;
        com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean.NoRankBean noRankBean = mNoRankBean;
        int noRankBeanExpireAtEmptyViewGONEViewVISIBLE = 0;
        java.lang.String noRankBeanExpireAtEmpty = null;
        boolean noRankBeanExpireAtEmpty_1 = false;

        // 0x6 means the bean was set or a full rebind was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, comment and expireAt stay null. String concatenation then
                // appends the literal "null" to the vote_end_time text, but that view is hidden
                // because a null expireAt makes it GONE.
                if (noRankBean != null) {
                    // read noRankBean.comment
                    noRankBeanComment = noRankBean.getComment();
                    // read noRankBean.expireAt
                    noRankBeanExpireAtEmpty = noRankBean.getExpireAt();
                }


                // read endTimeText.getResources().getString(R.string.vote_end_time)
                endTimeTextResourcesGetStringVoteEndTime = endTimeText.getResources().getString(R.string.vote_end_time);
                // read (endTimeText.getResources().getString(R.string.vote_end_time)) + (noRankBean.expireAt)
                endTimeTextResourcesGetStringVoteEndTime = endTimeTextResourcesGetStringVoteEndTime + noRankBeanExpireAtEmpty;
            // read TextUtils.isEmpty(noRankBean.expireAt)
            noRankBeanExpireAtEmpty_1 = android.text.TextUtils.isEmpty(noRankBeanExpireAtEmpty);
            if((dirtyFlags & 0x6L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either value hides the end
                // time; a non-empty expireAt makes it VISIBLE.
                if(noRankBeanExpireAtEmpty_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(noRankBean.expireAt) ? View.GONE : View.VISIBLE
                noRankBeanExpireAtEmptyViewGONEViewVISIBLE = ((noRankBeanExpireAtEmpty_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 means the handler changed or a full rebind; all four views share one listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.doubleOneView.setOnClickListener(clickHandler);
            this.doubleTwoView.setOnClickListener(clickHandler);
            this.supportImage.setOnClickListener(clickHandler);
            this.againstImage.setOnClickListener(clickHandler);
        }
        // The comment, end-time text and visibility are always written together, so they stay
        // consistent with the same bean.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, noRankBeanComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeTextResourcesGetStringVoteEndTime);
            this.endTimeText.setVisibility(noRankBeanExpireAtEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): noRankBean
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(noRankBean.expireAt) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(noRankBean.expireAt) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
