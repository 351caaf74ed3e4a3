/*
 * Abstract data-binding base for the family account day row. It holds the row's views as final
 * fields and two layout variables, view and dayBean. The setters are abstract, so the built
 * binding stores each value and schedules the layout update; the getters here only return what was
 * last set. inflate and bind both go through DataBindingUtil, which picks the built class for the
 * layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;

/**
 * Base of the binding for layout item_family_account_day (built as FamilyAccountDayBinding): its views and its variables.
 */
public abstract class AbstractFamilyAccountDayBinding extends ViewDataBinding {

    /**
     * These are views found in the layout and stay fixed for the binding's life.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView roomTypeText;
    @NonNull
    public final LinearLayout sumTop;
    /**
     * These hold the last values given to the setters and are null until set.
     */
    @Bindable
    protected View view;
    @Bindable
    protected FamilyAccountDayBean dayBean;

    protected AbstractFamilyAccountDayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            ImageView imageView23,
            TextView totalText,
            TextView roomTypeText,
            LinearLayout sumTop) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView23 = imageView23;
        this.totalText = totalText;
        this.roomTypeText = roomTypeText;
        this.sumTop = sumTop;
    }

    /**
     * Implemented by the built binding class; the value is then read back through getView.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return view;
    }

    public abstract void setDayBean(@Nullable FamilyAccountDayBean dayBean);

    @Nullable
    public FamilyAccountDayBean getDayBean() {
        return dayBean;
    }

    @NonNull
    public static AbstractFamilyAccountDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast from DataBindingUtil's generic return, so it must be
        // item_family_account_day that gets inflated.
        return DataBindingUtil.inflate(inflater, R.layout.item_family_account_day, root, attachToRoot);
    }

    @NonNull
    public static AbstractFamilyAccountDayBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
