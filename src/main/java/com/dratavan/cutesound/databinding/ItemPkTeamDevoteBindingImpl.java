/*
 * Binds one contribution-ranking row to a PkV3UserInfo. The constructor maps the rank icon, avatar
 * and nick views into slots, passes the rank icon up to ItemPkTeamDevoteBinding and keeps the
 * other two privately. setVariable accepts only the pkRankUserInfo id: it stores the user, marks a
 * dirty bit and schedules a rebind. executeBindings then clears the flags and copies the nick and
 * avatar into the views. The flags are read and written under this object's lock.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.dratavan.cutesound.R;

/**
 * Binds layout tb: its views and its variables.
 */
public class ItemPkTeamDevoteBindingImpl extends ItemPkTeamDevoteBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
    }

    private final ImageView ivAvatar;
    private final android.widget.TextView tvNick;
    // the pkRankUserInfo variable (BR 53) that the adapter sets on each row
    private com.dratavan.xchat_android_core.room.bean.PkV3UserInfo pkRankUserInfo;
    /**
     * Bit 0x1 marks a new user and bit 0x2 a full invalidate. After invalidateAll and then
     * setVariable, the word is 0x2 | 0x1 = 0x3 until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemPkTeamDevoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPkTeamDevoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivAvatar = (ImageView) bindings[2];
        this.tvNick = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, leaving the stored user and the flags
        // unchanged.
        if (com.dratavan.cutesound.BR.pkRankUserInfo != variableId) {
            return false;
        }
        pkRankUserInfo = (com.dratavan.xchat_android_core.room.bean.PkV3UserInfo) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the views are written. Every rebind rewrites both views,
        // whatever bits were set, and a null user leaves the views as they were.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the row shows the user's avatar and nick
        if (pkRankUserInfo != null) {
            tvNick.setText(pkRankUserInfo.getNick());
            com.dratavan.cutesound.ui.utils.ImageLoadUtils.loadAvatar(ivAvatar, pkRankUserInfo.getAvatar());
        }
    }
}
