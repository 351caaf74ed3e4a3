/*
 * Abstract base for the binding of layout dialog_family_dedicate, holding its text views, a row
 * layout and two click-listener variables. Most views come in through the constructor from the
 * subclass, while dedicate1 to dedicate8 and the remaining-dedication text are looked up by id in
 * the root view. setClick keeps the listener in mClick and then passes it to the abstract
 * setClickListener. A caller can therefore use either setter name, and the subclass's handling of
 * clickListener still runs. The static inflate and bind return the binding DataBindingUtil maps to
 * the layout, typed as this base.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_family_dedicate (built as GiftDetailBinding): its views and its variables.
 */
public abstract class DialogFamilyDedicateBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView dedicate1;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView textView27;
    public final TextView tvRemainingDedication;
    public final TextView dedicate2;
    public final TextView dedicate3;
    public final TextView dedicate4;
    public final TextView dedicate5;
    public final TextView dedicate6;
    public final TextView dedicate7;
    public final TextView dedicate8;
    /**
     * Written by the subclass's setClickListener, which setClick also calls.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Holds the listener last given to setClick; it stays null if only setClickListener is used.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialogFamilyDedicateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView textView10,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView dedicate1,
            LinearLayout linearLayout1,
            TextView text1,
            TextView textView27) {
        // localFieldCount goes unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.dedicate1 = root.findViewById(R.id.dedicate1);
        this.linearLayout1 = linearLayout1;
        this.text1 = text1;
        this.textView27 = textView27;
        // views the screens reach that the Impl does not hand over
        this.tvRemainingDedication = root.findViewById(R.id.tv_remaining_dedication);
        this.dedicate2 = root.findViewById(R.id.dedicate2);
        this.dedicate3 = root.findViewById(R.id.dedicate3);
        this.dedicate4 = root.findViewById(R.id.dedicate4);
        this.dedicate5 = root.findViewById(R.id.dedicate5);
        this.dedicate6 = root.findViewById(R.id.dedicate6);
        this.dedicate7 = root.findViewById(R.id.dedicate7);
        this.dedicate8 = root.findViewById(R.id.dedicate8);
    }

    /**
     * Implemented by the concrete binding; setClick calls it with the same listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Stores the listener first and then forwards it, so getClick already returns it while
     * setClickListener runs.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // A null click is forwarded in the same way, and the subclass decides what that does to
        // the views.
        setClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogFamilyDedicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_family_dedicate and returns the mapped binding as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_family_dedicate, root, attachToRoot);
    }

    @NonNull
    public static DialogFamilyDedicateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
