/*
 * Shows one RoomInfo on the room details screen: its avatar, title and formatted room id, plus a
 * follow control whose background, text, text colour and icon visibility all switch on isFavorite.
 * setRoomInfo stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the room once and writes the six affected views together. Nothing inside RoomInfo is
 * observed, so a change to fields of the same object shows only after setRoomInfo is called again
 * or the binding is invalidated.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class RoomInfoBindingImpl extends RoomInfoBinding   {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_bg, 7);
        sViewsWithIds.put(R.id.svga_image_view_bg, 8);
        sViewsWithIds.put(R.id.content_back_group, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.tv_share_room, 11);
        sViewsWithIds.put(R.id.cl_follow_and_gift, 12);
        sViewsWithIds.put(R.id.tv_follower_count, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.tv_gift_count, 15);
        sViewsWithIds.put(R.id.tv_gift, 16);
        sViewsWithIds.put(R.id.cl_pkrecord_btn, 17);
        sViewsWithIds.put(R.id.labels_host, 18);
        sViewsWithIds.put(R.id.ll_admin_manager, 19);
        sViewsWithIds.put(R.id.tv_empty_admin, 20);
        sViewsWithIds.put(R.id.labels_administrator, 21);
        sViewsWithIds.put(R.id.admin_manager, 22);
        sViewsWithIds.put(R.id.ll_consortium_manager, 23);
        sViewsWithIds.put(R.id.tv_consortium_title, 24);
        sViewsWithIds.put(R.id.tv_empty_consortium, 25);
        sViewsWithIds.put(R.id.rv_consortium, 26);
        sViewsWithIds.put(R.id.consortium_manager, 27);
        sViewsWithIds.put(R.id.cl_visitors_btn, 28);
        sViewsWithIds.put(R.id.ll_gift, 29);
        sViewsWithIds.put(R.id.rv_gift_list, 30);
        sViewsWithIds.put(R.id.v_no_data, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView favoriteIcon;

    public RoomInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-slot array, indices 0 to 31, in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RoomInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (com.donkingliang.labels.LabelsView) bindings[21]
            , (com.donkingliang.labels.LabelsView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.dratavan.cutesound.base.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.dratavan.cutesound.ui.widget.NoDataView) bindings[31]
            );
        // Clears the tags of the tag-located views after lookup; slot 0 becomes the root layout
        // and slot 5 the favorite icon, and both are kept only in this class.
        this.avatarImage.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[5];
        this.favoriteIcon.setTag(null);
        this.followText.setTag(null);
        this.roomIdText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since every view write is guarded by mask 0x3.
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
        // Id 63 is roomInfo; any other id returns false and stores nothing.
        if (63 == variableId) {
            setRoomInfo((com.dratavan.xchat_android_core.room.bean.RoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable com.dratavan.xchat_android_core.room.bean.RoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so a new room redraws every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 63 to any listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(63);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // RoomInfo is held as a plain object with nothing registered, so there are no field
        // changes to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a concurrent setRoomInfo from being
            // lost: its bit lands in the fresh field and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoErbanNoJavaLangStringAndroidAppApplicationGetStringRply = null;
        android.graphics.drawable.Drawable androidBooleanTrueFollowButtonAndroidAttrStateUnselectedFollowButtonAndroidAttrStateSelectedRoomInfoIsFavoriteFollowButtonGetDrawableFollowButtonAndroidAttrStateUnselected = null;
        java.lang.String androidStringRoomFollow = null;
        int roomInfoIsFavoriteViewGONEViewVISIBLE = 0;
        int roomInfoIsFavoriteFollowTextAndroidColorWhiteFollowTextGetColorFollowTextAndroidColorColor_bfbfbf = 0;
        // Read once into a local, so the whole pass uses the same room even if setRoomInfo runs
        // meanwhile.
        com.dratavan.xchat_android_core.room.bean.RoomInfo roomInfo = mRoomInfo;
        long roomInfoErbanNoJavaLangString = 0;
        boolean roomInfoIsFavorite = false;
        java.lang.String roomInfoAvatar = null;
        java.lang.String roomInfoTitle = null;

        // Mask 0x3 is roomInfo or a full rebind. The two bits this class sets, 0x1 and 0x2, both
        // fall inside it, so any pass after a setRoomInfo or invalidateAll runs all three blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null room the defaults stand: isFavorite is false, erbanNo is 0, and
                // avatar and title are null. The screen then shows the follow state and an id
                // built from 0.
                if (roomInfo != null) {
                    // read roomInfo.isFavorite()
                    roomInfoIsFavorite = roomInfo.isFavorite();
                    // read roomInfo.erbanNo
                    roomInfoErbanNoJavaLangString = roomInfo.getErbanNo();
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                }
            // Marks in the local copy which isFavorite branch is taken, as the flag mapping below
            // records.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isFavorite true gives bg_room_unfollow, a hidden favorite icon,
                // color_bfbfbf text and the room_unfollow string. False gives bg_room_follow, a
                // visible icon, white text and room_follow.
                if(roomInfoIsFavorite) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // follow button background depends on whether the room is followed
                androidBooleanTrueFollowButtonAndroidAttrStateUnselectedFollowButtonAndroidAttrStateSelectedRoomInfoIsFavoriteFollowButtonGetDrawableFollowButtonAndroidAttrStateUnselected = ((roomInfoIsFavorite) ? (getDrawableFromResource(followButton, R.drawable.bg_room_unfollow)) : (getDrawableFromResource(followButton, R.drawable.bg_room_follow)));
                // read roomInfo.isFavorite() ? View.GONE : View.VISIBLE
                roomInfoIsFavoriteViewGONEViewVISIBLE = ((roomInfoIsFavorite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read roomInfo.isFavorite() ? FollowText.getColor(R.color.color_bfbfbf) : FollowText.getColor(R.color.white)
                roomInfoIsFavoriteFollowTextAndroidColorWhiteFollowTextGetColorFollowTextAndroidColorColor_bfbfbf = ((roomInfoIsFavorite) ? (getColorFromResource(followText, R.color.color_bfbfbf)) : (getColorFromResource(followText, R.color.white)));
                // read roomInfo.isFavorite() ? room_unfollow : room_follow
                androidStringRoomFollow = ((roomInfoIsFavorite) ? (followText.getResources().getString(R.string.room_unfollow)) : (followText.getResources().getString(R.string.room_follow)));
        }

        // The id text is built by String.format, with the room_manager_id resource as the pattern
        // and erbanNo boxed to a Long; a null room formats 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // room_manager_id formatted with roomInfo.erbanNo
                roomInfoErbanNoJavaLangStringAndroidAppApplicationGetStringRply = java.lang.String.format(roomIdText.getResources().getString(R.string.room_manager_id), java.lang.Long.valueOf(roomInfoErbanNoJavaLangString));
        }
        // All six views are written in the same pass; none is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // setKtvRoundCover receives the avatar string as it is, including null when no room is
            // set.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setKtvRoundCover(this.avatarImage, roomInfoAvatar);
            // The background is set through ViewBindingAdapter with the Drawable chosen above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, androidBooleanTrueFollowButtonAndroidAttrStateUnselectedFollowButtonAndroidAttrStateSelectedRoomInfoIsFavoriteFollowButtonGetDrawableFollowButtonAndroidAttrStateUnselected);
            this.favoriteIcon.setVisibility(roomInfoIsFavoriteViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followText, (java.lang.CharSequence) androidStringRoomFollow);
            this.followText.setTextColor(roomInfoIsFavoriteFollowTextAndroidColorWhiteFollowTextGetColorFollowTextAndroidColorColor_bfbfbf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomIdText, (java.lang.CharSequence) roomInfoErbanNoJavaLangStringAndroidAppApplicationGetStringRply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (java.lang.CharSequence) roomInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: roomInfo
        0x2L: full rebind
        0x4L - 0x200L: which branch of roomInfo.isFavorite() was taken
    */
}
