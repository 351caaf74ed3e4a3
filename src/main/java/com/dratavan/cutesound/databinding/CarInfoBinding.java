/*
 * Binds a car info model to a RelativeLayout card. The setter stores the model and marks it dirty,
 * and executeBindings later reads pic, price, name and tagUrl, loads the two image URLs, and sets
 * the name and price text. The four views found by id (card, tag, cover and divider) sit in slots
 * 5 to 8 and are held for callers but never bound here. A dirty-flag long, guarded by
 * synchronized(this), links setCarInfo, invalidateAll and executeBindings: bit 0x1 marks a new
 * model and 0x2 a full refresh.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

public class CarInfoBinding extends CarInfoBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the mapped array; these slots follow the tagged views
        // in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 5);
        sViewsWithIds.put(R.id.tv_try_drive, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CarInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 4 are the bound views, and 5 to 8 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarInfoBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[4]
                , (CardView) bindings[5]
                , (TextView) bindings[2]
                , (DMTextView) bindings[3]
                , (ImageView) bindings[6]
                , (View) bindings[8]
        );
        // Only the views that carry bindings have their tags cleared; the id-mapped views in slots
        // 5 to 8 are left as they are.
        this.pic.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted, matching the id setCarInfo reports; other ids return false.
        if (38 == variableId) {
            setCarInfo((CarInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCarInfo(@Nullable CarInfo carInfo) {
        this.mCarInfo = carInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setCarInfo call made during
        // this pass schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarInfo carInfo = mCarInfo;
        String picUrl = null;
        long priceValue = 0L;
        String priceText = null;
        String carName = null;
        String tagUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (carInfo != null) {
                // read carInfo.pic
                picUrl = carInfo.getPic();
                // read carInfo.price
                priceValue = carInfo.getPrice();
                // read carInfo.name
                carName = carInfo.getName();
                // read carInfo.tagUrl
                tagUrl = carInfo.getTagUrl();
            }

            // The price is converted even when carInfo is null, so a missing model shows 0; a
            // price of 1200 shows 1200.
            priceText = String.valueOf(priceValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setNomalUrl(this.pic, picUrl);
            // The tag image URL goes into the round avatar view, not into the tag view.
            ViewAdapter.setAvatarUrl(this.avatar, tagUrl);
            TextViewBindingAdapter.setText(this.name, carName);
            TextViewBindingAdapter.setText(this.price, priceText);
        }
    }
}
