/*
 * Abstract base for the dialog_wheel_gift222 binding: it keeps final references to the views a
 * subclass passes to the protected constructor, plus one bindable click listener. The constructor
 * hands the root and localFieldCount to ViewDataBinding and stores each view in parameter order.
 * Many neighbours share a type, so a swapped argument would still compile and only show up at run
 * time. setClickListener is left abstract, so the concrete binding decides how the listener
 * reaches the views, while getClickListener reads the protected field back. inflate and bind go
 * through DataBindingUtil, which builds the concrete binding registered for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.gift.ArcRecyclerView;
import com.dratavan.cutesound.avroom.gift.CanvasView;
import com.dratavan.cutesound.ui.widget.Banner;
import com.dratavan.cutesound.ui.widget.RectLayout;

/**
 * Base of the binding for layout dialog_wheel_gift222 (built as GiftDialogBinding): its views and its variables.
 */
public abstract class DialogWheelGift222Binding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final RectLayout bannerTopLayout;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final CanvasView canvas;
    @NonNull
    public final View closeView;
    @NonNull
    public final ImageView giftEmpty;
    @NonNull
    public final ConstraintLayout gpClNum;
    @NonNull
    public final RadioGroup gpRgTab;
    @NonNull
    public final RadioButton firstTabRadio;
    @NonNull
    public final TextView fourthTabRadio;
    @NonNull
    public final RadioButton secondTabText;
    @NonNull
    public final RadioButton secondTabRadio;
    @NonNull
    public final RadioButton thirdTabRadio;
    @NonNull
    public final TextView fourthTabText;
    @NonNull
    public final TextView thirdTabText;
    @NonNull
    public final TextView gpTvSendGift;
    @NonNull
    public final ImageView icJbRight;
    @NonNull
    public final ImageView icZsRight;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final LinearLayout llGiftEmpty;
    @NonNull
    public final ConstraintLayout numberLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ArcRecyclerView rvMerber;
    @NonNull
    public final TextView sendGiftBlowImg;
    @NonNull
    public final ImageView theCircleGiftBg;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected DialogWheelGift222Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Banner banner,
            RectLayout bannerTopLayout,
            ImageView bgImage,
            CanvasView canvas,
            View closeView,
            ImageView giftEmpty,
            ConstraintLayout gpClNum,
            RadioGroup gpRgTab,
            RadioButton firstTabRadio,
            TextView fourthTabRadio,
            RadioButton secondTabText,
            RadioButton secondTabRadio,
            RadioButton thirdTabRadio,
            TextView fourthTabText,
            TextView thirdTabText,
            TextView gpTvSendGift,
            ImageView icJbRight,
            ImageView icZsRight,
            ImageView imageView15,
            ImageView imageView16,
            LinearLayout llGiftEmpty,
            ConstraintLayout numberLayout,
            RecyclerView recyclerView,
            FrameLayout contentLayout,
            ArcRecyclerView rvMerber,
            TextView sendGiftBlowImg,
            ImageView theCircleGiftBg,
            TextView tvNum,
            View viewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bannerTopLayout = bannerTopLayout;
        this.bgImage = bgImage;
        this.canvas = canvas;
        this.closeView = closeView;
        this.giftEmpty = giftEmpty;
        this.gpClNum = gpClNum;
        this.gpRgTab = gpRgTab;
        this.firstTabRadio = firstTabRadio;
        this.fourthTabRadio = fourthTabRadio;
        this.secondTabText = secondTabText;
        this.secondTabRadio = secondTabRadio;
        this.thirdTabRadio = thirdTabRadio;
        this.fourthTabText = fourthTabText;
        this.thirdTabText = thirdTabText;
        this.gpTvSendGift = gpTvSendGift;
        this.icJbRight = icJbRight;
        this.icZsRight = icZsRight;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.llGiftEmpty = llGiftEmpty;
        this.numberLayout = numberLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.rvMerber = rvMerber;
        this.sendGiftBlowImg = sendGiftBlowImg;
        this.theCircleGiftBg = theCircleGiftBg;
        this.tvNum = tvNum;
        this.viewBottom = viewBottom;
    }

    /**
     * Abstract, so how the listener is stored and applied is up to the concrete binding.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogWheelGift222Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The static type is this base, but the object returned is the binding class the
        // data-binding mapper registers for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wheel_gift222, root, attachToRoot);
    }

    @NonNull
    public static DialogWheelGift222Binding bind(@NonNull View view) {
        // Returns the binding already tagged on the view if there is one; otherwise one is created
        // for the view's layout.
        return DataBindingUtil.bind(view);
    }
}
