/*
 * Connects TagsView's annotated fields to the views of its inflated layout and later releases
 * them. The constructor looks up each child by id in the source view and stores it in the matching
 * package-private field of the target. unbind clears those same fields and the target reference,
 * so a binding can be released only once.
 */
package com.dratavan.cutesound.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratavan.cutesound.R;

public class TagsView_ViewBinding implements Unbinder {
  private TagsView target;

  @UiThread
  public TagsView_ViewBinding(TagsView target) {
    // Uses the view itself as the root for the id lookups, which is the single-argument
    // ButterKnife.bind(this) case in TagsView.
    this(target, target);
  }

  @UiThread
  public TagsView_ViewBinding(TagsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted field name appears in that error. A layout change that drops one of these ids
    // therefore fails at bind time, not when a setter first uses the field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    target.ivNamePlateLevel = Utils.findRequiredViewAsType(source, R.id.iv_nameplate_level, "field 'ivNamePlateLevel'", ImageView.class);
    target.ivWealthLevel = Utils.findRequiredViewAsType(source, R.id.iv_wealth_level, "field 'ivWealthLevel'", ImageView.class);
    target.ivCharmLevel = Utils.findRequiredViewAsType(source, R.id.iv_charm_level, "field 'ivCharmLevel'", ImageView.class);
    target.ivWealthLarge = Utils.findRequiredViewAsType(source, R.id.iv_wealth_Large, "field 'ivWealthLarge'", ImageView.class);
    target.ivCharmLarge = Utils.findRequiredViewAsType(source, R.id.iv_charm_Large, "field 'ivCharmLarge'", ImageView.class);
    target.ivGuestCardLevel = Utils.findRequiredViewAsType(source, R.id.iv_guest_card_level, "field 'ivGuestCardLevel'", ImageView.class);
    target.ivExpertLevel = Utils.findRequiredViewAsType(source, R.id.iv_expert_level, "field 'ivExpertLevel'", ImageView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", SuperTextView.class);
    target.ivUserNameplate = Utils.findRequiredViewAsType(source, R.id.iv_user_nameplate, "field 'ivUserNameplate'", ImageView.class);
    target.tvNameplateNick = Utils.findRequiredViewAsType(source, R.id.tv_iv_user_nameplate_nick, "field 'tvNameplateNick'", TextView.class);
    // The nameplate container is declared as a plain View, so no type check is made for it.
    target.clNameplateContainer = Utils.findRequiredView(source, R.id.cl_user_nameplate_container, "field 'clNameplateContainer'");
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsView target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the view references, so any TagsView setter called
    // afterwards throws NullPointerException.
    target.tvUserName = null;
    target.ivGender = null;
    target.ivFirst = null;
    target.ivGroup = null;
    target.ivNamePlateLevel = null;
    target.ivWealthLevel = null;
    target.ivCharmLevel = null;
    target.ivWealthLarge = null;
    target.ivCharmLarge = null;
    target.ivGuestCardLevel = null;
    target.ivExpertLevel = null;
    target.tvUserId = null;
    target.tvGender = null;
    target.ivUserNameplate = null;
    target.tvNameplateNick = null;
    target.clNameplateContainer = null;
    target.ivOfficial = null;
  }
}
