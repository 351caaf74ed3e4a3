/*
 * Gives code one binding object for reaching the views of a room overlay layout: the root
 * constraint layout, cover and background images, a movable view, an effect frame, two SVGA
 * animation views, a name label and two lazily inflated stubs. It declares no bindable variables,
 * so nothing here triggers a rebind. The constructor only forwards the base binding arguments and
 * stores each view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractRoomOverlayBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.dratavan.cutesound.avroom.widget.MoveView moveView;
    @NonNull
    public final android.widget.FrameLayout effectFrame;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView giftAnimView;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView entryAnimView;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * The stubs are ViewStubProxy wrappers rather than views, because the layouts behind them are
     * not inflated until a caller asks the proxy to inflate them.
     */
    @NonNull
    public final ViewStubProxy stubTop;
    @NonNull
    public final ViewStubProxy stubBottom;

    protected AbstractRoomOverlayBinding(android.databinding.DataBindingComponent bindingComponent, View root,int localFieldCount,
        android.support.constraint.ConstraintLayout rootLayout
        ,android.widget.ImageView coverImage
        ,com.dratavan.cutesound.avroom.widget.MoveView moveView
        ,android.widget.FrameLayout effectFrame
        ,android.widget.RelativeLayout contentLayout
        ,android.widget.ImageView bgImage
        ,com.opensource.svgaplayer.SVGAImageView giftAnimView
        ,com.opensource.svgaplayer.SVGAImageView entryAnimView
        ,android.widget.TextView nameText
        ,ViewStubProxy stubTop
        ,ViewStubProxy stubBottom
    ) {
        // The base constructor must run first; every field assignment after it is a plain store
        // with no null check.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.moveView = moveView;
        this.effectFrame = effectFrame;
        this.contentLayout = contentLayout;
        this.bgImage = bgImage;
        this.giftAnimView = giftAnimView;
        this.entryAnimView = entryAnimView;
        this.nameText = nameText;
        this.stubTop = stubTop;
        this.stubBottom = stubBottom;
    }

}
