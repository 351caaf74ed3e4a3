/*
 * Binds TurntableDialogFragment's 39 view fields from the inflated layout `source` and sends
 * clicks from 16 views to the fragment's one onViewClicked(View). Fifteen of those clickable views
 * are also stored as fragment fields, and one is clickable only. For each clickable view the
 * constructor looks it up, type-checks it, keeps it in a private view field and attaches a
 * debouncing listener; the other 24 fields are only looked up and cast. unbind() undoes this once:
 * it clears target, nulls every fragment field, then removes each listener through the kept views.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.live.room.turntable.widget.TurnProgressView;
import com.vallatec.live.room.turntable.widget.TurntableView;
import com.vallatec.wanpi.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TurntableDialogFragment_ViewBinding implements Unbinder {
  /**
   * Serves as both the fragment reference and the bound marker; it is null after unbind(), which
   * is what makes a repeated call throw.
   */
  private TurntableDialogFragment target;

  /**
   * Each private view field here exists only so unbind() can reach a view whose listener it must
   * detach; there is one per listener attached in the constructor.
   */
  private View viewIvStart;

  private View viewIvTurntableBox;

  private View viewTvTurntableBox;

  private View viewIvTurntableRule;

  private View viewIvTurntableClose;

  private View viewIvTurntableSkill;

  private View viewTvTurntableSkill;

  private View viewFlTurntableOne;

  private View viewFlTurntableTwo;

  private View viewFlTurntableThree;

  private View viewTvTurntableRecord;

  private View viewTvTurntableRanking;

  private View viewClGuideRoot2;

  private View viewClGuideRoot3;

  private View viewTvTtStar;

  // bound only for its click handler, no field on the fragment
  private View viewClickOnly;

  /**
   * A required id missing from source, or present with another class, makes Utils throw
   * IllegalStateException naming the field or method. Fields assigned before that point stay set
   * on the fragment, and no binder is returned, so unbind() never runs for it.
   */
  @UiThread
  public TurntableDialogFragment_ViewBinding(final TurntableDialogFragment target, View source) {
    this.target = target;

    View view;
    // The twenty views from clRoot to tvJoyName are plain lookups with no listener and no private
    // view field. The requested class must match the layout, e.g. turntableView must be a
    // TurntableView and sivGift an SVGAImageView.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.ky, "field 'clRoot'", ConstraintLayout.class);
    target.rvTurntableGiftList = Utils.findRequiredViewAsType(source, R.id.b7m, "field 'rvTurntableGiftList'", RecyclerView.class);
    target.turntableView = Utils.findRequiredViewAsType(source, R.id.c73, "field 'turntableView'", TurntableView.class);
    target.ivTurntable = Utils.findRequiredViewAsType(source, R.id.af3, "field 'ivTurntable'", ImageView.class);
    target.tpProgress = Utils.findRequiredViewAsType(source, R.id.bhv, "field 'tpProgress'", TurnProgressView.class);
    target.ivTurntableOne = Utils.findRequiredViewAsType(source, R.id.af7, "field 'ivTurntableOne'", ImageView.class);
    target.llTurntableOne = Utils.findRequiredViewAsType(source, R.id.aoc, "field 'llTurntableOne'", LinearLayout.class);
    target.ivTurntableTwo = Utils.findRequiredViewAsType(source, R.id.afa, "field 'ivTurntableTwo'", ImageView.class);
    target.llTurntableTwo = Utils.findRequiredViewAsType(source, R.id.aoe, "field 'llTurntableTwo'", LinearLayout.class);
    target.ivTurntableThree = Utils.findRequiredViewAsType(source, R.id.af_, "field 'ivTurntableThree'", ImageView.class);
    target.llTurntableThree = Utils.findRequiredViewAsType(source, R.id.aod, "field 'llTurntableThree'", LinearLayout.class);
    target.tvTipOne = Utils.findRequiredViewAsType(source, R.id.c14, "field 'tvTipOne'", TextView.class);
    target.ivTipOne = Utils.findRequiredViewAsType(source, R.id.ady, "field 'ivTipOne'", ImageView.class);
    target.tvTipTwo = Utils.findRequiredViewAsType(source, R.id.c18, "field 'tvTipTwo'", TextView.class);
    target.ivTipTwo = Utils.findRequiredViewAsType(source, R.id.ae0, "field 'ivTipTwo'", ImageView.class);
    target.tvTipThree = Utils.findRequiredViewAsType(source, R.id.c16, "field 'tvTipThree'", TextView.class);
    target.ivTipThree = Utils.findRequiredViewAsType(source, R.id.adz, "field 'ivTipThree'", ImageView.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.c8u, "field 'vpMessage'", ViewFlipper.class);
    target.sivGift = Utils.findRequiredViewAsType(source, R.id.b_0, "field 'sivGift'", SVGAImageView.class);
    target.tvJoyName = Utils.findRequiredViewAsType(source, R.id.br6, "field 'tvJoyName'", TextView.class);
    // One lookup serves both the field and the handler, hence the combined description. The same
    // view is then cast, stored on the fragment, and kept in viewIvStart for unbind().
    view = Utils.findRequiredView(source, R.id.ad2, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.ad2, "field 'ivStart'", ImageView.class);
    viewIvStart = view;
    // Every listener forwards to the same onViewClicked with the tapped view, so the fragment must
    // branch on v. The debouncing base drops a tap that arrives before the main thread has run the
    // re-enable it posts after the previous one, across all of these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clJoyTime = Utils.findRequiredViewAsType(source, R.id.ke, "field 'clJoyTime'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.c0s, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.af5, "field 'ivTurntableBox' and method 'onViewClicked'");
    // castView requires an SVGAImageView here rather than a plain ImageView, so changing the
    // layout element's class breaks binding at this line.
    target.ivTurntableBox = Utils.castView(view, R.id.af5, "field 'ivTurntableBox'", SVGAImageView.class);
    viewIvTurntableBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The box has both an image and a text wired to the handler, so a tap on either reaches
    // onViewClicked; the skill pair below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.c36, "field 'tvTurntableBox' and method 'onViewClicked'");
    target.tvTurntableBox = Utils.castView(view, R.id.c36, "field 'tvTurntableBox'", TextView.class);
    viewTvTurntableBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.af8, "field 'ivTurntableRule' and method 'onViewClicked'");
    target.ivTurntableRule = Utils.castView(view, R.id.af8, "field 'ivTurntableRule'", ImageView.class);
    viewIvTurntableRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.af6, "field 'ivTurntableClose' and method 'onViewClicked'");
    target.ivTurntableClose = Utils.castView(view, R.id.af6, "field 'ivTurntableClose'", ImageView.class);
    viewIvTurntableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.af9, "field 'ivTurntableSkill' and method 'onViewClicked'");
    target.ivTurntableSkill = Utils.castView(view, R.id.af9, "field 'ivTurntableSkill'", SVGAImageView.class);
    viewIvTurntableSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c3_, "field 'tvTurntableSkill' and method 'onViewClicked'");
    target.tvTurntableSkill = Utils.castView(view, R.id.c3_, "field 'tvTurntableSkill'", TextView.class);
    viewTvTurntableSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three FrameLayouts, each with its own listener and private view field. The ImageViews and
    // LinearLayouts bound earlier as ivTurntableOne, llTurntableOne and so on have no listener of
    // their own.
    view = Utils.findRequiredView(source, R.id.w2, "field 'flTurntableOne' and method 'onViewClicked'");
    target.flTurntableOne = Utils.castView(view, R.id.w2, "field 'flTurntableOne'", FrameLayout.class);
    viewFlTurntableOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.w4, "field 'flTurntableTwo' and method 'onViewClicked'");
    target.flTurntableTwo = Utils.castView(view, R.id.w4, "field 'flTurntableTwo'", FrameLayout.class);
    viewFlTurntableTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.w3, "field 'flTurntableThree' and method 'onViewClicked'");
    target.flTurntableThree = Utils.castView(view, R.id.w3, "field 'flTurntableThree'", FrameLayout.class);
    viewFlTurntableThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c39, "field 'tvTurntableRecord' and method 'onViewClicked'");
    target.tvTurntableRecord = Utils.castView(view, R.id.c39, "field 'tvTurntableRecord'", TextView.class);
    viewTvTurntableRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c38, "field 'tvTurntableRanking' and method 'onViewClicked'");
    target.tvTurntableRanking = Utils.castView(view, R.id.c38, "field 'tvTurntableRanking'", TextView.class);
    viewTvTurntableRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivGuide2 is only looked up; the click is wired on clGuideRoot2, which is bound next, and
    // ivGuide3 with clGuideRoot3 follows the same pattern.
    target.ivGuide2 = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'ivGuide2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.k_, "field 'clGuideRoot2' and method 'onViewClicked'");
    target.clGuideRoot2 = Utils.castView(view, R.id.k_, "field 'clGuideRoot2'", ConstraintLayout.class);
    viewClGuideRoot2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGuide3 = Utils.findRequiredViewAsType(source, R.id.a8z, "field 'ivGuide3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ka, "field 'clGuideRoot3' and method 'onViewClicked'");
    target.clGuideRoot3 = Utils.castView(view, R.id.ka, "field 'clGuideRoot3'", ConstraintLayout.class);
    viewClGuideRoot3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c35, "field 'tvTtStar' and method 'onViewClicked'");
    target.tvTtStar = Utils.castView(view, R.id.c35, "field 'tvTtStar'", TextView.class);
    viewTvTtStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only findRequiredView is called, with no castView, because no fragment field receives this
    // view. The lookup still throws if the id is missing, so the layout must keep it. It is the
    // sixteenth listener that unbind() detaches.
    view = Utils.findRequiredView(source, R.id.l0, "method 'onViewClicked'");
    viewClickOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else means a second call reports already cleared even if
    // this one stopped partway.
    this.target = null;

    // After these 39 assignments the fragment holds no reference to the layout's views, so any
    // fragment code reading them after unbind() gets null.
    target.clRoot = null;
    target.rvTurntableGiftList = null;
    target.turntableView = null;
    target.ivTurntable = null;
    target.tpProgress = null;
    target.ivTurntableOne = null;
    target.llTurntableOne = null;
    target.ivTurntableTwo = null;
    target.llTurntableTwo = null;
    target.ivTurntableThree = null;
    target.llTurntableThree = null;
    target.tvTipOne = null;
    target.ivTipOne = null;
    target.tvTipTwo = null;
    target.ivTipTwo = null;
    target.tvTipThree = null;
    target.ivTipThree = null;
    target.vpMessage = null;
    target.sivGift = null;
    target.tvJoyName = null;
    target.ivStart = null;
    target.clJoyTime = null;
    target.tvTime = null;
    target.ivTurntableBox = null;
    target.tvTurntableBox = null;
    target.ivTurntableRule = null;
    target.ivTurntableClose = null;
    target.ivTurntableSkill = null;
    target.tvTurntableSkill = null;
    target.flTurntableOne = null;
    target.flTurntableTwo = null;
    target.flTurntableThree = null;
    target.tvTurntableRecord = null;
    target.tvTurntableRanking = null;
    target.ivGuide2 = null;
    target.clGuideRoot2 = null;
    target.ivGuide3 = null;
    target.clGuideRoot3 = null;
    target.tvTtStar = null;

    // The listeners are anonymous classes holding the constructor's target parameter, which the
    // this.target reset does not touch; removing them here cuts the path from these views back to
    // the fragment. Each field is non-null at this point only because the constructor finished
    // assigning all 16.
    viewIvStart.setOnClickListener(null);
    viewIvStart = null;
    viewIvTurntableBox.setOnClickListener(null);
    viewIvTurntableBox = null;
    viewTvTurntableBox.setOnClickListener(null);
    viewTvTurntableBox = null;
    viewIvTurntableRule.setOnClickListener(null);
    viewIvTurntableRule = null;
    viewIvTurntableClose.setOnClickListener(null);
    viewIvTurntableClose = null;
    viewIvTurntableSkill.setOnClickListener(null);
    viewIvTurntableSkill = null;
    viewTvTurntableSkill.setOnClickListener(null);
    viewTvTurntableSkill = null;
    viewFlTurntableOne.setOnClickListener(null);
    viewFlTurntableOne = null;
    viewFlTurntableTwo.setOnClickListener(null);
    viewFlTurntableTwo = null;
    viewFlTurntableThree.setOnClickListener(null);
    viewFlTurntableThree = null;
    viewTvTurntableRecord.setOnClickListener(null);
    viewTvTurntableRecord = null;
    viewTvTurntableRanking.setOnClickListener(null);
    viewTvTurntableRanking = null;
    viewClGuideRoot2.setOnClickListener(null);
    viewClGuideRoot2 = null;
    viewClGuideRoot3.setOnClickListener(null);
    viewClGuideRoot3 = null;
    viewTvTtStar.setOnClickListener(null);
    viewTvTtStar = null;
    // Like the rest, viewClickOnly is detached and dropped. A new click binding needs a matching
    // field, a constructor block and a pair of lines here, or its listener survives unbind().
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
