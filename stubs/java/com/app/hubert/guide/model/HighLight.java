/* Stand-in for NewbieGuide (com.app.hubert.guide): a highlighted area of a guide page. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final RectF rectF;
    final Shape shape;
    final int round;
    final int padding;

    HighLight(View view, RectF rectF, Shape shape, int round, int padding) {
        this.view = view;
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    public Shape getShape() {
        return shape;
    }

    /** The area on screen: the given rectangle, or the view's bounds on screen plus the padding. */
    public RectF getRectF() {
        if (rectF != null) return rectF;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new RectF(loc[0] - padding, loc[1] - padding, loc[0] + view.getWidth() + padding, loc[1] + view.getHeight() + padding);
    }
}
