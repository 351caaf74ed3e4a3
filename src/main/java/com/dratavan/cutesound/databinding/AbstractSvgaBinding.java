/*
 * Declares final references to an image, an SVGA animation view and a close text in one layout,
 * with no bindable variables. SvgaBinding finds the views and passes them to the constructor, and
 * the final fields keep those references for the binding's lifetime.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractSvgaBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @android.support.annotation.NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;
    @android.support.annotation.NonNull
    public final TextView closeText;
    protected AbstractSvgaBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , com.opensource.svgaplayer.SVGAImageView svgaImage
        , TextView closeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.svgaImage = svgaImage;
        this.closeText = closeText;
    }

}
