/*
 * Abstract base that holds the views of its layout and four variables: a click listener, user
 * info, a sender and a click. The constructor keeps the views a subclass passes in. It also looks
 * up a loading layout, a result layout and the included header under the root, wrapping the header
 * in a RedPacketHeaderBinding. Of the setters shown, only setClick notifies observers; setSender
 * just stores its value. inflate and bind go through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
 * Base of the binding for layout red_packet_dialog (built as RedPacketDialogBinding): its views and its variables.
 */
public abstract class RedPacketBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout checkRedPacketRelativeLayout;
    @NonNull
    public final RelativeLayout containerRelativeLayout;
    @NonNull
    public final HeadRedBinding headRedBinding;
    @NonNull
    public final ImageView checkRedPacket;
    @NonNull
    public final ImageView container;
    @NonNull
    public final ImageView openRedPacket;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LinearLayout clickView;
    @NonNull
    public final RelativeLayout openRedPacketRelativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SVGAImageView svgaImageView;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvReceiveCount;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView tvNoPacket;
    @NonNull
    public final TextView openButton;
    @NonNull
    public final TextView wanzhanTip;
    /**
     * Found by id under the root rather than passed in, so it is null when the layout lacks
     * loading_layout; resultLayout likewise needs result_layout.
     */
    public final RelativeLayout loadingLayout;
    public final RelativeLayout resultLayout;
    /**
     * Wraps the view with id header. Its child views are looked up under that view only, so
     * matching ids elsewhere in the dialog are not picked up.
     */
    public final RedPacketHeaderBinding header;
    /**
     * getClickListener returns this field, and the subclass's setClickListener is the setter for
     * it.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected UserInfo userInfo;
    @Bindable
    protected Object mSender;
    /**
     * Separate from clickListener: setClick and getClick use this one, so the two fields can hold
     * different listeners.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected RedPacketBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout checkRedPacketRelativeLayout,
            RelativeLayout containerRelativeLayout,
            HeadRedBinding headRedBinding,
            ImageView checkRedPacket,
            ImageView container,
            ImageView openRedPacket,
            CircleImageView avatarView,
            LinearLayout tagLayout,
            LinearLayout clickView,
            RelativeLayout openRedPacketRelativeLayout,
            RecyclerView recyclerView,
            SVGAImageView svgaImageView,
            TextView tvText,
            TextView tvReceiveCount,
            TextView nickText,
            TextView tvNoPacket,
            TextView openButton,
            TextView wanzhanTip) {
        // localFieldCount comes from the subclass and sizes ViewDataBinding's observed-field
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.checkRedPacketRelativeLayout = checkRedPacketRelativeLayout;
        this.containerRelativeLayout = containerRelativeLayout;
        this.headRedBinding = headRedBinding;
        this.checkRedPacket = checkRedPacket;
        this.container = container;
        this.openRedPacket = openRedPacket;
        this.avatarView = avatarView;
        this.tagLayout = tagLayout;
        this.clickView = clickView;
        this.openRedPacketRelativeLayout = openRedPacketRelativeLayout;
        this.recyclerView = recyclerView;
        this.svgaImageView = svgaImageView;
        this.tvText = tvText;
        this.tvReceiveCount = tvReceiveCount;
        this.nickText = nickText;
        this.tvNoPacket = tvNoPacket;
        this.openButton = openButton;
        this.wanzhanTip = wanzhanTip;
        // views the screens reach that the Impl does not hand over
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.resultLayout = root.findViewById(R.id.result_layout);
        this.header = new RedPacketHeaderBinding(root.findViewById(R.id.header));
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setSender(@Nullable Object sender) {
        // Stores the sender without notifying observers and without touching userInfo, unlike
        // RedPacketBaseBinding, whose setSender also sets the user info.
        this.mSender = sender;
    }

    @Nullable
    public Object getSender() {
        return mSender;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // Notifies observers under property id 20 after storing, so anything bound to that id sees
        // the new click.
        notifyPropertyChanged(20);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /** The owner whose lifecycle LiveData variables would follow; the includes are handed the same one. */
    @Nullable
    protected LifecycleOwner mLifecycleOwner;

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @NonNull
    public static RedPacketBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the mapper has for red_packet_dialog, typed as this base;
        // attachToRoot is passed straight through.
        return DataBindingUtil.inflate(inflater, R.layout.red_packet_dialog, root, attachToRoot);
    }

    @NonNull
    public static RedPacketBindingBase bind(@NonNull View view) {
        // Binds a view already inflated from the layout; the mapper must know the view's layout to
        // return a binding.
        return DataBindingUtil.bind(view);
    }
}
