/*
 * Holds six views of layout list_item_ingot_record and one bindable IngotRecordResponseBean. A
 * subclass supplies the views and implements setIngotRecord. getIngotRecord returns the stored
 * field, and inflate and bind obtain the binding through DataBindingUtil.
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
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;

/**
 * Base of the binding for layout list_item_ingot_record (built as IngotRecordItemBinding): its views and its variables.
 */
public abstract class RoomItemBaseBinding extends ViewDataBinding {

    /**
     * avatar is the ConstraintLayout and avatarImage is the ImageView; center is typed only as
     * View, so calls specific to a widget need a cast.
     */
    @NonNull
    public final ConstraintLayout avatar;
    @NonNull
    public final View center;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView timeText;
    /**
     * Protected so the subclass can store the record; getIngotRecord reads it back unchanged.
     */
    @Bindable
    protected IngotRecordResponseBean ingotRecord;

    protected RoomItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout avatar,
            View center,
            ImageView avatarImage,
            LinearLayout ll,
            TextView descText,
            TextView timeText) {
        // Base setup runs first; then each view is stored once in its final field.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.center = center;
        this.avatarImage = avatarImage;
        this.ll = ll;
        this.descText = descText;
        this.timeText = timeText;
    }

    /**
     * The subclass decides what storing a record does; this class only declares the method.
     */
    public abstract void setIngotRecord(@Nullable IngotRecordResponseBean ingotRecord);

    @Nullable
    public IngotRecordResponseBean getIngotRecord() {
        return ingotRecord;
    }

    @NonNull
    public static RoomItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout params from root without adding
        // the view to it.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_ingot_record, root, attachToRoot);
    }

    @NonNull
    public static RoomItemBaseBinding bind(@NonNull View view) {
        // Returns the view's existing binding, or builds one.
        return DataBindingUtil.bind(view);
    }
}
