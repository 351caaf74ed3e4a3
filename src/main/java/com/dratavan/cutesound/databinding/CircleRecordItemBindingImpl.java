/*
 * Binds one circle record row. setRecord or setVariable stores a RecordBean, raises dirty bit 0x1
 * and requests a rebind; executeBindings then reads the sender's avatar and nick and the record's
 * createTime and writes them to three views. mapBindings fills 14 slots, the constructor clears
 * binding tags and calls invalidateAll, and each pass starts with a snapshot-and-clear of
 * mDirtyFlags under synchronized(this).
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.mellador.siyu.circle.binding.CircleBindings;

public class CircleRecordItemBindingImpl extends RecordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids without expressions fill slots 4 to 13; slots 0 to 3 are the root and the three
        // views that have binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_time, 4);
        sViewsWithIds.put(R.id.fl_avatar, 5);
        sViewsWithIds.put(R.id.iv_head_wear, 6);
        sViewsWithIds.put(R.id.iv_on_line, 7);
        sViewsWithIds.put(R.id.event_state, 8);
        sViewsWithIds.put(R.id.tv_comment_thumb, 9);
        sViewsWithIds.put(R.id.cv_circle_photo, 10);
        sViewsWithIds.put(R.id.iv_circle_photo, 11);
        sViewsWithIds.put(R.id.iv_video_icon, 12);
        sViewsWithIds.put(R.id.ll_show_warning, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CircleRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 14 entries, which the private constructor
        // casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CircleRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[10], (TextView) bindings[8], (FrameLayout) bindings[5]
            , (TextView) bindings[4], (CircleImageView) bindings[1], (ImageView) bindings[11]
            , (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[12]
            , (FrameLayout) bindings[13], (TextView) bindings[9], (TextView) bindings[3]
            , (TextView) bindings[2]);
        // Binding tags on the bound views have been consumed by mapBindings, so they are cleared
        // here.
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentCount.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone passes the 0x3 test, forcing every view to be written even if
                // record stays null.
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
        // 36 routes to setRecord; other ids return false without side effects.
        if (36 == variableId) {
            setRecord((com.dratavan.xchat_android_core.circle.bean.RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.dratavan.xchat_android_core.circle.bean.RecordBean Record) {
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setRecord during a pass raises a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.circle.bean.RecordBean record = this.record;
        java.lang.String sendUserNick = null;
        com.dratavan.xchat_android_core.circle.bean.RecordBean.SendUserBean sendUser = null;
        long createTime = 0;
        java.lang.String sendUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves sendUser null and createTime 0, so the avatar URL and nick
                // become null and bindTime gets 0.
                if (record != null) {
                    // read record.sendUser
                    sendUser = record.getSendUser();
                    // read record.createTime
                    createTime = record.getCreateTime();
                }


                // sendUser can also be null on a present record; the same null defaults then apply
                // to nick and avatar.
                if (sendUser != null) {
                    // read record.sendUser.nick
                    sendUserNick = sendUser.getNick();
                    // read record.sendUser.avatar
                    sendUserAvatar = sendUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes run whenever bit 0x1 or 0x2 is set, so clearing the record pushes
            // nulls and a zero time rather than keeping old content.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, sendUserAvatar);
            // bindTime receives the record's createTime and writes it into timeView.
            CircleBindings.bindTime(this.timeView, createTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, sendUserNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
