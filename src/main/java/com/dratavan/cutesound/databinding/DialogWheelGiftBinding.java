/*
 * Abstract base for the dialog_wheel_gift binding, holding the views a subclass passes to the
 * protected constructor and two bindable click listeners. The two listeners are set in different
 * ways. setClickListener is abstract and left to the concrete binding. setClick stores its
 * listener here and raises a property-change notification for id 20, so observers of this binding
 * are told at once. inflate and bind obtain the concrete binding through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.gift.ArcRecyclerView;
import com.dratavan.cutesound.avroom.gift.CanvasView;

/**
 * Base of the binding for layout dialog_wheel_gift (built as GiftPanelBindingImpl): its views and its variables.
 */
public abstract class DialogWheelGiftBinding extends ViewDataBinding {

    @NonNull
    public final CanvasView selectFrame;
    @NonNull
    public final ImageView giftCircle;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ArcRecyclerView rvMerber;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView tvGoldNum;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView tvGiftNumber;
    @NonNull
    public final TextView tvRedDiamon;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Kept apart from mClickListener: in this class only setClick writes it, and getClick returns
     * it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views are stored in parameter order without checks; five TextViews sit side by side, so
     * swapped arguments would compile.
     */
    protected DialogWheelGiftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CanvasView selectFrame,
            ImageView giftCircle,
            LinearLayout actionLayout,
            RecyclerView rvGift,
            RadioGroup rgTab,
            FrameLayout rootLayout,
            ArcRecyclerView rvMerber,
            TextView actionText,
            TextView tvGoldNum,
            TextView extraText,
            TextView tvGiftNumber,
            TextView tvRedDiamon) {
        super(bindingComponent, root, localFieldCount);
        this.selectFrame = selectFrame;
        this.giftCircle = giftCircle;
        this.actionLayout = actionLayout;
        this.rvGift = rvGift;
        this.rgTab = rgTab;
        this.rootLayout = rootLayout;
        this.rvMerber = rvMerber;
        this.actionText = actionText;
        this.tvGoldNum = tvGoldNum;
        this.extraText = extraText;
        this.tvGiftNumber = tvGiftNumber;
        this.tvRedDiamon = tvRedDiamon;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // The field is assigned before the notification, so a callback that calls getClick already
        // sees the new listener.
        notifyPropertyChanged(20);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogWheelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Yields the concrete binding the mapper registers for dialog_wheel_gift, typed as this
        // base.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wheel_gift, root, attachToRoot);
    }

    @NonNull
    public static DialogWheelGiftBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
