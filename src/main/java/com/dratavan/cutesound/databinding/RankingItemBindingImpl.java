/*
 * Binds one RoomRankingsInfo to a ranking row: the avatar URL goes through
 * ViewAdapter.setNomalUrl, and the badge is shown only for a champion. setRankingInfo marks bit
 * 0x1 and requests a rebind, and executeBindings then reads the entry once and writes both views.
 * The info object is a plain value with no observable slot, so changes inside it reach the views
 * only when setRankingInfo or invalidateAll is called again.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public class RankingItemBindingImpl extends RankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x2 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public RankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.championBadge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no field of its own but lies in mask 0x3, so a full invalidation
                // rewrites both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setRankingInfo reports. Any other id returns false.
        if (58 == variableId) {
            setRankingInfo((RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankingInfo(@Nullable RoomRankingsInfo rankingInfo) {
        this.rankingInfo = rankingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String rankingInfoAvatar = null;
        RoomRankingsInfo rankingInfo = this.rankingInfo;
        int championBadgeVisibility = 0;
        boolean rankingInfoIsChampion = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry both values keep their defaults: a null avatar URL, and false
                // for champion, which hides the badge.
                if (rankingInfo != null) {
                    rankingInfoIsChampion = rankingInfo.isChampion();
                    rankingInfoAvatar = rankingInfo.getAvatar();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(rankingInfoIsChampion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the badge is INVISIBLE (4) unless the entry is the champion
                championBadgeVisibility = ((rankingInfoIsChampion) ? (0) : (4));
        }
        // Both views are always written together, so a new entry never keeps the badge state of
        // the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setNomalUrl(this.avatarView, rankingInfoAvatar);
            this.championBadge.setVisibility(championBadgeVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rankingInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): rankingInfo.isChampion() false
        flag 3 (0x8L): rankingInfo.isChampion() true
    flag mapping end*/
}
