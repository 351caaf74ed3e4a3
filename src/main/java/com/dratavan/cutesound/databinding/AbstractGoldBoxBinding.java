/*
 * Declares the typed view holder for a layout with a cover image, a list, a content column and a
 * frame container, plus one bindable GoldBoxData variable. A concrete subclass passes the inflated
 * views to the constructor, which stores each one once in a final public field. The subclass also
 * implements setGoldBox, and callers read the view fields directly after inflation.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;

public abstract class AbstractGoldBoxBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FrameLayout containerLayout;
    @Bindable
    protected GoldBoxData goldBox;

    protected AbstractGoldBoxBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     LinearLayout contentLayout,
                                     ImageView coverImage,
                                     RecyclerView listView,
                                     FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.listView = listView;
        this.containerLayout = containerLayout;
    }

    public abstract void setGoldBox(@Nullable GoldBoxData goldBox);
}
