/*
 * Abstract base for the binding of layout dialog_edit_my_plate_content. It holds the layout's text
 * field, its three text buttons and two variables: a HourRankDialogFragment and a
 * GetHourRankingBean. The concrete subclass implements both setters and decides how the variables
 * reach the views, while the getters here only return what was stored, which is null until set.
 * inflate and bind return whichever binding DataBindingUtil maps to the layout, typed as this
 * base.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.mellador.siyu.circle.bean.GetHourRankingBean;
import com.vallatec.live.room.hourRank.HourRankDialogFragment;

/**
 * Base of the binding for layout dialog_edit_my_plate_content (built as HourRankDialogBinding): its views and its variables.
 */
public abstract class DialogEditPlateBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Stored by the subclass's setHourRankInfo and read back through getHourRankInfo.
     */
    @Bindable
    protected HourRankDialogFragment hourRankInfo;
    /**
     * Stored by the subclass's setHourRankingBean and read back through getHourRankingBean.
     */
    @Bindable
    protected GetHourRankingBean hourRankingBean;

    /**
     * Each view comes already resolved from the subclass; localFieldCount is handed unchanged to
     * ViewDataBinding.
     */
    protected DialogEditPlateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etContent,
            TextView tvCancel,
            TextView tvOk,
            TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setHourRankInfo(@Nullable HourRankDialogFragment hourRankInfo);

    @Nullable
    public HourRankDialogFragment getHourRankInfo() {
        return hourRankInfo;
    }

    public abstract void setHourRankingBean(@Nullable GetHourRankingBean hourRankingBean);

    @Nullable
    public GetHourRankingBean getHourRankingBean() {
        return hourRankingBean;
    }

    @NonNull
    public static DialogEditPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_edit_my_plate_content and returns the generated binding for it as this
        // base type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_my_plate_content, root, attachToRoot);
    }

    @NonNull
    public static DialogEditPlateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
