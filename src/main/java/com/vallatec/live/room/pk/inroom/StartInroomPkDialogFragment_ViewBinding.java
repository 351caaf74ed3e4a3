/*
 * Connects StartInroomPkDialogFragment's nine view fields to views found by id, and sends clicks
 * from six views to onViewClicked. Three of the clickable views also fill fields, while the close,
 * cancel and next views are looked up only for their listeners. Each clickable view is kept in its
 * own field, so unbind can detach its listener after clearing the fragment's fields.
 */
package com.vallatec.live.room.pk.inroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class StartInroomPkDialogFragment_ViewBinding implements Unbinder {
    private StartInroomPkDialogFragment target;

    /**
     * One per clickable view, kept only for unbind.
     */
    private View viewRankStart;
    private View viewTeamStart;
    private View viewTopic;
    private View viewClose;
    private View viewCancel;
    private View viewStartNext;

    @UiThread
    public StartInroomPkDialogFragment_ViewBinding(final StartInroomPkDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and it appears in the error thrown
        // if the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.bqd, "field 'tvInroomRankStart' and method 'onViewClicked'");
        target.tvInroomRankStart = Utils.castView(view, R.id.bqd, "field 'tvInroomRankStart'", TextView.class);
        viewRankStart = view;
        // Debounced, so clicks arriving before the previous one has been handled are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInroomRankStartLine = Utils.findRequiredViewAsType(source, R.id.bqe, "field 'tvInroomRankStartLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bqo, "field 'tvInroomTeamStart' and method 'onViewClicked'");
        target.tvInroomTeamStart = Utils.castView(view, R.id.bqo, "field 'tvInroomTeamStart'", TextView.class);
        viewTeamStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInroomTeamStartLine = Utils.findRequiredViewAsType(source, R.id.bqp, "field 'tvInroomTeamStartLine'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.b8m, "field 'seekBar'", SeekBar.class);
        // The topic field gets a click listener too, though onViewClicked has no case for its id.
        view = Utils.findRequiredView(source, R.id.s5, "field 'etInroomStartTopic' and method 'onViewClicked'");
        target.etInroomStartTopic = Utils.castView(view, R.id.s5, "field 'etInroomStartTopic'", EditText.class);
        viewTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInroomStartTopicNum = Utils.findRequiredViewAsType(source, R.id.bqm, "field 'tvInroomStartTopicNum'", TextView.class);
        target.tvInroomStartDesc = Utils.findRequiredViewAsType(source, R.id.bqf, "field 'tvInroomStartDesc'", TextView.class);
        target.seekbarTime = Utils.findRequiredViewAsType(source, R.id.by_, "field 'seekbarTime'", TextView.class);
        // Bound only for its click; no field receives this view.
        view = Utils.findRequiredView(source, R.id.a9f, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pd, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next button, which in the fragment dismisses this dialog and opens the join dialog.
        view = Utils.findRequiredView(source, R.id.pe, "method 'onViewClicked'");
        viewStartNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartInroomPkDialogFragment target = this.target;
        // Throws on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInroomRankStart = null;
        target.tvInroomRankStartLine = null;
        target.tvInroomTeamStart = null;
        target.tvInroomTeamStartLine = null;
        target.seekBar = null;
        target.etInroomStartTopic = null;
        target.tvInroomStartTopicNum = null;
        target.tvInroomStartDesc = null;
        target.seekbarTime = null;

        // Listeners are removed through the kept views because the fragment's own fields are
        // already null at this point.
        viewRankStart.setOnClickListener(null);
        viewRankStart = null;
        viewTeamStart.setOnClickListener(null);
        viewTeamStart = null;
        viewTopic.setOnClickListener(null);
        viewTopic = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewStartNext.setOnClickListener(null);
        viewStartNext = null;
    }
}
