/*
 * Exposes eight views of a search layout as public final fields, taken from the subclass
 * constructor in parameter order, plus a bindable click listener that the subclass applies to
 * views. Callers use the fields directly instead of looking views up.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.ui.widget.SearchLabelLayout;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SearchLabelLayout labelLayout;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * One listener for every view it is applied to, so the handler tells taps apart by the view
     * passed in.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewpager;

    protected SearchFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 ImageView backButton, SearchLabelLayout labelLayout, LinearLayout llContent,
                                 EditText searchEdit, ImageView searchIcon, SlidingTabLayout tabLayout,
                                 TextView titleText,
                                 ViewPager viewpager) {
        // Views are assigned in parameter order, so a subclass passing them in a different order
        // binds the wrong view to each name.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.labelLayout = labelLayout;
        this.llContent = llContent;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewpager = viewpager;
    }
}
