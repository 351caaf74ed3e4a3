/*
 * Binds a MeCircleBean and a click listener onto seven views of the comment bar. The constructor
 * fills an array of views with mapBindings, clears their binding tags and calls invalidateAll so
 * the first rebind sets every bound view. Each setter sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose inputs changed: the listener goes to four views, and the bean's like state and
 * like count go to tvLike.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public class CircleCommentBinding extends CircleCommentBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed at slots 5 and 6 of the
        // array mapBindings fills; slots 0 to 4 are the views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ait_button, 5);
        sViewsWithIds.put(R.id.et_send_message, 6);
    }

    public CircleCommentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots, one per view. Its result goes straight into this(...)
        // because Java requires that call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false, since no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags mapBindings used to find these views; the two views found by id carry
        // no such tag and are left alone.
        this.llRoot.setTag(null);
        this.rlAction.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The constructor ends by scheduling the first full bind, so views show the defaults (no
        // listener, not liked, count 0) until variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones start value. 0x4 alone passes
                // both the 0x5 and 0x6 tests in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has set a bit that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 18 are the ids the matching setters send to notifyPropertyChanged. Any other id
        // leaves both variables unchanged and returns false.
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

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only the flag update is inside the lock; the field itself is written before it is taken.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 20, then queues executeBindings rather than updating
        // the four views here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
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
        // Reads and zeroes the flags in one locked step. A setter running after this point sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.dratavan.xchat_android_core.circle.bean.MeCircleBean meCircleBean = mMeCircleBean;
        android.graphics.drawable.Drawable tvLikeDrawableTop = null;
        boolean isThumbsupInt0 = false;
        long meCircleBeanThumbsup = 0;
        int tvLikeTextColor = 0;
        int meCircleBeanIsThumbsup = 0;

        // 0x6 means the bean changed (0x2) or everything was invalidated (0x4). A listener-only
        // change (0x1) skips reading the bean and leaves tvLike as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, thumbsup and isThumbsup both stay 0. The bar then shows the
                // not-liked color and icon with a count of 0.
                if (meCircleBean != null) {
                    // read meCircleBean.thumbsup
                    meCircleBeanThumbsup = meCircleBean.getThumbsup();
                    // read meCircleBean.isThumbsup
                    meCircleBeanIsThumbsup = meCircleBean.getIsThumbsup();
                }


                // read meCircleBean.isThumbsup == 0
                isThumbsupInt0 = meCircleBeanIsThumbsup == 0;
            // Records the chosen branch in the local flag copy only; the color and drawable below
            // are picked from isThumbsupInt0 directly.
            if((dirtyFlags & 0x6L) != 0) {
                // Example: isThumbsup 1 makes isThumbsupInt0 false, so tvLike gets the
                // comment_liked color and the ic_circle_liked_2 icon. Any nonzero value, not only
                // 1, counts as liked.
                if(isThumbsupInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isThumbsupInt0 ? R.color.common_color_9 : R.color.comment_liked
                tvLikeTextColor = isThumbsupInt0 ? getColorFromResource(tvLike, R.color.common_color_9) : getColorFromResource(tvLike, R.color.comment_liked);
                // read isThumbsupInt0 ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked_2
                tvLikeDrawableTop = isThumbsupInt0 ? getDrawableFromResource(tvLike, R.drawable.ic_circle_like_2) : getDrawableFromResource(tvLike, R.drawable.ic_circle_liked_2);
        }
        // 0x5 means the listener changed or everything was invalidated. The same listener is set
        // on rlAction, tvComment, tvLike and tvShare, so one handler gets clicks from all four and
        // can tell them apart by its View argument.
        if ((dirtyFlags & 0x5L) != 0) {

                this.rlAction.setOnClickListener(onClickListener);
                this.tvComment.setOnClickListener(onClickListener);
                this.tvLike.setOnClickListener(onClickListener);
                this.tvShare.setOnClickListener(onClickListener);
        }
        // A bean-only change (0x2) runs this block but not the listener block above, so the click
        // handlers stay in place.
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvLike, tvLikeDrawableTop);
                this.tvLike.setTextColor(tvLikeTextColor);
                com.mellador.siyu.circle.binding.CircleBindings.bindLikeCount(this.tvLike, meCircleBeanThumbsup, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): meCircleBean
        flag 2 (0x4L): null
        flag 3 (0x8L): meCircleBean.isThumbsup != 0
        flag 4 (0x10L): meCircleBean.isThumbsup == 0
        flag 5 (0x20L): meCircleBean.isThumbsup != 0
        flag 6 (0x40L): meCircleBean.isThumbsup == 0
    flag mapping end*/
}
