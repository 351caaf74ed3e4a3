/*
 * Wraps a red packet card view as a binding that only holds its child views, each looked up by id
 * under the given root in the constructor. Nothing is bound: every variable id is refused, no
 * field is observed, executeBindings and invalidateAll do nothing, and no binding is ever pending.
 * The card's views change only when set directly.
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
 * Included red packet card of the room's red packet list (packetItem of RedPacketBaseBinding).
 */
public class RedPacketOpenItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView redPacketInfo;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final View infoLayout;
    @NonNull
    public final TextView amountText;
    /**
     * Holds the TextView found under id click_listener, not a listener object.
     */
    @NonNull
    public final TextView clickListener;
    @NonNull
    public final ImageView redPacketRoot;
    @NonNull
    public final ImageView avatarImage;
    /**
     * Typed as ImageView, so the view with id title_text must be an ImageView or the assignment in
     * the constructor throws ClassCastException; the same applies to redPacketRoot.
     */
    @NonNull
    public final ImageView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View openButton;
    @NonNull
    public final ImageView avatarView;

    /**
     * RedPacketBaseBinding builds this from the card layout it receives; any id missing under that
     * root leaves its field null.
     */
    public RedPacketOpenItemBinding(@NonNull View root) {
        super(null, root, 0);
        this.redPacketInfo = root.findViewById(R.id.red_packet_info);
        this.nickText = root.findViewById(R.id.nick_text);
        this.infoLayout = root.findViewById(R.id.info_layout);
        this.amountText = root.findViewById(R.id.amount_text);
        this.clickListener = root.findViewById(R.id.click_listener);
        this.redPacketRoot = root.findViewById(R.id.red_packet_root);
        this.avatarImage = root.findViewById(R.id.avatar_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.nameText = root.findViewById(R.id.name_text);
        this.openButton = root.findViewById(R.id.open_button);
        this.avatarView = root.findViewById(R.id.avatar_view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Refuses every id, so setting a variable by id on the card has no effect and reports
        // false.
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
        // Always false, so executePendingBindings has nothing to do for the card.
        return false;
    }
}
