/*
 * Binds a MyFamilyInfo onto a family card: the family name, intro, icon and current member count.
 * The public constructor has the data binding runtime collect the layout's views into a seven-slot
 * array. The private constructor then splits those views between the ItemFamilyRankBinding
 * superclass and two views kept here. setFamily and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * writes the family's values into the views.
 */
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
import com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyInfoCardBinding extends ItemFamilyRankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView memberCountText;
    /**
     * Bit 0x1 means the family changed and bit 0x2 means a full rebind; the starting value of -1
     * is replaced by the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;
    static {
        viewsIds.put(R.id.ic_level, 5);
        viewsIds.put(R.id.ll_family_count, 6);
    }

    public FamilyInfoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsIds));
    }

    private FamilyInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (LinearLayout) bindings[6]);

        // introText, nameText and familyIcon are superclass fields; clearing their tags removes
        // the markers mapBindings used to locate them.
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.familyIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberCountText = (TextView) bindings[4];
        this.memberCountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even before setFamily
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (6 == variableId) {
            setFamily((MyFamilyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamily(@Nullable MyFamilyInfo family) {
        this.family = family;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setFamily that runs after this
            // point sets its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int familyCurrentMemberCount = 0;
        String familyCurrentMemberCountJavaLangString = null;
        MyFamilyInfo family = this.family;
        String familyFamilyName = null;
        String familyIcon = null;
        String familyFamilyIntro = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null family the texts and icon URL stay null and the count stays 0, so the
            // count view shows "0"; for example, a family with 12 members shows "12".
            if (family != null) {
                familyCurrentMemberCount = family.getCurrentMemberCount();
                familyFamilyName = family.getFamilyName();
                familyIcon = family.getIcon();
                familyFamilyIntro = family.getFamilyIntro();
            }

            familyCurrentMemberCountJavaLangString = String.valueOf(familyCurrentMemberCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.introText, familyFamilyIntro);
            TextViewBindingAdapter.setText(this.nameText, familyFamilyName);
            FamilyBindingAdapters.setFamilyPicUrl(this.familyIcon, familyIcon);
            TextViewBindingAdapter.setText(this.memberCountText, familyCurrentMemberCountJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
