/*
 * Abstract binding for a family account list row. It keeps five views supplied by a concrete
 * subclass and a bindable FamilyAccountBean.ListBean item for that subclass to show.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.family.bean.FamilyAccountBean;

public abstract class ItemFamilyAccountBinding extends ViewDataBinding {
    @Bindable
    protected FamilyAccountBean.ListBean listItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView totalValueText;
    @NonNull
    public final LinearLayout sumTopLayout;
    @NonNull
    public final TextView serialCountText;

    /**
     * Parameter order differs from field order: serialCountText comes fourth and sumTopLayout
     * fifth. totalValueText and serialCountText share a type, so passing them swapped still
     * compiles.
     */
    protected ItemFamilyAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconImage
            , TextView totalValueText
            , TextView serialCountText
            , LinearLayout sumTopLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.totalValueText = totalValueText;
        this.serialCountText = serialCountText;
        this.sumTopLayout = sumTopLayout;
    }

}
