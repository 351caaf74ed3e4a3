/*
 * Declares the room background screen's binding: a reset button, a theme list, an image preview,
 * an SVGA animation preview and their container. A subclass passes these views in, and they stay
 * fixed after construction. There are no bindable variables. inflate and bind return the binding
 * registered for activity_room_bg, typed as this base.
 */
package com.dratavan.cutesound.databinding;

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
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout activity_room_bg (built as ActivityRoomBgBindingImpl): its views and its variables.
 */
public abstract class ActivityRoomBgBinding extends ViewDataBinding {

    @NonNull
    public final TextView resetButton;
    @NonNull
    public final RecyclerView themeRecycler;
    @NonNull
    public final ImageView bgPreview;
    @NonNull
    public final SVGAImageView svgaPreview;
    @NonNull
    public final FrameLayout previewContainer;

    /**
     * localFieldCount sizes ViewDataBinding's observer table; the subclass passes 0, so nothing is
     * observed.
     */
    protected ActivityRoomBgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView resetButton,
            RecyclerView themeRecycler,
            ImageView bgPreview,
            SVGAImageView svgaPreview,
            FrameLayout previewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.resetButton = resetButton;
        this.themeRecycler = themeRecycler;
        this.bgPreview = bgPreview;
        this.svgaPreview = svgaPreview;
        this.previewContainer = previewContainer;
    }

    @NonNull
    public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the returned tree stays
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_room_bg, root, attachToRoot);
    }

    @NonNull
    public static ActivityRoomBgBinding bind(@NonNull View view) {
        // A binding already stored in the view's tag is returned; otherwise a new one is created.
        return DataBindingUtil.bind(view);
    }
}
