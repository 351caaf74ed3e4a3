/*
 * Wires a room layout of 46 views. The resolved views go to AvRoomBinding's constructor, one
 * OnClickListener is attached to eleven of them, and five ViewStubProxy wrappers are linked to
 * this binding. The only tracked state is the click listener (bit 0x2) and a full refresh (bit
 * 0x8); setMessage and setAttachment store their values without setting any bit. Each
 * executeBindings pass reapplies the listener when either bit is set, then runs the pending
 * bindings of any stub that has been inflated with a binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class AvRoomBindingImpl extends AvRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 12);
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.tv_hour_band, 14);
        sViewsWithIds.put(R.id.ll_hot_num, 15);
        sViewsWithIds.put(R.id.rv_room_rank, 16);
        sViewsWithIds.put(R.id.micro_view, 17);
        sViewsWithIds.put(R.id.cl_rank_top, 18);
        sViewsWithIds.put(R.id.iv_rank_top, 19);
        sViewsWithIds.put(R.id.iv_back_rank_top, 20);
        sViewsWithIds.put(R.id.rank_top_nick, 21);
        sViewsWithIds.put(R.id.message_view, 22);
        sViewsWithIds.put(R.id.vs_avroom_noble_welcome, 23);
        sViewsWithIds.put(R.id.vs_room_combo_top, 24);
        sViewsWithIds.put(R.id.vs_room_combo_bottom, 25);
        sViewsWithIds.put(R.id.cl_common_language, 26);
        sViewsWithIds.put(R.id.common_language_recycler, 27);
        sViewsWithIds.put(R.id.close_common_language_recycler, 28);
        sViewsWithIds.put(R.id.iv_more_room, 29);
        sViewsWithIds.put(R.id.bottom_view, 30);
        sViewsWithIds.put(R.id.bottom_line, 31);
        sViewsWithIds.put(R.id.countdown_treasure_box, 32);
        sViewsWithIds.put(R.id.has_treasure_box, 33);
        sViewsWithIds.put(R.id.tv_treasure_count_down, 34);
        sViewsWithIds.put(R.id.iv_game_invite_sr_pk, 35);
        sViewsWithIds.put(R.id.dtv_game_invite_sr_pk_num, 36);
        sViewsWithIds.put(R.id.vs_blind_date, 37);
        sViewsWithIds.put(R.id.vs_game_web, 38);
        sViewsWithIds.put(R.id.input_layout, 39);
        sViewsWithIds.put(R.id.ll_input, 40);
        sViewsWithIds.put(R.id.input_edit, 41);
        sViewsWithIds.put(R.id.order_grad_msg, 42);
        sViewsWithIds.put(R.id.vs_music_player, 43);
        sViewsWithIds.put(R.id.dfl_content, 44);
        sViewsWithIds.put(R.id.dfl_content_mini, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AvRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 slots, indices 0 to 45: the root, the eleven tagged views and the 34 views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private AvRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: no model fields are watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[31]
            , (com.dratavan.cutesound.avroom.widget.BottomView) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (com.dratavan.cutesound.avroom.widget.DragFrameLayout) bindings[44]
            , (com.dratavan.cutesound.avroom.widget.DragMiniLayout) bindings[45]
            , (com.common.widget.DrawableTextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[41]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.dratavan.cutesound.avroom.widget.LastGiftShowInRoomView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (com.dratavan.cutesound.avroom.widget.MessageView) bindings[22]
            , (com.dratavan.cutesound.avroom.widget.MicroView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , (android.widget.TextView) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[4]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            , (com.dratavan.cutesound.avroom.widget.GiftComboBottomView) bindings[25]
            , (com.dratavan.cutesound.avroom.widget.GiftComboTopView) bindings[24]
            );
        // Clears the mapping tags on the tagged views. These are the eleven views that receive the
        // click listener in executeBindings.
        this.closeIcon.setTag(null);
        this.countText.setTag(null);
        this.iconStart.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.lastGiftView.setTag(null);
        this.micLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleLayout.setTag(null);
        // Linking each proxy ties a binding inflated from its stub to this one, so executeBindings
        // can reach it.
        this.stubProxy.setContainingBinding(this);
        this.timeText.setTag(null);
        this.dividerView.setTag(null);
        this.stubNameProxy.setContainingBinding(this);
        this.stubOptionProxy.setContainingBinding(this);
        this.stubBannerProxy.setContainingBinding(this);
        this.stubPopupProxy.setContainingBinding(this);
        setRootTag(root);
        // Queues a pass with the full-refresh bit, so the click listener is applied once, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The 0xa mask in executeBindings covers it and the
                // click bit 0x2.
                mDirtyFlags = 0x8L;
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
        // 98, 20 and 96 select the message, the click listener and the attachment. Any other id
        // returns false.
        if (98 == variableId) {
            setMessage((com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setAttachment((com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage Message) {
        // Only stored: no dirty bit or rebind follows, and executeBindings reads nothing from this
        // field.
        this.chatMessage = Message;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 makes the next pass reattach this listener to all eleven views. A null listener
        // clears theirs.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAttachment(@Nullable com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment Attachment) {
        // Stored only, like the message; no rebind is requested.
        this.attachment = Attachment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing is routed and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a listener set during this pass sets a new bit
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0xa = 0x8 | 0x2: a full refresh or a new listener. All eleven views share one listener,
        // so any per-view behaviour depends on the View passed to it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeIcon.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.iconStart.setOnClickListener(clickListener);
            this.iconLeft.setOnClickListener(clickListener);
            this.iconRight.setOnClickListener(clickListener);
            this.lastGiftView.setOnClickListener(clickListener);
            this.micLayout.setOnClickListener(clickListener);
            this.sideLayout.setOnClickListener(clickListener);
            this.middleLayout.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.dividerView.setOnClickListener(clickListener);
        }
        // Runs outside the dirty-bit checks, so every pass executes the pending bindings of each
        // inflated stub. A stub that is not inflated, or has no binding, returns null and is
        // skipped.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
        if (stubNameProxy.getBinding() != null) {
            executeBindingsOn(stubNameProxy.getBinding());
        }
        if (stubOptionProxy.getBinding() != null) {
            executeBindingsOn(stubOptionProxy.getBinding());
        }
        if (stubBannerProxy.getBinding() != null) {
            executeBindingsOn(stubBannerProxy.getBinding());
        }
        if (stubPopupProxy.getBinding() != null) {
            executeBindingsOn(stubPopupProxy.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
