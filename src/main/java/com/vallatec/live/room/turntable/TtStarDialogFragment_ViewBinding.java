/*
 * Looks up the star dialog's views inside the inflated layout `source` with ButterKnife's Utils
 * and stores them in TtStarDialogFragment's fields. Clicks on three ImageViews and the buy
 * TextView all go to the fragment's single onViewClicked(View). The constructor, marked for the UI
 * thread, does all the binding in one pass. unbind() reverses it exactly once: it nulls the eleven
 * fragment fields and detaches the four listeners kept in the private view fields.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.vallatec.wanpi.R;

public class TtStarDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which also uses it as the already-cleared flag, so
   * a second call throws IllegalStateException.
   */
  private TtStarDialogFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener after the fragment's own field has
   * been nulled.
   */
  private View viewIvTtStart01;

  private View viewIvTtStart02;

  private View viewIvTtStart03;

  private View viewTvTtBuy;

  @UiThread
  public TtStarDialogFragment_ViewBinding(final TtStarDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the id is absent from
    // source, so a layout without this view fails here rather than with a later
    // NullPointerException; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.aew, "field 'ivTtStart01' and method 'onViewClicked'");
    target.ivTtStart01 = Utils.castView(view, R.id.aew, "field 'ivTtStart01'", ImageView.class);
    viewIvTtStart01 = view;
    // All four listeners call the same method with the tapped view, so the fragment must tell the
    // sources apart from v. The debouncing base ignores a tap that lands before the main thread
    // runs the re-enable it posts after the previous one, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aey, "field 'ivTtStart02' and method 'onViewClicked'");
    target.ivTtStart02 = Utils.castView(view, R.id.aey, "field 'ivTtStart02'", ImageView.class);
    viewIvTtStart02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.af0, "field 'ivTtStart03' and method 'onViewClicked'");
    target.ivTtStart03 = Utils.castView(view, R.id.af0, "field 'ivTtStart03'", ImageView.class);
    viewIvTtStart03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The gift images, the star count and the remaining text views get no listener, but a missing
    // id or a wrong class still throws here.
    target.ivTtStart01Gift = Utils.findRequiredViewAsType(source, R.id.aex, "field 'ivTtStart01Gift'", ImageView.class);
    target.ivTtStart02Gift = Utils.findRequiredViewAsType(source, R.id.aez, "field 'ivTtStart02Gift'", ImageView.class);
    target.ivTtStart03Gift = Utils.findRequiredViewAsType(source, R.id.af1, "field 'ivTtStart03Gift'", ImageView.class);
    target.dtvStarNum = Utils.findRequiredViewAsType(source, R.id.pr, "field 'dtvStarNum'", DrawableTextView.class);
    target.tvTtMonkey = Utils.findRequiredViewAsType(source, R.id.c2p, "field 'tvTtMonkey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c2m, "field 'tvTtBuy' and method 'onViewClicked'");
    target.tvTtBuy = Utils.castView(view, R.id.c2m, "field 'tvTtBuy'", TextView.class);
    viewTvTtBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.c1l, "field 'tvTitle'", TextView.class);
    target.tvSecTitle = Utils.findRequiredViewAsType(source, R.id.by7, "field 'tvSecTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TtStarDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting any field makes the already-cleared check hold even if a
    // later step throws.
    this.target = null;

    target.ivTtStart01 = null;
    target.ivTtStart02 = null;
    target.ivTtStart03 = null;
    target.ivTtStart01Gift = null;
    target.ivTtStart02Gift = null;
    target.ivTtStart03Gift = null;
    target.dtvStarNum = null;
    target.tvTtMonkey = null;
    target.tvTtBuy = null;
    target.tvTitle = null;
    target.tvSecTitle = null;

    // The anonymous listener holds the fragment, so removing it stops a view that outlives the
    // binding from keeping the fragment reachable and still calling onViewClicked.
    viewIvTtStart01.setOnClickListener(null);
    viewIvTtStart01 = null;
    viewIvTtStart02.setOnClickListener(null);
    viewIvTtStart02 = null;
    viewIvTtStart03.setOnClickListener(null);
    viewIvTtStart03 = null;
    viewTvTtBuy.setOnClickListener(null);
    viewTvTtBuy = null;
  }
}
