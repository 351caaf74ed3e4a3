/*
 * Fills a head-wear item row from a HeadWearInfo. setHeadWear stores the item, marks flag 0x1 and
 * asks for a rebind. executeBindings later reads the tag URL, name, price and days and pushes them
 * into five views. Three views are found by id and the rest through their binding tags, all
 * collected by mapBindings into a 9-slot array. mDirtyFlags is read and written only under this
 * binding's monitor, and executeBindings takes a snapshot before doing any view work.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public class HeadWearItemBinding extends HeadWearItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only these three views are located by id, in slots 6 to 8. Slots 1 to 5 hold views that
    // carry binding tags, and slot 0 is the root frame.
    sViewsWithIds.put(R.id.ll_root, 6);
    sViewsWithIds.put(R.id.ll_price, 7);
    sViewsWithIds.put(R.id.view, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final android.widget.TextView nameText;
  @NonNull
  private final com.dratavan.cutesound.ui.widget.DMTextView priceText;
  @NonNull
  private final android.widget.TextView daysText;

  public HeadWearItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HeadWearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[8]
        );
    // Clears the binding tags that mapBindings read from these views, before setRootTag tags the
    // root with this binding.
    this.previewImage.setTag(null);
    this.avatarImage.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.priceText = (com.dratavan.cutesound.ui.widget.DMTextView) bindings[3];
    this.priceText.setTag(null);
    this.daysText = (android.widget.TextView) bindings[4];
    this.daysText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {
      setHeadWear((HeadWearInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is set before the flag so a rebind triggered by the flag sees the new value.
   * notifyPropertyChanged(113) then informs listeners of the headWear property.
   */
  public void setHeadWear(@Nullable HeadWearInfo headWear) {
    this.headWear = headWear;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headWearTagUrl = null;
    java.lang.String stringValueOfKeyPrice = null;
    int headWearDays = 0;
    int headWearPrice = 0;
    HeadWearInfo headWear = this.headWear;
    java.lang.String headWearName = null;
    java.lang.String stringFormatDays = null;

    // 0x3 combines the headWear flag and the full-rebind flag, so the values are recomputed after
    // either setHeadWear or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null headWear the strings stay null and the ints stay 0. The name is cleared, the
        // price shows "0", and the days text becomes the gang string, then 0, then the day string.
        if (headWear != null) {
          // read headWear.tagUrl
          headWearTagUrl = headWear.getTagUrl();
          // read headWear.days
          headWearDays = headWear.getDays();
          // read headWear.name
          headWearName = headWear.getName();
          // read headWear.price
          headWearPrice = headWear.getPrice();
        }


        // read (@string/gang) + (headWear.days)
        stringFormatDays = daysText.getResources().getString(R.string.gang) + headWearDays;
        // read String.valueOf(headWear.price)
        stringValueOfKeyPrice = java.lang.String.valueOf(headWearPrice);


        // read (@string/gang) + (headWear.days) + (@string/day)
        stringFormatDays = stringFormatDays + daysText.getResources().getString(R.string.day);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // loadPreviewHeadWear receives the whole HeadWearInfo, which may be null, rather than a
      // single field.
      ViewAdapter.loadPreviewHeadWear(this.previewImage, headWear);
      ViewAdapter.setAvatarUrl(this.avatarImage, headWearTagUrl);
      TextViewBindingAdapter.setText(this.nameText, headWearName);
      TextViewBindingAdapter.setText(this.priceText, stringValueOfKeyPrice);
      TextViewBindingAdapter.setText(this.daysText, stringFormatDays);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headWear
      flag 1 (0x2L): null
    flag mapping end*/
}
