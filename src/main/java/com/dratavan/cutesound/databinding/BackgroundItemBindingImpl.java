/*
 * Fills a background item from one BgInfo. setBgInfo or setVariable stores it, raises dirty bit
 * 0x1 and requests a rebind. executeBindings later snapshots the dirty bits, reads the bean's
 * fields and pushes an image URL, label type, name, badge visibility and a status text into the
 * views. The constructor locates all nine views through mapBindings, then calls invalidateAll so
 * the first pass runs even if no BgInfo is ever set. Dirty bits above 0x2 are set only on the
 * local copy inside one pass, to steer which text gets built.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class BackgroundItemBindingImpl extends BackgroundItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids with no binding expression, keyed to their slot in the bindings array. Slots 0 to 5
     * come from binding tags in the layout instead, which is why mapBindings is asked for 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_dynaic, 6);
        sViewsWithIds.put(R.id.tv_try_drive, 7);
        sViewsWithIds.put(R.id.view_select, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivPic;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvExpireDays;

    public BackgroundItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BackgroundItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Views that carry binding expressions had binding tags in the layout; once mapBindings
        // has read them, the tags are cleared with setTag(null).
        this.ivBadge.setTag(null);
        this.ivLabel.setTag(null);
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.ivPic.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvExpireDays = (android.widget.TextView) bindings[5];
        this.tvExpireDays.setTag(null);
        this.cardBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because flag 0x2 alone passes every 0x3
                // test in executeBindings, so all views are rewritten on the next pass.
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
        // 68 routes to setBgInfo; any other id leaves the state untouched and returns false, so
        // the caller knows it was not consumed.
        if (68 == variableId) {
            setBgInfo((com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgInfo(@Nullable com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo BgInfo) {
        this.bgInfo = BgInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setBgInfo that lands mid-pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = this.bgInfo;
        int bgInfoComeFrom = 0;
        java.lang.String bgInfoName = null;
        boolean bgInfoNormalShelf = false;
        java.lang.String bgInfoExpireDaysStringTvNameAndroidStringDaySurplus = null;
        java.lang.String bgInfoNormalText = null;
        int bgInfoExpireDays = 0;
        java.lang.String bgInfoExpireDaysStringTvNameAndroidStringDaySurplusTvNameAndroidStringDay = null;
        boolean bgInfoNormalUsing = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.String tvExpireDaysAndroidStringGoneShelf = null;
        int bgInfoStatus = 0;
        int bgInfoLabelType = 0;
        boolean bgInfoNormalComeFrom = false;
        java.lang.String bgInfoPic = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bgInfo leaves the defaults: status 0, comeFrom 0, name and pic null,
                // label type 0. The item then shows the badge and takes the status-text branch
                // below.
                if (bgInfo != null) {
                    // read bgInfo.pic
                    bgInfoPic = bgInfo.getPic();
                    // read bgInfo.status
                    bgInfoStatus = bgInfo.getStatus();
                    // read bgInfo.comeFrom
                    bgInfoComeFrom = bgInfo.getComeFrom();
                    // read bgInfo.name
                    bgInfoName = bgInfo.getName();
                    // read bgInfo.labelType
                    bgInfoLabelType = bgInfo.getLabelType();
                }


                // read bgInfo.status == 1
                bgInfoNormalShelf = (bgInfoStatus) == (1);
                // read bgInfo.comeFrom == 1
                bgInfoNormalComeFrom = (bgInfoComeFrom) == (1);
            // Bits 0x80 and 0x40 pick exactly one of the two text builders below. Status 1 sets
            // 0x80 (days text); any other status, including the null default 0, sets 0x40 (status
            // text).
            if ((dirtyFlags & 0x3L) != 0) {
                if (bgInfoNormalShelf) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bgInfoNormalComeFrom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bgInfo.comeFrom == 1 ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((bgInfoNormalComeFrom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Built only when status is 1. The int expireDays is appended to the surplus string and
        // the day string follows. For example, expireDays 5 gives the surplus text, then 5, then
        // the day text, with no separators added by this code.
        if ((dirtyFlags & 0x80L) != 0) {

                if (bgInfo != null) {
                    // read bgInfo.expireDays
                    bgInfoExpireDays = bgInfo.getExpireDays();
                }
                // read tvExpireDays.getResources().getString(R.string.surplus) + bgInfo.expireDays
                bgInfoExpireDaysStringTvNameAndroidStringDaySurplus = (tvExpireDays.getResources().getString(R.string.surplus)) + (bgInfoExpireDays);
                // read (tvExpireDays.getResources().getString(R.string.surplus) + bgInfo.expireDays) + tvExpireDays.getResources().getString(R.string.day)
                bgInfoExpireDaysStringTvNameAndroidStringDaySurplusTvNameAndroidStringDay = (bgInfoExpireDaysStringTvNameAndroidStringDaySurplus) + (tvExpireDays.getResources().getString(R.string.day));
        }
        // Reached for every status other than 1. The int from isEnable() is compared with 1: 1
        // picks the guoqi string, while any other value, or a null bgInfo, picks the xiajia
        // string.
        if ((dirtyFlags & 0x40L) != 0) {

                // read (bgInfo == null ? 0 : bgInfo.isEnable()) == 1
                bgInfoNormalUsing = ((bgInfo != null) ? (bgInfo.isEnable()) : (0)) == (1);
            if ((dirtyFlags & 0x40L) != 0) {
                if (bgInfoNormalUsing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bgInfoNormalUsing ? tvExpireDays.getResources().getString(R.string.guoqi) : tvExpireDays.getResources().getString(R.string.xiajia)
                bgInfoNormalText = ((bgInfoNormalUsing) ? (tvExpireDays.getResources().getString(R.string.guoqi)) : (tvExpireDays.getResources().getString(R.string.xiajia)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read bgInfoNormalShelf ? remaining days text : bgInfoNormalText
                tvExpireDaysAndroidStringGoneShelf = ((bgInfoNormalShelf) ? (bgInfoExpireDaysStringTvNameAndroidStringDaySurplusTvNameAndroidStringDay) : (bgInfoNormalText));
        }
        // All five views are rewritten on any bgInfo change or full invalidate. ivBadge is GONE
        // when comeFrom is 1 and VISIBLE otherwise. Label type and picture URL go through the
        // app's ViewAdapter methods, with null values passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBadge.setVisibility(viewVISIBLEViewGONE);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setLimiteType(this.ivLabel, bgInfoLabelType);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivPic, bgInfoPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bgInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDays, tvExpireDaysAndroidStringGoneShelf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
