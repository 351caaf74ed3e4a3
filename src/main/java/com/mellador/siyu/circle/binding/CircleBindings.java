/*
 * Static helpers that set a TextView's text from a moment's values. Like and visit counts go
 * through CountFormatter, times go through TimeUtils with the view's context, and the privacy code
 * is looked up in a fixed label table.
 */
package com.mellador.siyu.circle.binding;

import android.widget.TextView;

import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.text.CountFormatter;

/** The texts the moment layouts bind: counts (shortened past ten thousand), times and who can see. */
public final class CircleBindings {

    /**
     * Indexed by privacy code 0 to 3, in the same order as the choices of CircleTypeDialog.
     */
    private static final String[] PRIVACY = {"仅自己可见", "朋友可见", "粉丝可见", "公开"};

    private CircleBindings() {
    }

    public static void bindLikeCount(TextView view, long count, int scale) {
        view.setText(CountFormatter.formatCountText(count, scale));
    }

    public static void bindLikeCountSecondary(TextView view, long count, int scale) {
        view.setText(CountFormatter.formatCountLabel(count, scale));
    }

    public static void bindVisitCount(TextView view, long count, int scale) {
        view.setText(CountFormatter.formatCount(count, scale));
    }

    public static void bindTime(TextView view, long time) {
        view.setText(TimeUtils.formatTime(view.getContext(), time));
    }

    public static void bindPrivacy(TextView view, int privacy) {
        // A code outside 0..3, such as -1 or 4, clears the text instead of throwing an index
        // error.
        view.setText(privacy >= 0 && privacy < PRIVACY.length ? PRIVACY[privacy] : "");
    }
}
