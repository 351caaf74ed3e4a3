/* Stand-in for NewbieGuide (com.app.hubert.guide): a layout placed next to a highlight. */
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
