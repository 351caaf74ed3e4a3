/*
 * Binds the chat settings screen. It wires the ChatSettingActivity handlers onto the black-list
 * switch and three clickable rows, and shows the nick from a Gson LinkedTreeMap of user info. Five
 * views with ids reach the ChatSettingBinding base through slots 1 to 5, and three views without
 * ids come from slots 6 to 8 and stay private here. setClick and setUserInfo each set dirty bit
 * 0x1, notify observers and request a rebind, and executeBindings then rewires every listener and
 * refreshes the nick.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.google.gson.internal.LinkedTreeMap;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity;

/**
 * Binds layout layout_chat_setting: its views and its variables.
 */
public class LayoutChatSettingBinding extends ChatSettingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_black_list, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.switch_care, 4);
        sViewsWithIds.put(R.id.label_container, 5);
    }

    private long mDirtyFlags = -1L;
    private final View remarkView;
    private final View deleteRecordView;
    private final View reportView;

    public LayoutChatSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the five ids at 1 to 5, and the three handler rows at 6 to 8,
        // found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutChatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            , (TextView) bindings[2]
            , (TitleBar) bindings[3]
            , (SwitchCompat) bindings[4]
            , (LinearLayout) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // These three rows are kept only in this class, because the base constructor receives just
        // the five id-mapped views.
        remarkView = (View) bindings[6];
        remarkView.setTag(null);
        deleteRecordView = (View) bindings[7];
        deleteRecordView.setTag(null);
        reportView = (View) bindings[8];
        reportView.setTag(null);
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
        if (20 == variableId) {
            setClick((ChatSettingActivity) variable);
            return true;
        }
        if (2 == variableId) {
            setUserInfo((LinkedTreeMap) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable ChatSettingActivity click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable LinkedTreeMap userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // This shares bit 0x1 with setClick, so new user info also reattaches all four
            // listeners on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the screen's handlers: black-list switch, remark, delete history, report
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatSettingActivity click = mClick;
        // True after invalidateAll (0x2) or either setter (0x1). A null click removes every
        // listener rather than keeping the old ones.
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state goes straight to addBlackList. The listener also fires when the
            // switch is checked from code, so setting it programmatically after this bind calls
            // addBlackList too.
            switchBlackList.setOnCheckedChangeListener(click == null ? null : (button, checked) -> click.addBlackList(checked));
            remarkView.setOnClickListener(click == null ? null : click::remark);
            deleteRecordView.setOnClickListener(click == null ? null : click::deleteRecord);
            reportView.setOnClickListener(click == null ? null : click::click);
        }
        // With null user info or no "nick" key the text is left as it was. Any other value is
        // shown through String.valueOf.
        if (mUserInfo != null && mUserInfo.get("nick") != null) {
            tvNick.setText(String.valueOf(mUserInfo.get("nick")));
        }
    }
}
