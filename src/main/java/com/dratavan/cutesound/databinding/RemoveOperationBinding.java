/*
 * Binds a UserInfo onto a list row, filling an avatar, a nickname, a gender icon and two level
 * images whose URLs come from the user's UserLevelVo. Setters and invalidateAll record pending
 * work as bits in mDirtyFlags under the object's lock and then request a rebind. executeBindings
 * later takes and clears those bits. When either the userInfo bit or the invalidate-all bit is
 * set, it reads the model and pushes every value into the views, which the constructor has stored
 * in the superclass from the array built by mapBindings.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class RemoveOperationBinding extends ListItemRoomBlackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The remove_operation view has no binding expression, so it is found by id. mapBindings
        // puts it at index 6 of the seven-slot array, and the constructor passes it on as the last
        // TextView.
        sViewsWithIds.put(R.id.remove_operation, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // flag 0 (0x1L): userInfo, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;

    public RemoveOperationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoveOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Bound views carry layout tags that mapBindings used to place them in the array, and each
        // is reset to null here once the lookup is done.
        this.avatarImage.setTag(null);
        this.charmImage.setTag(null);
        this.genderImage.setTag(null);
        this.wealthImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled from the current userInfo, which is
        // null unless a setter ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; bit 0x2 alone is enough because
                // executeBindings tests the 0x3 mask.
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
            // Only variable id 2 is accepted, and its value is cast to UserInfo, so a value of
            // another type throws ClassCastException. Any other id returns false to show it was
            // not handled.
            if (2 == variableId) {
                setUserInfo((UserInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Setting bit 0x1 before requestRebind ensures the next executeBindings sees the
            // change. notifyPropertyChanged(2) then tells observers of this binding that the
            // property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        UserInfo UserInfo = this.userInfo;
        String UserInfoAvatar = null;
        String UserInfoUserLevelVoExperUrl = null;
        String UserInfoUserLevelVoCharmUrl = null;
        Drawable UserInfoGenderDrawable = null;
        String UserInfoNick = null;

        // Runs when the user changed (0x1) or everything was invalidated (0x2). For example, a
        // single setUserInfo leaves 0x1, and 0x1 & 0x3 = 1, so all five views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            int UserInfoGender = 0;
            UserLevelVo UserInfoUserLevelVo = null;

            // With a null userInfo every read is skipped. Gender stays 0, so the female drawable
            // is chosen, and null strings are passed to the adapters.
            if (UserInfo != null) {
                // read UserInfo.gender
                UserInfoGender = UserInfo.getGender();
                // read UserInfo.userLevelVo
                UserInfoUserLevelVo = UserInfo.getUserLevelVo();
                // read UserInfo.avatar
                UserInfoAvatar = UserInfo.getAvatar();
                // read UserInfo.nick
                UserInfoNick = UserInfo.getNick();
            }

            // read UserInfo.gender == 1
            boolean UserInfoIsMale = (UserInfoGender) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (UserInfoIsMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A user without a UserLevelVo leaves both level-image URLs null.
            if (UserInfoUserLevelVo != null) {
                // read UserInfo.userLevelVo.experUrl
                UserInfoUserLevelVoExperUrl = UserInfoUserLevelVo.getExperUrl();
                // read UserInfo.userLevelVo.charmUrl
                UserInfoUserLevelVoCharmUrl = UserInfoUserLevelVo.getCharmUrl();
            }
            // read UserInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
            UserInfoGenderDrawable = getDrawableFromResource(this.genderImage, UserInfoIsMale ? R.drawable.ic_male : R.drawable.ic_female);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setAvatarUrl(this.avatarImage, UserInfoAvatar);
                ViewAdapter.setNomalUrl(this.charmImage, UserInfoUserLevelVoCharmUrl);
                ImageViewBindingAdapter.setImageDrawable(this.genderImage, UserInfoGenderDrawable);
                ViewAdapter.setNomalUrl(this.wealthImage, UserInfoUserLevelVoExperUrl);
            TextViewBindingAdapter.setText(this.nickText, UserInfoNick);
        }
    }

    /**
     * No observable fields are registered, since localFieldCount is 0, so there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
