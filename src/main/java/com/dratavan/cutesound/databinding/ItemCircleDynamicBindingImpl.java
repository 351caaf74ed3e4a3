/*
 * Fills ItemCircleDynamicBinding from mapBindings: slot 0 is the root card, slots 1 to 7 come from
 * the id table, and each is passed in the position of the matching base field. Six base slots
 * receive null, so ivAudioBg, llHot, llVoice, picMain, tag and tvHot stay null for bindings built
 * here. setVariable takes only id 15, which just stores the moment.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

/**
 * Binds layout qt (a card of the moments feed): its views by the ids the feed's adapter uses, and
 * the moment (variable 15). The layout binds no expressions; the adapter sets the views.
 */
public class ItemCircleDynamicBindingImpl extends ItemCircleDynamicBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the mapBindings array: 1 becomes avatar, 2 contentText, 3
        // likeIcon, 4 soundPlayIcon, 5 videoFlag, 6 nickText and 7 likeCountText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.e4, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.a_7, 3);
        sViewsWithIds.put(R.id.aot, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.au4, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemCircleDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCircleDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (CardView) bindings[0]
                , null
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , null
                , null
                , (TextView) bindings[6]
                , null
                , null
                , null
                , (TextView) bindings[7]
        );
        // Clears the tag on the root card, which the base received as cardView.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false and changes nothing; a value that is not a MeCircleBean
        // throws ClassCastException on the cast.
        if (15 == variableId) {
            setMeCircleBean((MeCircleBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMeCircleBean(@Nullable MeCircleBean meCircleBean) {
        // No dirty bit is set and no rebind is requested, matching executeBindings, which writes
        // no views from the moment.
        this.meCircleBean = meCircleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
