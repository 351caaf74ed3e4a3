/*
 * Wraps the included header view as a binding that only holds its child views, each looked up by
 * id under the given root in the constructor. No variable, field or expression is ever bound:
 * setVariable refuses every id, executeBindings and invalidateAll do nothing, and
 * hasPendingBindings is always false. The views change only when code sets them directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratavan.cutesound.R;

/**
 * Included header of the red packet dialog (header of RedPacketBindingBase): sender, text and amount.
 */
public class RedPacketHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView amountUnit;
    @NonNull
    public final TextView tvNotGrabbed;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final View tagView;
    @NonNull
    public final ImageView ivWealthLevel;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ImageView ivGender;

    /**
     * The root must be the header view itself; a field whose id is missing under it is null
     * despite the NonNull mark.
     */
    public RedPacketHeaderBinding(@NonNull View root) {
        // No component and zero local fields, since nothing here is observed and no observer slots
        // are needed.
        super(null, root, 0);
        this.tvText = root.findViewById(R.id.tv_text);
        this.tvAmount = root.findViewById(R.id.tv_amount);
        this.amountLabel = root.findViewById(R.id.amount_label);
        this.amountUnit = root.findViewById(R.id.amount_unit);
        this.tvNotGrabbed = root.findViewById(R.id.tv_not_grabbed);
        this.ivAvatar = root.findViewById(R.id.iv_avatar);
        this.tvNick = root.findViewById(R.id.tv_nick);
        this.tagView = root.findViewById(R.id.tag_view);
        this.ivWealthLevel = root.findViewById(R.id.iv_wealth_level);
        this.ivCharmLevel = root.findViewById(R.id.iv_charm_level);
        this.ivGender = root.findViewById(R.id.iv_gender);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false for every id tells a caller that sets a variable by id that the value
        // was not taken.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to do for this binding.
        return false;
    }
}
