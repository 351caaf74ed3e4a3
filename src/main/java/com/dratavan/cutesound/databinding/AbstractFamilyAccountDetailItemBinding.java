/*
 * Abstract data-binding base for one row of the family account detail list. It holds twelve text
 * views from the layout, all final, and one variable, listBean. setListBean is left to the built
 * binding, which stores the bean and refreshes the row; getListBean returns the last value set.
 * inflate and bind create or attach the binding through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;

/**
 * Base of the binding for layout item_family_account_detail (built as FamilyAccountDetailItemBinding): its views and its variables.
 */
public abstract class AbstractFamilyAccountDetailItemBinding extends ViewDataBinding {

    /**
     * Every view here is a TextView, avatarView included, and each is set once in the constructor.
     */
    @NonNull
    public final TextView receiveUidText;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final TextView sendUidText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView sendLabelText;
    @NonNull
    public final TextView avatarView;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView labelRow;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeText;
    /**
     * Holds the last row bean set; it is null until setListBean runs.
     */
    @Bindable
    protected FamilyAccountDetailBean.ListBean listBean;

    protected AbstractFamilyAccountDetailItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView receiveUidText,
            TextView giftNameText,
            TextView sendUidText,
            TextView totalText,
            TextView text1,
            TextView text2,
            TextView sendLabelText,
            TextView avatarView,
            TextView text6,
            TextView labelRow,
            TextView timeText,
            TextView typeText) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable
        // variables by it.
        super(bindingComponent, root, localFieldCount);
        this.receiveUidText = receiveUidText;
        this.giftNameText = giftNameText;
        this.sendUidText = sendUidText;
        this.totalText = totalText;
        this.text1 = text1;
        this.text2 = text2;
        this.sendLabelText = sendLabelText;
        this.avatarView = avatarView;
        this.text6 = text6;
        this.labelRow = labelRow;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    public abstract void setListBean(@Nullable FamilyAccountDetailBean.ListBean listBean);

    @Nullable
    public FamilyAccountDetailBean.ListBean getListBean() {
        return listBean;
    }

    @NonNull
    public static AbstractFamilyAccountDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_family_account_detail; with attachToRoot true the row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_family_account_detail, root, attachToRoot);
    }

    @NonNull
    public static AbstractFamilyAccountDetailItemBinding bind(@NonNull View view) {
        // bind attaches to a view already inflated from this layout instead of inflating a new
        // one.
        return DataBindingUtil.bind(view);
    }
}
