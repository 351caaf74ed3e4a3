/*
 * Binds the room screen layout. A static table assigns eighteen view ids to slots 12 to 29 of a
 * 30-slot array, and tagged views fill slots 0 to 11. The constructor casts each slot into the
 * parent's fields, clears the binding tags, links the guide stub proxy and calls invalidateAll.
 * Setting the click listener or the visibility flag marks a dirty bit and schedules a rebind.
 * executeBindings then attaches the listener to ten views, shows or hides badgeImage, and runs the
 * pending bindings of an inflated guide layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.blind_date.BlindSVGAView;
import com.dratavan.cutesound.avroom.widget.GiftV2View;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

public class RoomPanelBindingImpl extends RoomPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 12);
        sViewsWithIds.put(R.id.iv_beautiful, 13);
        sViewsWithIds.put(R.id.room_id, 14);
        sViewsWithIds.put(R.id.iv_room_tag, 15);
        sViewsWithIds.put(R.id.room_lock, 16);
        sViewsWithIds.put(R.id.fm_content, 17);
        sViewsWithIds.put(R.id.room_car_svg, 18);
        sViewsWithIds.put(R.id.rich_group_svg, 19);
        sViewsWithIds.put(R.id.svga_pk_begin, 20);
        sViewsWithIds.put(R.id.gift_view, 21);
        sViewsWithIds.put(R.id.mBlindSVGAView, 22);
        sViewsWithIds.put(R.id.rl_combo, 23);
        sViewsWithIds.put(R.id.iv_combo, 24);
        sViewsWithIds.put(R.id.show_lucky_box_gift, 25);
        sViewsWithIds.put(R.id.fl_box_notify, 26);
        sViewsWithIds.put(R.id.fl_gift_notify, 27);
        sViewsWithIds.put(R.id.fl_pk_notify, 28);
        sViewsWithIds.put(R.id.vs_guide, 29);
    }

    /**
     * Bits: 0x2 click listener, 0x4 visible, 0x8 full invalidate; the initial -1 keeps the binding
     * pending until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RoomPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RoomPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by argument position, not by the id table's names: slot 24 (R.id.iv_combo)
        // becomes roomIconImage and slot 14 (R.id.room_id) becomes titleText; slot 29 is wrapped
        // in a new ViewStubProxy.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[12]
                , (FrameLayout) bindings[26]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[17]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (GiftV2View) bindings[21]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[24]
                , (ImageView) bindings[11]
                , (TextView) bindings[15]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[5]
                , (BlindSVGAView) bindings[22]
                , (SVGAImageView) bindings[18]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (SVGAImageView) bindings[19]
                , (TextView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[25]
                , (SVGAImageView) bindings[20]
                , (TextView) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[29])
        );
        // Tags are cleared on the twelve views taken from slots 0 to 11, the ones mapBindings
        // matched by tag.
        this.closeImage.setTag(null);
        this.badgeImage.setTag(null);
        this.actionButton.setTag(null);
        this.lockImage.setTag(null);
        this.roomBackgroundImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.contentRootLayout.setTag(null);
        this.shareImage.setTag(null);
        this.followImage.setTag(null);
        this.nameText.setTag(null);
        this.moreText.setTag(null);
        // Lets the proxy attach the binding created when the stub inflates to this binding.
        this.guideStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63, 20 and 70 select room info, click listener and visibility; 20 and 70 are the ids the
        // matching setters notify.
        if (63 == variableId) {
            setRoomInfo((RoomInfo) variable);
        } else if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (70 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable RoomInfo RoomInfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mRoomInfo = RoomInfo;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Any value, null included, is stored and sets 0x2; the ten views receive it on the next
        // pass.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        // Sets 0x4; a null Boolean is accepted and is unboxed to false in the binding pass.
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under one lock, so a setter that runs during the pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean visible = this.visible;
        int visibleViewVISIBLEViewGONE = 0;
        boolean isVisible = false;

        // 0xc is visible or full invalidate; after setVisible(null), safeUnbox yields false and
        // badgeImage gets View.GONE, while after setVisible(true) it gets View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            isVisible = safeUnbox(visible);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (isVisible) {
                visibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                visibleViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        // 0xa is click listener or full invalidate; a change to visibility alone (0x4 & 0xa is 0)
        // leaves these ten views untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeImage.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
            this.lockImage.setOnClickListener(clickListener);
            this.roomBackgroundImage.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
            this.contentRootLayout.setOnClickListener(clickListener);
            this.shareImage.setOnClickListener(clickListener);
            this.followImage.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.moreText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.badgeImage.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // getBinding() stays null until the guide stub is inflated into a binding layout; after
        // that, its pending bindings run inside this pass.
        if (this.guideStub.getBinding() != null) {
            executeBindingsOn(this.guideStub.getBinding());
        }
    }

}
