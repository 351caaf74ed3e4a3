/*
 * Binds TtBoxDialogFragment's six view fields by id for ButterKnife. It also attaches debounced
 * click listeners to the close icon and the refresh layout, and both forward the clicked view to
 * onViewClicked. unbind reverses this: it nulls all six fields, detaches both listeners, and
 * throws if it has already run.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.turntable.widget.TtBoxProgressWidget;
import com.vallatec.wanpi.R;

public class TtBoxDialogFragment_ViewBinding implements Unbinder {
    private TtBoxDialogFragment target;

    private View closeView;
    private View refreshLayoutView;

    @UiThread
    public TtBoxDialogFragment_ViewBinding(final TtBoxDialogFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast with castView for the
        // field, and kept in closeView or refreshLayoutView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.aef, "field 'ivTtBoxClose' and method 'onViewClicked'");
        target.ivTtBoxClose = Utils.castView(view, R.id.aef, "field 'ivTtBoxClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id to tell the
                // two sources apart.
                target.onViewClicked(p0);
            }
        });
        target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.b7j, "field 'rvTtBoxList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.b9d, "field 'sflTtBox' and method 'onViewClicked'");
        target.sflTtBox = Utils.castView(view, R.id.b9d, "field 'sflTtBox'", SwipeRefreshLayout.class);
        refreshLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws when the id is missing or the view is of another class, so
        // a layout mismatch fails at bind time rather than later.
        target.tpwTt = Utils.findRequiredViewAsType(source, R.id.bhw, "field 'tpwTt'", TtBoxProgressWidget.class);
        target.dtvBoxKey = Utils.findRequiredViewAsType(source, R.id.px, "field 'dtvBoxKey'", DrawableTextView.class);
        target.tvBoxSub = Utils.findRequiredViewAsType(source, R.id.c2k, "field 'tvBoxSub'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TtBoxDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTtBoxClose = null;
        target.rvTtBoxList = null;
        target.sflTtBox = null;
        target.tpwTt = null;
        target.dtvBoxKey = null;
        target.tvBoxSub = null;

        // Removing the listeners drops the references their anonymous classes hold to the
        // fragment, which they captured through target.
        closeView.setOnClickListener(null);
        closeView = null;
        refreshLayoutView.setOnClickListener(null);
        refreshLayoutView = null;

    }
}
