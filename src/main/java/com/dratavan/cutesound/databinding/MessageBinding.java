/*
 * Gives typed access to the 31 views listed in VIEW_IDS, among them two RecyclerViews, two
 * Chronometers and many image, text and layout views. mapBindings fills a 32-slot array with the
 * root in slot 0 and each VIEW_IDS entry in its own slot, and the private constructor casts every
 * slot into the base class in parameter order. Nothing is bound from data: there are no variables
 * and no observed fields, and executeBindings only takes and clears the dirty flag. invalidateAll
 * and hasPendingBindings therefore just track that one bit.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;

public class MessageBinding extends MessageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers must be unique and below the 32 passed to mapBindings, and slot 0 is
        // reserved for the root.
        VIEW_IDS.put(R.id.message_activity_list_view_container, 1);
        VIEW_IDS.put(R.id.message_activity_background, 2);
        VIEW_IDS.put(R.id.team_notify_bar_panel, 3);
        VIEW_IDS.put(R.id.messageListView, 4);
        VIEW_IDS.put(R.id.header, 5);
        VIEW_IDS.put(R.id.ln_top_band, 6);
        VIEW_IDS.put(R.id.cs_top, 7);
        VIEW_IDS.put(R.id.iv_avatar, 8);
        VIEW_IDS.put(R.id.tv_name, 9);
        VIEW_IDS.put(R.id.iv_sex, 10);
        VIEW_IDS.put(R.id.iv_guangfang, 11);
        VIEW_IDS.put(R.id.iv_wheath, 12);
        VIEW_IDS.put(R.id.cl_user_nameplate_container, 13);
        VIEW_IDS.put(R.id.iv_user_nameplate, 14);
        VIEW_IDS.put(R.id.tv_iv_user_nameplate_nick, 15);
        VIEW_IDS.put(R.id.tv_constellation, 16);
        VIEW_IDS.put(R.id.ln_label, 17);
        VIEW_IDS.put(R.id.tv_user_desc, 18);
        VIEW_IDS.put(R.id.cl_audio_success, 19);
        VIEW_IDS.put(R.id.has_record_audio_layout, 20);
        VIEW_IDS.put(R.id.iv_play, 21);
        VIEW_IDS.put(R.id.play_wave_anim, 22);
        VIEW_IDS.put(R.id.tv_voice_time, 23);
        VIEW_IDS.put(R.id.iv_concern, 24);
        VIEW_IDS.put(R.id.ln_albumn, 25);
        VIEW_IDS.put(R.id.ry_play, 26);
        VIEW_IDS.put(R.id.layoutPlayAudio, 27);
        VIEW_IDS.put(R.id.timer, 28);
        VIEW_IDS.put(R.id.timer_tip_container, 29);
        VIEW_IDS.put(R.id.timer_tip, 30);
        VIEW_IDS.put(R.id.iv_voice, 31);
    }

    public MessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root plus the 31 id entries above, so adding a view id means raising this
        // count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_IDS));
    }
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters, and a slot
        // holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[20]
            , (RecyclerViewHeader) bindings[5]
            , (RectRoundImageView) bindings[8]
            , (ImageView) bindings[24]
            , (ImageView) bindings[11]
            , (ImageView) bindings[21]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[31]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (MsgBkImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[22]
            , (RecyclerView) bindings[26]
            , (FrameLayout) bindings[3]
            , (Chronometer) bindings[28]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (Chronometer) bindings[23]
            );
        // Only the root has its generated layout tag cleared; the views found by id keep their tags.
        root.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
        // Marks the single dirty bit and schedules a pass; since executeBindings applies nothing,
        // that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, since 0x1 is the only bit
            // ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
