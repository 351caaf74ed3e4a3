/*
 * Wires GiftTurntableDialogFragment's views for ButterKnife. The constructor finds the list and
 * refresh layout by id and attaches a debounced click listener that calls onViewClicked. unbind
 * undoes all of this.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class GiftTurntableDialogFragment_ViewBinding implements Unbinder {
    private GiftTurntableDialogFragment target;

    private View clickView;

    @UiThread
    public GiftTurntableDialogFragment_ViewBinding(final GiftTurntableDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.b7k, "field 'rvTtBoxList'", RecyclerView.class);
        target.srfRecord = Utils.findRequiredViewAsType(source, R.id.b_u, "field 'srfRecord'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ael, "method 'onViewClicked'");
        clickView = view;
        // The anonymous listener captures target, so the view holds the fragment until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftTurntableDialogFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTtBoxList = null;
        target.srfRecord = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }
}
