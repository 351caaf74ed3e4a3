package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyManagerActionBinding extends FamilyManagerActionBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x2 means the member changed and 0x4 means a full rebind; executeBindings tests both
     * with the mask 0x6.
     */
    private long dirtyFlags = -1;
    static {
        viewsIds.put(R.id.textView29, 6);
        viewsIds.put(R.id.expand, 7);
        viewsIds.put(R.id.ll_show_all_manager, 8);
        viewsIds.put(R.id.shrink, 9);
        viewsIds.put(R.id.kick_out, 10);
    }

    public FamilyManagerActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsIds));
    }

    private FamilyManagerActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass's parameter order. Several arguments share the type
        // TextView or ImageView, so swapping two of them still compiles but binds the wrong view.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (TextView) bindings[10],
                (LinearLayout) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (ImageView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4]);

        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText.setTag(null);
        this.actionText.setTag(null);
        this.positionText.setTag(null);
        this.erbanNoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 goes to setClickListener and 59 to setMember; any other id returns false.
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setMember((MyFamilyInfo.FamilyMemberVosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMember(@Nullable MyFamilyInfo.FamilyMemberVosBean member) {
        this.member = member;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Starts at 0, so a null member gives position 0, which takes the non-3 branch below.
        int memberFamilyPosition = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String memberAvatar = null;
        String memberNick = null;
        String actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition2 = null;
        String erbanNoJavaLangString = null;
        boolean actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition3 = false;
        int memberErbanNo = 0;

        MyFamilyInfo.FamilyMemberVosBean member = this.member;
        if ((dirtyFlags & 0x6L) != 0) {
            if (member != null) {
                memberAvatar = member.getAvatar();
                memberNick = member.getNick();
                memberFamilyPosition = member.getFamilyPosition();
                memberErbanNo = member.getErbanNo();
            }

            // The label depends only on whether the position is exactly 3. Position 3 takes the
            // first string, while positions 0, 1 or 2 take the second.
            actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition3 = memberFamilyPosition == 3;
            erbanNoJavaLangString = String.valueOf(memberErbanNo);

            if ((dirtyFlags & 0x6L) != 0) {
                if (actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition3) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition3) {
                actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition2 = "设为管理";
            }
            else {
                actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition2 = "设为用户";
            }
        }

        // Every bound view is written on each pass that sees bit 0x2 or 0x4. A null member
        // therefore passes null to the avatar, nick and label adapters, and the number text shows
        // "0".
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatar, memberAvatar);
            TextViewBindingAdapter.setText(this.nickText, memberNick);
            TextViewBindingAdapter.setText(this.actionText, actionTextJavaLangStringShowDeleteStringForMemberConstantStringPosition2);
            FamilyBindingAdapters.setFamilyPosition(this.positionText, memberFamilyPosition);
            TextViewBindingAdapter.setText(this.erbanNoText, erbanNoJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
