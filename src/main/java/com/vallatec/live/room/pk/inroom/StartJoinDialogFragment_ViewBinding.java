/*
 * Ties StartJoinDialogFragment to its layout with ButterKnife. The constructor finds each required
 * view in the source view by id, stores it in the matching field on the fragment, and, for
 * clickable views, sets a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked. Every clickable view is also kept here so unbind can remove its listener.
 * unbind must be called once, when the views are torn down: it nulls the fragment's view fields,
 * detaches every listener and clears this object's own references.
 */
package com.vallatec.live.room.pk.inroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.vallatec.wanpi.R;
import com.opensource.svgaplayer.SVGAImageView;

public class StartJoinDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind detect that the bindings are already
   * cleared.
   */
  private StartJoinDialogFragment target;

  @UiThread
  public StartJoinDialogFragment_ViewBinding(StartJoinDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because each one is both stored on the target and kept here.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvInroomOnMic = Utils.findRequiredViewAsType(source, R.id.b6k, "field 'rvInroomOnMic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pc, "field 'dtvInroomInvite' and method 'onViewClicked'");
    target.dtvInroomInvite = Utils.castView(view, R.id.pc, "field 'dtvInroomInvite'", DrawableTextView.class);
    // Kept here so unbind can detach this view's listener.
    viewPc = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvInroomOnline = Utils.findRequiredViewAsType(source, R.id.b6l, "field 'rvInroomOnline'", RecyclerView.class);
    target.groupOnlineList = Utils.findRequiredViewAsType(source, R.id.yu, "field 'groupOnlineList'", Group.class);
    target.groupOnlyOnmicList = Utils.findRequiredViewAsType(source, R.id.yv, "field 'groupOnlyOnmicList'", Group.class);
    view = Utils.findRequiredView(source, R.id.pn, "field 'dtvSelectTeam' and method 'onViewClicked'");
    target.dtvSelectTeam = Utils.castView(view, R.id.pn, "field 'dtvSelectTeam'", DrawableTextView.class);
    viewPn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp, "field 'dtvSelectTeamRed' and method 'onViewClicked'");
    target.dtvSelectTeamRed = Utils.castView(view, R.id.pp, "field 'dtvSelectTeamRed'", DrawableTextView.class);
    viewPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.po, "field 'dtvSelectTeamBlue' and method 'onViewClicked'");
    target.dtvSelectTeamBlue = Utils.castView(view, R.id.po, "field 'dtvSelectTeamBlue'", DrawableTextView.class);
    viewPo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for display only, so it gets no click listener.
    target.svgaStarUp = Utils.findRequiredViewAsType(source, R.id.bc4, "field 'svgaStarUp'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.a9f, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.a9f, "field 'ivBack'", ImageView.class);
    viewA9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only forward clicks; the fragment has no field for them, so they are held only
    // here.
    viewA9e = Utils.findRequiredView(source, R.id.a9e, "method 'onViewClicked'");
    viewA9e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewPf = Utils.findRequiredView(source, R.id.pf, "method 'onViewClicked'");
    viewPf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewPg = Utils.findRequiredView(source, R.id.pg, "method 'onViewClicked'");
    viewPg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewPd = Utils.findRequiredView(source, R.id.pd, "method 'onViewClicked'");
    viewPd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewPe = Utils.findRequiredView(source, R.id.pe, "method 'onViewClicked'");
    viewPe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every listener forwards to the same onViewClicked, which must tell the views apart by the
    // View it receives.
    viewL0 = Utils.findRequiredView(source, R.id.l0, "method 'onViewClicked'");
    viewL0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartJoinDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Clearing the fragment's fields lets the views be released once they are torn down.
    target.rvInroomOnMic = null;
    target.dtvInroomInvite = null;
    target.rvInroomOnline = null;
    target.groupOnlineList = null;
    target.groupOnlyOnmicList = null;
    target.dtvSelectTeam = null;
    target.dtvSelectTeamRed = null;
    target.dtvSelectTeamBlue = null;
    target.svgaStarUp = null;
    target.ivBack = null;

    // Removing the listeners drops their hold on the fragment, because each listener refers to
    // target.
    viewPc.setOnClickListener(null);
    viewPc = null;
    viewPn.setOnClickListener(null);
    viewPn = null;
    viewPp.setOnClickListener(null);
    viewPp = null;
    viewPo.setOnClickListener(null);
    viewPo = null;
    viewA9f.setOnClickListener(null);
    viewA9f = null;
    viewA9e.setOnClickListener(null);
    viewA9e = null;
    viewPf.setOnClickListener(null);
    viewPf = null;
    viewPg.setOnClickListener(null);
    viewPg = null;
    viewPd.setOnClickListener(null);
    viewPd = null;
    viewPe.setOnClickListener(null);
    viewPe = null;
    viewL0.setOnClickListener(null);
    viewL0 = null;
  }

  /**
   * View holding the first clickable view's listener; all eleven such fields are set only by the
   * constructor and cleared only by unbind.
   */
  private View viewPc;

  private View viewPn;

  private View viewPp;

  private View viewPo;

  private View viewA9f;

  private View viewA9e;

  private View viewPf;

  private View viewPg;

  private View viewPd;

  private View viewPe;

  private View viewL0;
}
