/*
 * Connects InvitePkDialogFragment's nine view fields to views found by id in the inflated layout,
 * and routes clicks on its two buttons to onViewClicked. The constructor does every lookup and
 * keeps both clickable views, which unbind later uses to clear the fields and detach those
 * listeners.
 */
package com.vallatec.live.room.pk.inroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.vallatec.wanpi.R;

public class InvitePkDialogFragment_ViewBinding implements Unbinder {
    private InvitePkDialogFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewStartNext;
    private View viewCancel;

    @UiThread
    public InvitePkDialogFragment_ViewBinding(final InvitePkDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvInvitePkNick = Utils.findRequiredViewAsType(source, R.id.bqq, "field 'tvInvitePkNick'", TextView.class);
        target.tvInvitePkTitle = Utils.findRequiredViewAsType(source, R.id.bqs, "field 'tvInvitePkTitle'", TextView.class);
        target.tvInvitePkTeam = Utils.findRequiredViewAsType(source, R.id.bqr, "field 'tvInvitePkTeam'", TextView.class);
        target.tvSeekbarTime = Utils.findRequiredViewAsType(source, R.id.by_, "field 'tvSeekbarTime'", TextView.class);
        target.tvInroomStartTimeDesc = Utils.findRequiredViewAsType(source, R.id.bqj, "field 'tvInroomStartTimeDesc'", TextView.class);
        // This view is both a field and a click target, so it is looked up once, cast to the field
        // type, and given a listener.
        view = Utils.findRequiredView(source, R.id.pe, "field 'dtvInroomStartNext' and method 'onViewClicked'");
        target.dtvInroomStartNext = Utils.castView(view, R.id.pe, "field 'dtvInroomStartNext'", TextView.class);
        viewStartNext = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, then forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDescTips = Utils.findRequiredViewAsType(source, R.id.bqk, "field 'tvDescTips'", TextView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.yt, "field 'group'", Group.class);
        view = Utils.findRequiredView(source, R.id.pd, "field 'dtvCancel' and method 'onViewClicked'");
        target.dtvCancel = Utils.castView(view, R.id.pd, "field 'dtvCancel'", DrawableTextView.class);
        viewCancel = view;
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
        InvitePkDialogFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvitePkNick = null;
        target.tvInvitePkTitle = null;
        target.tvInvitePkTeam = null;
        target.tvSeekbarTime = null;
        target.tvInroomStartTimeDesc = null;
        target.dtvInroomStartNext = null;
        target.tvDescTips = null;
        target.group = null;
        target.dtvCancel = null;

        // Detaching the listeners keeps clicks from reaching a fragment whose view fields are now
        // null.
        viewStartNext.setOnClickListener(null);
        viewStartNext = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
