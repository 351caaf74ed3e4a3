/*
 * Shows one prize record row from a PrizeInfo: the winner's avatar, the prize picture, a count
 * label, the time and the nick. setPrizeInfo stores the object, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it derives the count label and its visibility from prizeNum and
 * writes all six view properties. The flag word is shared by these three methods and is only
 * touched inside synchronized(this).
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.binding.BindingAdapters;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class ListItemVipPriceRecordBindingImpl extends PrizeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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

    // flag 0 (0x1L): prizeInfo, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;

    public ListItemVipPriceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots: six tagged views, 0 to 5, plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemVipPriceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each tagged view has its layout tag cleared once found; rootLayout and prizeImage are
        // held in this class rather than passed to the base constructor.
        this.userAvatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeImage = (ImageView) bindings[4];
        this.prizeImage.setTag(null);
        this.prizeNumText.setTag(null);
        this.timeText.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even before setPrizeInfo is called.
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
            // 77 must match the id sent by notifyPropertyChanged in setPrizeInfo; other ids return
            // false and leave the state untouched.
            if (77 == variableId) {
                setPrizeInfo((PrizeInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null: on the next pass prizeNum stays 0, so the label is the text_x string followed
     * by "0" and is INVISIBLE, and the other strings are null.
     */
    public void setPrizeInfo(@Nullable PrizeInfo PrizeInfo) {
        this.prizeInfo = PrizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Snapshot and reset under the lock, so a setPrizeInfo arriving mid-pass raises
                // new bits and schedules another pass instead of being dropped.
                mDirtyFlags = 0;
        }
        String prizeInfoPrizeImgUrl = null;
        String prizeInfoCreateTime = null;
        String prizeInfoUserAvatar = null;
        PrizeInfo prizeInfo = this.prizeInfo;
        String prizeInfoUserNick = null;
        String prizeNumLabel = null;
        int prizeNumVisibility = 0;

        // 0x3 covers both a new PrizeInfo and invalidateAll, so either one triggers the reads
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
                    int prizeInfoPrizeNum = 0;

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
                    String javaLangStringPrizeInfoPrizeNum = String.valueOf(prizeInfoPrizeNum);
                    // read prizeInfo.prizeNum > 1
                    boolean prizeInfoPrizeNumGreaterThan1 = (prizeInfoPrizeNum) > (1);
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (prizeInfoPrizeNumGreaterThan1) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read prizeNumText.getResources().getString(R.string.text_x) + String.valueOf(prizeInfo.prizeNum)
                    prizeNumLabel = prizeNumText.getResources().getString(R.string.text_x) + javaLangStringPrizeInfoPrizeNum;
                    // read prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
                    prizeNumVisibility = prizeInfoPrizeNumGreaterThan1 ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setCircleUrl(this.userAvatarImage, prizeInfoUserAvatar);
                ViewAdapter.setCircleUrl(this.prizeImage, prizeInfoPrizeImgUrl);
            TextViewBindingAdapter.setText(this.prizeNumText, prizeNumLabel);
            // INVISIBLE rather than GONE keeps the label's space. Example: prizeNum 3 shows the
            // text_x string plus "3", while prizeNum 1 builds the same kind of label but hides it.
            this.prizeNumText.setVisibility(prizeNumVisibility);
                // The time string goes through BindingAdapters.setDrawTime instead of setText, so
                // its display format is decided there.
                BindingAdapters.setDrawTime(this.timeText, prizeInfoCreateTime);
            TextViewBindingAdapter.setText(this.nickText, prizeInfoUserNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field whose change needs handling.
        return false;
    }
}
