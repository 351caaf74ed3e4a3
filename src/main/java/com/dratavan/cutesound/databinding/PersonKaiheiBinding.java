/*
 * Renders a person-and-room card from a PersonKaiheiModel: the user's avatar with headwear,
 * nickname and erbanNo, plus the model's text and its online count. setPersonKaihei marks bit 0x1
 * and requests a rebind; executeBindings snapshots the bits, reads the model and its nested user
 * once, converts the numbers to strings and pushes all values to the views. The view fields come
 * from PersonKaiheiBindingBase; this class only fills them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class PersonKaiheiBinding extends PersonKaiheiBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no expressions sit in slots 6 to 8; slots 1 to 5 are found by binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_room_id, 6);
        sViewsWithIds.put(R.id.tv_room_master, 7);
        sViewsWithIds.put(R.id.living_view, 8);
    }
    /**
     * Bit 0x1 means a new model and 0x2 a full invalidate; -1 marks every bit until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public PersonKaiheiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five bound views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonKaiheiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here has to match the parameter order of the base constructor, since each
        // element is cast to that position's type.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared on the root and on the five views that receive values.
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomIdText.setTag(null);
        this.onlineCountText.setTag(null);
        this.erbanNoText.setTag(null);
        this.nickText.setTag(null);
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
        // Only id 28 is accepted; other ids return false.
        if (28 == variableId) {
            setPersonKaihei((com.dratavan.xchat_android_core.home.PersonKaiheiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonKaihei(@Nullable com.dratavan.xchat_android_core.home.PersonKaiheiModel personKaihei) {
        this.personKaihei = personKaihei;
        synchronized(this) {
            // OR preserves a pending invalidate; listeners of property 28 are notified before the
            // rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and clear under the lock, so a set during the bind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.home.PersonKaiheiModel personKaihei = this.personKaihei;
        java.lang.String personKaiheiText = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo personKaiheiUserGeneralVo = null;
        int onlineCountValue = 0;
        java.lang.String onlineCountValueInt0 = null;
        java.lang.String erbanNoValueFieldErbanNo = null;
        java.lang.String personKaiheiUserGeneralVoNick = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userHeadWear = null;
                        java.lang.String personKaiheiUserGeneralVoAvatar = null;
        long erbanNoFieldErbanNo = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the text and the nested user null and onlineNum 0, so the online
            // count shows "0".
            if (personKaihei != null) {
                // read personKaihei.text
                personKaiheiText = personKaihei.getText();
                // read personKaihei.userGeneralVo
                personKaiheiUserGeneralVo = personKaihei.getUserGeneralVo();
                // read personKaihei.onlineNum
                onlineCountValue = personKaihei.getOnlineNum();
            }


            // read String.valueOf(personKaihei.onlineNum)
            onlineCountValueInt0 = java.lang.String.valueOf(onlineCountValue);

            // With no nested user, nick, avatar and headwear stay null and erbanNo stays 0, so the
            // number text shows "0"; with erbanNo 123456 it shows "123456".
            if (personKaiheiUserGeneralVo != null) {
                // read personKaihei.userGeneralVo.avatar
                personKaiheiUserGeneralVoAvatar = personKaiheiUserGeneralVo.getAvatar();
                // read personKaihei.userGeneralVo.nick
                personKaiheiUserGeneralVoNick = personKaiheiUserGeneralVo.getNick();
                // read personKaihei.userGeneralVo.userHeadwear
                userHeadWear = personKaiheiUserGeneralVo.getUserHeadwear();
                // read personKaihei.userGeneralVo.erbanNo
                erbanNoFieldErbanNo = personKaiheiUserGeneralVo.getErbanNo();
            }


            // read String.valueOf(personKaihei.userGeneralVo.erbanNo)
            erbanNoValueFieldErbanNo = java.lang.String.valueOf(erbanNoFieldErbanNo);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Headwear is applied with fixed zero values for its remaining arguments, then the
            // avatar URL with a 0 third argument.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, userHeadWear, (long) (0), 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, personKaiheiUserGeneralVoAvatar, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, personKaiheiUserGeneralVoNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountText, onlineCountValueInt0);
            // The room-id text view receives the model's text field, not a number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomIdText, personKaiheiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, erbanNoValueFieldErbanNo);
        }
    }

}
