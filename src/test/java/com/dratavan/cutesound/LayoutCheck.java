package com.dratavan.cutesound;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where a screen's controls lie: each shown control (a view with a click listener, a field, a check box) must
 * have a size, lie on the screen (or in a list or scroll view that brings it there) and get a touch at its
 * centre (the topmost view that takes the touch there is the control or a view inside it).
 */
public final class LayoutCheck {

    private LayoutCheck() {
    }

    /** The controls under root that are 0 px, off the screen or not reached by a touch, one line each. */
    public static List<String> faults(View root) {
        StartSupport.idle();
        List<String> out = new ArrayList<>();
        Rect screen = new Rect();
        root.getWindowVisibleDisplayFrame(screen);
        check(root, root, screen, out);
        return out;
    }

    /** A finger's tap at the centre of v, given to its window as the screen does (down, then up). */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        StartSupport.idle();
    }

    /** Prints each shown view of root with its place and size, then its faulty controls, and saves a screenshot. */
    public static List<String> dump(View root, String name) {
        List<String> faults = faults(root);
        StringBuilder s = new StringBuilder("== " + name + " " + root.getWidth() + "x" + root.getHeight() + "\n");
        print(root, 0, s);
        System.out.print(s);
        System.out.println("faults " + name + ": " + faults);
        StartSupport.screenshot(root, name);
        return faults;
    }

    private static void print(View v, int depth, StringBuilder s) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        s.append(String.join("", Collections.nCopies(depth, " "))).append(v.getClass().getSimpleName())
                .append(' ').append(name(v)).append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        }
        s.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), depth + 1, s);
            }
        }
    }

    private static void check(View root, View v, Rect screen, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            boolean scrolled = inScroller(v);
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                out.add(name(v) + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (!scrolled && !screen.contains(r)) {
                out.add(name(v) + " is off the screen " + r.toShortString());
            } else if (screen.contains(r.centerX(), r.centerY()) && visible(v)) {
                View target = target(root, r.centerX(), r.centerY());
                if (target == null || !within(target, v) && !within(v, target)) {
                    out.add(name(v) + " is not reached by a touch (" + (target == null ? "nothing" : name(target)) + " takes it)");
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(root, ((ViewGroup) v).getChildAt(i), screen, out);
            }
        }
    }

    /** Whether v's centre is within each of its parents' visible areas (a list row scrolled out is not). */
    private static boolean visible(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.contains(centre(v)[0], centre(v)[1]);
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[] {at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private static boolean inScroller(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof android.support.v4.widget.NestedScrollView
                    || p instanceof android.support.v7.widget.RecyclerView
                    || p instanceof android.support.v4.view.ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View inner, View outer) {
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at (x, y) on the screen, as ViewGroup hands it on: topmost child first. */
    private static View target(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> byZ = new ArrayList<>();
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                byZ.add(g.getChildAt(i));
            }
            byZ.sort((a, b) -> Float.compare(b.getZ(), a.getZ())); // stable: the same Z keeps the last drawn first
            for (View child : byZ) {
                View found = target(child, x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    public static String name(View v) {
        String id = v.getClass().getSimpleName();
        if (v.getId() != View.NO_ID) {
            try {
                id += " " + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id += " #" + v.getId();
            }
        }
        return id;
    }
}
