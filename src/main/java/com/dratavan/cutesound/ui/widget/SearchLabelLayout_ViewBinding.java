/*
 * Connects SearchLabelLayout to its inflated views. The constructor looks up labels_history into
 * mLabelHistory and wires the tv_clear view to onClear through a debouncing click listener; unbind
 * releases both.
 */
package com.dratavan.cutesound.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;

public class SearchLabelLayout_ViewBinding implements Unbinder {
    private SearchLabelLayout target;

    private View tvClear;

    @UiThread
    public SearchLabelLayout_ViewBinding(SearchLabelLayout target) {
        // The single-argument form searches the target's own children, matching the layout binding
        // itself after inflating into itself.
        this(target, target);
    }

    @UiThread
    public SearchLabelLayout_ViewBinding(final SearchLabelLayout target, View source) {
        this.target = target;

        target.mLabelHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'mLabelHistory'", LabelsView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClear'");
        tvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLabelLayout target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabelHistory = null;

        tvClear.setOnClickListener(null);
        tvClear = null;
    }
}
