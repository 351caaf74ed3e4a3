/*
 * Abstract base that holds the views of its layout and three variables a subclass binds: a click
 * listener, user info and a sender. The constructor keeps the views the subclass passes in, wraps
 * the packet card layout in a RedPacketOpenItemBinding, and looks up two more views by id under
 * the root. setSender stores any object and hands setUserInfo the sender when it is a UserInfo, or
 * null otherwise. inflate and bind go through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout all_red_packet_dialog (built as RedPacketBinding): its views and its variables.
 */
public abstract class RedPacketBaseBinding extends ViewDataBinding {

    /**
     * Built in the constructor from the card layout passed in, so its child views are looked up
     * under that layout only, not the whole root.
     */
    @NonNull
    public final RedPacketOpenItemBinding packetItem;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final HeadRedBinding headRed;
    @NonNull
    public final ImageView checkRedPacket;
    @NonNull
    public final ImageView container;
    @NonNull
    public final ImageView openRedPacket;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout tvCount;
    @NonNull
    public final LinearLayout llTagLinearLayout;
    @NonNull
    public final RelativeLayout openButton;
    /**
     * The same view object as tvEnterRoomTextView, held under a second name.
     */
    @NonNull
    public final TextView jumpButton;
    @NonNull
    public final ConstraintLayout llTag;
    @NonNull
    public final SVGAImageView svgaView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tvEnterRoomTextView;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView tvEnterRoom;
    @NonNull
    public final TextView wanzhanTip;
    @NonNull
    public final TextView wanzhanTipTextView;
    /**
     * Not marked NonNull because it is found by id under the root, so it is null when the inflated
     * layout has no progress_layout; recordList likewise has no record_list check.
     */
    public final RelativeLayout progressLayout;
    public final RecyclerView recordList;
    /**
     * getClickListener returns whatever the subclass's setClickListener stores here.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected UserInfo mUserInfo;
    /**
     * Kept as any object; only a UserInfo sender reaches setUserInfo through setSender.
     */
    @Bindable
    protected Object mSender;

    protected RedPacketBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout packetItem,
            RelativeLayout contentLayout,
            HeadRedBinding headRed,
            ImageView checkRedPacket,
            ImageView container,
            ImageView openRedPacket,
            CircleImageView avatar,
            LinearLayout tvCount,
            LinearLayout llTagLinearLayout,
            RelativeLayout openButton,
            RecyclerView recyclerView,
            ConstraintLayout llTag,
            SVGAImageView svgaView,
            TextView messageText,
            TextView countText,
            TextView tvEnterRoomTextView,
            TextView nickname,
            TextView tvEnterRoom,
            TextView wanzhanTip,
            TextView wanzhanTipTextView) {
        // localFieldCount comes from the subclass and sizes ViewDataBinding's observed-field
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.packetItem = new RedPacketOpenItemBinding(packetItem);
        this.contentLayout = contentLayout;
        this.headRed = headRed;
        this.checkRedPacket = checkRedPacket;
        this.container = container;
        this.openRedPacket = openRedPacket;
        this.avatar = avatar;
        this.tvCount = tvCount;
        this.llTagLinearLayout = llTagLinearLayout;
        this.openButton = openButton;
        this.jumpButton = tvEnterRoomTextView; // 进入房间 (tv_enter_room), the way into the sender's room
        this.llTag = llTag;
        this.svgaView = svgaView;
        this.messageText = messageText;
        this.countText = countText;
        this.tvEnterRoomTextView = tvEnterRoomTextView;
        this.nickname = nickname;
        this.tvEnterRoom = tvEnterRoom;
        this.wanzhanTip = wanzhanTip;
        this.wanzhanTipTextView = wanzhanTipTextView;
        // views the screens reach that the Impl does not hand over
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.recordList = root.findViewById(R.id.record_list);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setSender(@Nullable Object sender) {
        this.mSender = sender;
        // A sender that is not a UserInfo, or null, passes null, so no earlier UserInfo is kept.
        // For example, setSender("x") keeps "x" as the sender but sets user info to null.
        setUserInfo(sender instanceof UserInfo ? (UserInfo) sender : null); // the sender's avatar, nick and levels
    }

    @Nullable
    public Object getSender() {
        return mSender;
    }

    /** The owner whose lifecycle LiveData variables would follow; the includes are handed the same one. */
    @Nullable
    protected LifecycleOwner mLifecycleOwner;

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @NonNull
    public static RedPacketBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the data-binding mapper has for all_red_packet_dialog, typed as
        // this base; attachToRoot is passed straight through.
        return DataBindingUtil.inflate(inflater, R.layout.all_red_packet_dialog, root, attachToRoot);
    }

    @NonNull
    public static RedPacketBaseBinding bind(@NonNull View view) {
        // Binds a view already inflated from the layout without inflating again; the view must
        // come from a data-binding layout for the mapper to return a binding.
        return DataBindingUtil.bind(view);
    }
}
