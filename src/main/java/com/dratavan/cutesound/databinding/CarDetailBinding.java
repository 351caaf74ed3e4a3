/*
 * Binds the car detail layout and keeps its avatar in step with a user object. The constructor
 * maps the inflated view tree into a 17-slot array, passes the slots to the superclass as typed
 * views, and queues a first rebind. setUserInfo stores the user, sets bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the instance lock. If bit 0x1 or
 * the rebind-all bit 0x2 was set, it pushes the user's headwear and avatar URL into the avatar
 * view, then runs any binding already inflated from the view stub. mDirtyFlags is the only shared
 * state, always touched inside synchronized(this).
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class CarDetailBinding extends ActivityMyDecorationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 (the root) and 1
        // (the avatar view) have no entry here; slots 2 to 16 follow this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.fl_avatar_view, 4);
        sViewsWithIds.put(R.id.fl_plate_view, 5);
        sViewsWithIds.put(R.id.fl_plate_container, 6);
        sViewsWithIds.put(R.id.iv_plate, 7);
        sViewsWithIds.put(R.id.tv_plate_content, 8);
        sViewsWithIds.put(R.id.view_indicator, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_day, 14);
        sViewsWithIds.put(R.id.tv_buy, 15);
        sViewsWithIds.put(R.id.vs_car_detail, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // pending rebind flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public CarDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must cover every slot index used below (0 to 16), so adding a view means
        // growing both this count and the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CarDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example slot 4
        // (fl_avatar_view) is the second view argument. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (TitleBar) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (MagicIndicator) bindings[9]
                , (android.support.v4.view.ViewPager) bindings[10]
                , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
        );
        // The avatar view and the root (slots 1 and 0) are the only mapped views whose tags are
        // cleared here.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the stub back to this binding, so a layout inflated from the stub can be reached
        // through getBinding and rebound in executeBindings.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the rebind-all bit. The mask 0x3 in executeBindings accepts either this
            // bit or the userInfo bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; a pending rebind inside the stub's
            // binding is not counted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is userInfo; setUserInfo passes the same number to notifyPropertyChanged.
        // Any other id returns false so the caller can tell the value was not taken.
        if (2 == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so a full rebind queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during
        // binding sets its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null userInfo, both headwear and avatar stay null and are passed to the
            // adapters as null.
            if (userInfo != null) {
                // read userInfo.userHeadwear
                userInfoUserHeadwear = userInfo.getUserHeadwear();
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Headwear is applied to the avatar view before the avatar URL.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
        // The stub's binding is non-null only once the stub has been inflated. Until then only
        // this layout's own views are bound.
        if (viewStubProxy.getBinding() != null) {
            executeBindingsOn(viewStubProxy.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
