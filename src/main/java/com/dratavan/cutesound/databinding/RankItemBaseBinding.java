/*
 * Gives the code that draws one rank row typed handles to six views: a portrait and its background
 * image, two LinearLayouts for the content and the row itself, and name and rank labels. A
 * subclass supplies them through the constructor; inflate creates the layout
 * item_recyclerview_wheel_surf_magic_rank_item with its binding, and bind attaches to a view
 * already inflated.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout item_recyclerview_wheel_surf_magic_rank_item (built as RankItemBinding): its views and its variables.
 */
public abstract class RankItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final ImageView ivPortraitBackground;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;

    protected RankItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivPortrait,
            ImageView ivPortraitBackground,
            LinearLayout llContent,
            LinearLayout rootLayout,
            TextView tvName,
            TextView tvRank) {
        // Parameter order matters: two ImageViews and two LinearLayouts share types, so a swapped
        // pair would compile yet bind the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.ivPortrait = ivPortrait;
        this.ivPortraitBackground = ivPortraitBackground;
        this.llContent = llContent;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @NonNull
    public static RankItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete class registered for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_recyclerview_wheel_surf_magic_rank_item, root, attachToRoot);
    }

    @NonNull
    public static RankItemBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
