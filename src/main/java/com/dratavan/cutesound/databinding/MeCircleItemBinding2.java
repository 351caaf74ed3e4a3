/*
 * Holds the views of a circle dynamic card, covering a main picture, voice controls, a video icon,
 * a tag, a hot count, content, an avatar, a nickname and like controls, together with a
 * MeCircleBean. The views are found through the id-to-slot table and passed to the superclass, and
 * the constructor then queues a full rebind. setMeCircleBean only stores the bean and
 * executeBindings only resets the dirty flags, so no view content is written from the bean here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public class MeCircleItemBinding2 extends ItemCircleDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids map to slots 1 to 13, with slot 0 for the card, hence the count 14. Each
        // slot index here must match the index cast in the constructor: avatar is slot 10, and
        // bindings[10] is the first ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_main, 1);
        sViewsWithIds.put(R.id.ll_voice, 2);
        sViewsWithIds.put(R.id.iv_play_audio, 3);
        sViewsWithIds.put(R.id.iv_audio_bg, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.tag, 6);
        sViewsWithIds.put(R.id.ll_hot, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.nick_name, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
    }

    private long mDirtyFlags = -1L;

    public MeCircleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MeCircleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a new view needs its
        // slot index placed at the matching parameter position.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (TextView) bindings[9]
                , (CardView) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
        );
        // Only the card's tag is cleared; the other views were found by id rather than by tag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind, and requestRebind schedules executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setMeCircleBean((MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMeCircleBean(@Nullable MeCircleBean MeCircleBean) {
        // Stores the bean without setting a dirty bit or requesting a rebind.
        this.meCircleBean = MeCircleBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset together under the lock, so a concurrent setter's bit is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
