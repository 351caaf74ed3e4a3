/* Stand-in for NewbieGuide (com.app.hubert.guide): shows a guide's pages one after another in a layer
 * over the activity's content. Unless "always show", a label is shown only as many times as set
 * (kept in SharedPreferences "NewbieGuide"). */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private final Activity activity;
    private final SharedPreferences sp;
    private FrameLayout layer;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.sp = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
    }

    public void show() {
        final int showed = sp.getInt(builder.label, 0);
        if (!builder.alwaysShow && showed >= builder.showCounts) {
            return;
        }
        if (builder.guidePages.isEmpty() || layer != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // No enter or exit animation is played here, unlike NewbieGuide, whose pages can set them.
        layer = new FrameLayout(activity);
        layer.setClickable(true);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sp.edit().putInt(builder.label, showed + 1).apply();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    public void showPage(int position) {
        if (layer == null || position < 0 || position >= builder.guidePages.size()) {
            return;
        }
        current = position;
        layer.removeAllViews();
        GuidePage page = builder.guidePages.get(position);
        // Only the background colour and the page's layout are drawn; NewbieGuide also clears the
        // page's highlighted areas out of the background, which this stub never does.
        layer.setBackgroundColor(page.getBackgroundColor() != 0 ? page.getBackgroundColor() : 0xb2000000);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviewOrNext();
            }
        };
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), layer, false);
            layer.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View v = view.findViewById(id);
                if (v != null) v.setOnClickListener(next);
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        layer.setOnClickListener(page.isEverywhereCancelable() ? next : null);
    }

    private void showPreviewOrNext() {
        if (current < builder.guidePages.size() - 1) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (layer == null) return;
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) parent.removeView(layer);
        layer = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    public void resetLabel() {
        resetLabel(builder.label);
    }

    public void resetLabel(String label) {
        sp.edit().putInt(label, 0).apply();
    }
}
