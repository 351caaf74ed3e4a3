/*
 * Binds one BgInfo onto a background item: picture, tag image, name, label visibility and price.
 * Bit 0x1 marks a new BgInfo and bit 0x2 a full invalidation. executeBindings also sets higher
 * bits on its local copy of the flags to record which branch of the label type chain it took, and
 * later steps test those bits instead of repeating the comparison. The label and the price come
 * from the same chain, so the price text is non-null exactly when the label is visible.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class BgInfoItemBinding extends BgInfoBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views sit at slots 6 to 8; slots 0 to 5 hold the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.tv_try_drive, 7);
        sViewsWithIds.put(R.id.view_select, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.ImageView ivPic;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.ImageView ivLabel;
    @NonNull
    private final com.dratavan.cutesound.ui.widget.DMTextView tvPrice;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        if (68 == variableId) {
            setBgInfo((BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1 under the lock, then notifies and requests a rebind; null is accepted and
     * bound through the defaults in executeBindings.
     */
    public void setBgInfo(@Nullable BgInfo BgInfo) {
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

    public BgInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots from the inflated root before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BgInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags mapBindings used and registers this binding on the root; invalidateAll
        // then replaces the all-ones initializer with 0x2 and schedules the first full bind.
        this.civAvatar.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.ivPic.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.ivLabel = (android.widget.ImageView) bindings[3];
        this.ivLabel.setTag(null);
        this.tvPrice = (com.dratavan.cutesound.ui.widget.DMTextView) bindings[4];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; the branch bits added below go only into the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgInfoPic = null;
        java.lang.String bgInfoTagUrl = null;
        java.lang.String bgInfoName = null;
        int bgInfoLabelType = 0;
        boolean bgInfoLabelTypeIs0 = false;
        boolean bgInfoLabelTypeIs0Or1 = false;
        boolean bgInfoLabelTypeIs0To2 = false;
        int ivLabelVisibility = 0;
        // A null bgInfo leaves labelType at 0, which takes the shown branch, so the label becomes
        // visible and the price text is "0".
        com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = this.bgInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bgInfo != null) {
                    // read bgInfo.pic
                    bgInfoPic = bgInfo.getPic();
                    // read bgInfo.tagUrl
                    bgInfoTagUrl = bgInfo.getTagUrl();
                    // read bgInfo.name
                    bgInfoName = bgInfo.getName();
                    // read bgInfo.labelType
                    bgInfoLabelType = bgInfo.getLabelType();
                }


                // read bgInfo.labelType == 0
                bgInfoLabelTypeIs0 = (bgInfoLabelType) == (0);


                // Bit 0x20 records labelType 0 and bit 0x10 the opposite; the equality with 1 just
                // below is tested only when 0x10 is set.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(bgInfoLabelTypeIs0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // read bgInfo.labelType == 1
        bgInfoLabelTypeIs0Or1 = (dirtyFlags & 0x10L) != 0 && (bgInfoLabelType) == (1);

        // For labelType 0, 0x10 is not set, so the test against 1 yields false, but this branch
        // turns the result true and 0x200 is recorded; 0x100 follows only when the type is neither
        // 0 nor 1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bgInfoLabelTypeIs0) {
                    bgInfoLabelTypeIs0Or1 = true;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(bgInfoLabelTypeIs0Or1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        else {
                // With no relevant dirty bit the chain results are forced false.
                bgInfoLabelTypeIs0Or1 = false;
        }

        // read bgInfo.labelType == 2
        bgInfoLabelTypeIs0To2 = (dirtyFlags & 0x100L) != 0 && (bgInfoLabelType) == (2);

        // the label and the price are shown only for label types 0, 1 and 2
        if ((dirtyFlags & 0x3L) != 0) {
                if (bgInfoLabelTypeIs0Or1) {
                    bgInfoLabelTypeIs0To2 = true;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // For labelType 2: 0x10, then 0x100 because it is not 1, then the test against
                    // 2 holds, setting 0x8 and 0x80 and View.VISIBLE; labelType 3 ends with 0x4
                    // and 0x40 and View.GONE.
                    if(bgInfoLabelTypeIs0To2) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }

                ivLabelVisibility = bgInfoLabelTypeIs0To2 ? View.VISIBLE : View.GONE;
        }
        else {
                bgInfoLabelTypeIs0To2 = false;
                // This 0 equals View.VISIBLE but is never applied, because the view updates below
                // need the same 0x3 mask.
                ivLabelVisibility = 0;
        }

        // read String.valueOf(bgInfo.price)
        String bgInfoPriceJavaLangObjectString = (dirtyFlags & 0x80L) != 0 ? String.valueOf(bgInfo != null ? bgInfo.getPrice() : 0) : null;
        // Discards the text computed under 0x80 when nothing is dirty or the label is hidden, so a
        // hidden label always comes with a null price.
        if ((dirtyFlags & 0x3L) == 0 || !bgInfoLabelTypeIs0To2) {
                bgInfoPriceJavaLangObjectString = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // civAvatar gets the tag image address and ivPic the picture address.
            ViewAdapter.setAvatarUrl(this.civAvatar, bgInfoTagUrl);
            ViewAdapter.setNomalUrl(this.ivPic, bgInfoPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bgInfoName);
            this.ivLabel.setVisibility(ivLabelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, bgInfoPriceJavaLangObjectString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
