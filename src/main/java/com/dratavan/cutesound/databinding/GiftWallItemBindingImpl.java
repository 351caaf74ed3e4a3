/*
 * Renders one gift-wall entry into a row: the gift name, a status line with either a count or a
 * not-obtained text and a matching color, and a normal and a gray copy of the gift picture.
 * setGiftWallInfo or invalidateAll mark dirty bits and request a rebind; executeBindings later
 * snapshots those bits, reads the entry's fields once and pushes them to the views. A null entry
 * renders like an unlit one, with a null name and picture URL.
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

public class GiftWallItemBindingImpl extends GiftWallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without an id map, all five views are found through binding tags: root 0, picture 1, gray
     * picture 2, name 3, status 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the entry changed and 0x2 means a full invalidate; the initial -1 sets every
     * bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView pictureImage;
    @NonNull
    private final ImageView grayPictureImage;

    public GiftWallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftWallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once mapBindings has used them to find the views; setRootTag
        // then ties the binding to the root.
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureImage = (ImageView) bindings[1];
        this.pictureImage.setTag(null);
        this.grayPictureImage = (ImageView) bindings[2];
        this.grayPictureImage.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, so the row is filled by a later executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 33 is accepted; any other id returns false, so the caller knows it was
        // not applied.
        if (33 == variableId) {
            setGiftWallInfo((com.dratavan.xchat_android_core.user.bean.GiftWallInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftWallInfo(@Nullable com.dratavan.xchat_android_core.user.bean.GiftWallInfo giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 intact; notifyPropertyChanged then tells listeners of
            // property 33.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter called during the bind sets fresh bits
            // and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.GiftWallInfo giftWallInfo = this.giftWallInfo;
        java.lang.String giftWallInfoPicUrl = null;
        boolean giftWallInfoIsLightUp = false;
        java.lang.String giftWallInfoGiftName = null;
        java.lang.String giftWallInfoReciveCount = null;
        java.lang.String giftWallInfoIsLightUpStatusTextAndroidStringGiftCount = null;
        int statusTextAndroidColor = 0;
        boolean giftWallInfoIsLightUpNot = false;
        int giftWallInfoReciveCountInt0 = 0;

        // Mask 0x3 runs this block after either a new entry or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {


            if (giftWallInfo != null) {
                // read giftWallInfo.picUrl
                giftWallInfoPicUrl = giftWallInfo.getPicUrl();
                // read giftWallInfo.isLightUp
                giftWallInfoIsLightUp = giftWallInfo.isLightUp();
                // read giftWallInfo.giftName
                giftWallInfoGiftName = giftWallInfo.getGiftName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When lit, bit 0x8 is added to the local copy; it gates the count-text block
                // below, so the count is read only for lit entries.
                if(giftWallInfoIsLightUp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read giftWallInfo.isLightUp ? @color/color_262626 : @color/color_8c8c8c
            statusTextAndroidColor = ((giftWallInfoIsLightUp) ? (getColorFromResource(statusText, R.color.color_262626)) : (getColorFromResource(statusText, R.color.color_8c8c8c)));

            // read !giftWallInfo.isLightUp
            giftWallInfoIsLightUpNot = !giftWallInfoIsLightUp;
        }
        // For a lit entry with reciveCount 5, this builds the gift_count string followed by "5".
        if ((dirtyFlags & 0x8L) != 0) {

                if (giftWallInfo != null) {
                    // read giftWallInfo.reciveCount
                    giftWallInfoReciveCountInt0 = giftWallInfo.getReciveCount();
                }


                // read ("" + giftWallInfo.reciveCount)
                giftWallInfoReciveCount = ("" + giftWallInfoReciveCountInt0);


                // read @string/gift_count + ("" + giftWallInfo.reciveCount)
                giftWallInfoIsLightUpStatusTextAndroidStringGiftCount = statusText.getResources().getString(R.string.gift_count) + giftWallInfoReciveCount;
        }

        // Picks the count text when lit and the gift_not_get string otherwise; the lit case relies
        // on the 0x8 block having run first.
        if ((dirtyFlags & 0x3L) != 0) {

                // read giftWallInfo.isLightUp ? @string/gift_count + ("" + giftWallInfo.reciveCount) : @string/gift_not_get
                giftWallInfoIsLightUpStatusTextAndroidStringGiftCount = ((giftWallInfoIsLightUp) ? (giftWallInfoIsLightUpStatusTextAndroidStringGiftCount) : (statusText.getResources().getString(R.string.gift_not_get)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftWallInfoGiftName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, giftWallInfoIsLightUpStatusTextAndroidStringGiftCount);
            // The status color is color_262626 when lit and color_8c8c8c otherwise, as chosen in
            // the first block.
            this.statusText.setTextColor(statusTextAndroidColor);
            // Both images get the same picture URL, while setAvatarUrl receives the lit flag for
            // the normal image and its negation for the gray one, so the two always get opposite
            // flags.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.pictureImage, giftWallInfoPicUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.pictureImage, giftWallInfoIsLightUp);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGrayUrl(this.grayPictureImage, giftWallInfoPicUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.grayPictureImage, giftWallInfoIsLightUpNot);
        }
    }

}
