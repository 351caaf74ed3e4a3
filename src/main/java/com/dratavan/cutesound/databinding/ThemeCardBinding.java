/*
 * Binds a room-theme card from a BgInfo, which supplies a background picture, an effect flag, a
 * name and a label type for the card's views. setBgInfo records the value, sets the dirty bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock and, when it is
 * dirty, reads the fields and calls the adapters. The root, the two images and the name text are
 * bound views that the base class does not expose, so they are kept here as private fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class ThemeCardBinding extends ItemRoomThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 5 to 8 hold views referenced only by id; they are passed to the base class
        // unchanged and keep their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_theme_card, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.theme_play_btn, 7);
        viewsWithIds.put(R.id.frame, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.widget.ImageView effectImage;
    @NonNull
    private final android.widget.TextView nameText;

    // 1.BgInfo 背景牌信息
    private long dirtyFlags = -1;
    public ThemeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ThemeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 3 are cast into the private fields, and each tag is cleared so the binding
        // owns the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.effectImage = (android.widget.ImageView) bindings[2];
        this.effectImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the generated id for bgInfo; any other id returns false.
        if (68 == variableId) {
            setBgInfo((com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgInfo(@Nullable com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo) {
        this.bgInfo = bgInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = this.bgInfo;
        // When bgInfo is null, pic, effect and name stay null and labelType stays 0.
        // TextUtils.isEmpty(null) is true, so the flag passed on becomes false.
        boolean textUtilsIsEmptyBgInfoEffect = false;
        java.lang.String bgInfoPic = null;
        java.lang.String bgInfoEffect = null;
        java.lang.String bgInfoName = null;
        int bgInfoLabelType = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (bgInfo != null) {
                // read bgInfo.pic
                bgInfoPic = bgInfo.getPic();
                // read bgInfo.effect
                bgInfoEffect = bgInfo.getEffect();
                // read bgInfo.name
                bgInfoName = bgInfo.getName();
                // read bgInfo.labelType
                bgInfoLabelType = bgInfo.getLabelType();
            }


            // read TextUtils.isEmpty(bgInfo.effect)
            textUtilsIsEmptyBgInfoEffect = android.text.TextUtils.isEmpty(bgInfoEffect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setRoundUrl(this.backgroundImage, bgInfoPic);
            // The effect image gets a boolean rather than the effect string, true only when effect
            // is non-empty. For example, an effect of "" makes isEmpty true, so false is passed.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.effectImage, !textUtilsIsEmptyBgInfoEffect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bgInfoName);
            // The label type is passed as a raw int and is 0 when no bgInfo is set.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setLimiteType(this.subtitleText, bgInfoLabelType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change reports are ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
