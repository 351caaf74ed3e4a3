/*
 * Looks up the record dialog's list and refresh views in the inflated layout, writes them into the
 * fragment's fields, and sends clicks on the close view to onViewClicked through a debouncing
 * listener. unbind nulls those fields and the listener, and it can run only once per binding: a
 * second call throws IllegalStateException.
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

public class TtRecordDialogFragment_ViewBinding implements Unbinder {
    private TtRecordDialogFragment target;

    private View dismissView;
    @UiThread
    public TtRecordDialogFragment_ViewBinding(TtRecordDialogFragment target, View source) {
        this.target = target;

        target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.rv_tt_box_list, "field 'rvTtBoxList'", RecyclerView.class);
        target.srfRecord = Utils.findRequiredViewAsType(source, R.id.srf_record, "field 'srfRecord'", SwipeRefreshLayout.class);
        // Kept in a field only so unbind can detach its click listener.
        dismissView = Utils.findRequiredView(source, R.id.tt_record_close, "method 'onViewClicked'");
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        TtRecordDialogFragment target = this.target;
        // target also serves as the bound flag. It is nulled before the fields are cleared, so a
        // repeated unbind fails at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTtBoxList = null;
        target.srfRecord = null;

        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
