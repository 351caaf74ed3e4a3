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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;

public class FamilyRoomItemBinding extends FamilyRoomItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is set by setRoom and 0x2 by invalidateAll; executeBindings checks both with the
     * mask 0x3.
     */
    private long dirtyFlags = -1;
    static {
        viewsIds.put(R.id.cl_shadow, 4);
        viewsIds.put(R.id.item_game_tag, 5);
        viewsIds.put(R.id.iv_live, 6);
        viewsIds.put(R.id.ll_room_type_tag, 7);
        viewsIds.put(R.id.iv_hot, 8);
    }

    public FamilyRoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsIds));
    }

    private FamilyRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (RoundedImageView) bindings[5],
                (ImageView) bindings[8],
                (ImageView) bindings[6],
                (RoundedImageView) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Only tagged views have their tags cleared; the shadow layout, icons, game tag and tag
        // row came from id lookup.
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.heatText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted; other ids return false.
        if (104 == variableId) {
            setRoom((FamilyRoomsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoom(@Nullable FamilyRoomsBean room) {
        this.room = room;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setRoom arriving during this pass sets its bit
        // again and schedules another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String roomTitle = null;
        String heatJavaLangString = null;
        long roomHeat = 0;
        String roomAvatar = null;

        FamilyRoomsBean room = this.room;
        if ((dirtyFlags & 0x3L) != 0) {
            // Heat is a long, so String.valueOf gives its decimal form: heat 15230 shows "15230".
            // A null room shows "0", with a null title and cover URL.
            if (room != null) {
                roomTitle = room.getTitle();
                roomHeat = room.getHeat();
                roomAvatar = room.getAvatar();
            }

            heatJavaLangString = String.valueOf(roomHeat);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The shadow layout, game tag, hot and live icons and the room type tag row are not
            // written here.
            ViewAdapter.setNomalUrl(this.cover, roomAvatar);
            TextViewBindingAdapter.setText(this.titleText, roomTitle);
            TextViewBindingAdapter.setText(this.heatText, heatJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
