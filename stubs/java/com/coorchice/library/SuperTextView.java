/* Stand-in for SuperTextView (com.coorchice.library): a TextView with a rounded, filled and stroked
 * background (drawn through a GradientDrawable). */
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The corner, solid and stroke layout attributes are not read here, unlike SuperTextView, so all
 * four start at zero until a setter runs.
 */
public class SuperTextView extends TextView {
    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each setter replaces the view's background with a new GradientDrawable, where the library
     * paints these itself while drawing.
     */
    private void applyBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(corner);
        d.setColor(solid);
        if (strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor);
        setBackground(d);
    }

    public float getCorner() {
        return corner;
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        applyBackground();
        return this;
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        applyBackground();
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
        return this;
    }
}
