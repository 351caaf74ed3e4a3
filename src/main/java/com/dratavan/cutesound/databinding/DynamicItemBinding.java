/*
 * Binds a card layout whose views are found by id to the typed view fields of
 * DynamicItemBaseBinding, and accepts an optional MeCircleBean variable. The public constructor
 * has mapBindings scan the root and fill a 19-slot array. The private constructor then casts each
 * slot into the base constructor's parameter order. The dirty-flag word is guarded by this
 * binding's monitor. invalidateAll and executeBindings are the only methods here that write it,
 * and executeBindings only clears it without writing to any view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import android.widget.ImageView;

public class DynamicItemBinding extends DynamicItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout id to its slot in the array that mapBindings fills, leaving slot 0 for the
    // root card. For example, R.id.avatar goes to slot 11, which the private constructor passes as
    // bindings[11] to the first base parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_dynamic, 1);
    sViewsWithIds.put(R.id.pic_main, 2);
    sViewsWithIds.put(R.id.ll_voice, 3);
    sViewsWithIds.put(R.id.iv_play_audio, 4);
    sViewsWithIds.put(R.id.iv_audio_bg, 5);
    sViewsWithIds.put(R.id.iv_video, 6);
    sViewsWithIds.put(R.id.ll_hot, 7);
    sViewsWithIds.put(R.id.tv_hot, 8);
    sViewsWithIds.put(R.id.tag, 9);
    sViewsWithIds.put(R.id.content, 10);
    sViewsWithIds.put(R.id.avatar, 11);
    sViewsWithIds.put(R.id.nick_name, 12);
    sViewsWithIds.put(R.id.iv_like, 13);
    sViewsWithIds.put(R.id.tv_like, 14);
    sViewsWithIds.put(R.id.cl_me_location_dynamic, 15);
    sViewsWithIds.put(R.id.img, 16);
    sViewsWithIds.put(R.id.textView20, 17);
    sViewsWithIds.put(R.id.has_location_sum, 18);
  }

  public DynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 19 is one more than the highest slot, 18, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.support.constraint.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.support.v7.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.support.constraint.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the tag on the root card before setRootTag records this binding on the root view.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind flag. The field starts as all ones and is reset here to a nonzero
      // value, so hasPendingBindings reports true until the first executeBindings.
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
      // Any other id returns false, telling the caller this layout has no such variable.
      if (15 == variableId) {
        setMeCircleBean((MeCircleBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the field: no dirty flag is set and no rebind is requested.
   */
  public void setMeCircleBean(@Nullable MeCircleBean meCircleBean) {
    this.meCircleBean = meCircleBean;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen under the lock, so a flag set during binding is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
