/*
 * Renders a medal as a normal and a gray picture plus a lit or unlit description.
 * setUserDetailMedal stores the medal, marks bit 0x1 and requests a rebind; executeBindings
 * snapshots the bits, reads the picture URL and lit state once, and passes them to both images,
 * giving the gray one the negated state. A null medal renders as unlit with a null URL.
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

public class UserMedalBindingImpl extends UserMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name text is found by id into slot 4; the root (0), the pictures (1 and 2) and the
        // description (3) are found by binding tags.
        sViewsWithIds.put(R.id.medal_name, 4);
    }
    /**
     * Bit 0x1 marks a new medal and 0x2 a full invalidate; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final ImageView grayImage;

    public UserMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes medalNameText and slot 3 medalDescText, so the argument order, not the
        // slot order, decides which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (ImageView) bindings[1];
        this.picImage.setTag(null);
        this.grayImage = (ImageView) bindings[2];
        this.grayImage.setTag(null);
        // medalNameText is not touched here, and executeBindings never sets it.
        this.medalDescText.setTag(null);
        setRootTag(root);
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
        // Only id 22 is accepted and routed to setUserDetailMedal; other ids return false.
        if (22 == variableId) {
            setUserDetailMedal((com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDetailMedal(@Nullable com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo userMedal) {
        this.userMedal = userMedal;
        synchronized(this) {
            // OR keeps a pending 0x2; property 22 is announced before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Snapshot and clear under the lock, so a set during the bind leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo userMedal = this.userMedal;
        java.lang.String userMedalPicUrl = null;
        boolean userMedalIsLightUp = false;
        java.lang.String medalDescTextAndroidStringStringUnlit = null;
        boolean userMedalIsLightUpNot = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null medal leaves the URL null and the lit flag false, which takes the unlit
            // branch.
            if (userMedal != null) {
                // read userMedal.picUrl
                userMedalPicUrl = userMedal.getPicUrl();
                // read userMedal.isLightUp
                userMedalIsLightUp = userMedal.isLightUp();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userMedalIsLightUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The gray image gets the opposite of the lit flag.
            if((dirtyFlags & 0x3L) != 0) {

                    // read !userMedal.isLightUp
                    userMedalIsLightUpNot = !userMedalIsLightUp;
            }


            // read userMedal.isLightUp ? @string/string_lit : @string/string_unlit
            medalDescTextAndroidStringStringUnlit = ((userMedalIsLightUp) ? (medalDescText.getResources().getString(R.string.string_lit)) : (medalDescText.getResources().getString(R.string.string_unlit)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A lit medal with URL u gives picImage (u, true), grayImage (u, false) and the
            // string_lit text; an unlit one gives (u, false), (u, true) and string_unlit.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.picImage, userMedalPicUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.picImage, userMedalIsLightUp);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGrayUrl(this.grayImage, userMedalPicUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.grayImage, userMedalIsLightUpNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.medalDescText, medalDescTextAndroidStringStringUnlit);
        }
    }

}
