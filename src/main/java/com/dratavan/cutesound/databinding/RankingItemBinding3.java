/*
 * Fills an hourly-ranking row from a GetHourRankingBean.RankingsBean. setRankingsBean stores the
 * bean, raises flag 0x1 and requests a rebind. executeBindings derives ranking, avatar, gap amount
 * and title, then passes them to MyBindingAdapter helpers and to two layout visibilities. No views
 * are looked up by id: mapBindings fills all 8 slots from the layout's binding tags, with the root
 * in slot 0. The dirty-flag word is only touched under this binding's monitor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.bindadapter.MyBindingAdapter;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

public class RankingItemBinding3 extends RankingItemBaseBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout hotLayout;
  @NonNull
  private final android.widget.LinearLayout titleLayout;

  public RankingItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RankingItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Every view in the array is cleared of its binding tag, including the three kept privately
    // here.
    this.avatarImage.setTag(null);
    this.itemLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hotLayout = (android.widget.LinearLayout) bindings[4];
    this.hotLayout.setTag(null);
    this.titleLayout = (android.widget.LinearLayout) bindings[7];
    this.titleLayout.setTag(null);
    this.titleText.setTag(null);
    this.distanceText.setTag(null);
    this.rankingText.setTag(null);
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
    if (16 == variableId) {
      setRankingsBean((GetHourRankingBean.RankingsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean first, then marks it dirty, notifies property 16 and requests a rebind, so the
   * pass sees the new bean.
   */
  public void setRankingsBean(@Nullable GetHourRankingBean.RankingsBean rankingsBean) {
    this.rankingsBean = rankingsBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
    java.lang.String roomTitle = null;
    int rankingValue = 0;
    java.lang.String roomAvatar = null;
    long gapAmount = 0;
    GetHourRankingBean.RankingsBean rankingsBean = this.rankingsBean;
    int titleLayoutVisibility = 0;
    boolean titleNotNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves ranking and gapAmount at 0 and avatar and title null; the title check
        // below treats that as no title.
        if (rankingsBean != null) {
          // read rankingsBean.ranking
          rankingValue = rankingsBean.getRanking();
          // read rankingsBean.roomAvatar
          roomAvatar = rankingsBean.getRoomAvatar();
          // read rankingsBean.gapAmount
          gapAmount = rankingsBean.getGapAmount();
          // read rankingsBean.roomTitle
          roomTitle = rankingsBean.getRoomTitle();
        }


        // read (rankingsBean.roomTitle) != (null)
        titleNotNull = (roomTitle) != (null);
      // These bits go into the local copy only. mDirtyFlags was already cleared, and the checks
      // below test just 0x3.
      if((dirtyFlags & 0x3L) != 0) {
        if(titleNotNull) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }


        // 8 is View.GONE and 0 is View.VISIBLE. A present title hides titleLayout, while
        // hotLayoutVisibility below shows hotLayout; with a null title the two swap.
        titleLayoutVisibility = titleNotNull ? 8 : 0;
    }

    int hotLayoutVisibility = 0;
    // Recomputed only inside the 0x3 branch; otherwise the value stays 0 and is not applied.
    if ((dirtyFlags & 0x3L) != 0) {
        if(titleNotNull) {
                hotLayoutVisibility = 0;
        }
        else {
            hotLayoutVisibility = 8;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // rankingValue feeds five helper calls, so one ranking change restyles the avatar, item
      // background, distance colour and text, and the rank drawable together.
      MyBindingAdapter.rankingBack(this.avatarImage, rankingValue);
      // Runs after rankingBack on the same avatar view; the 10 is passed through unchanged.
      MyBindingAdapter.displayImage(this.avatarImage, roomAvatar, 10);
      MyBindingAdapter.rankingItemBack(this.itemLayout, rankingValue);
      this.hotLayout.setVisibility(hotLayoutVisibility);
      this.titleLayout.setVisibility(titleLayoutVisibility);
      TextViewBindingAdapter.setText(this.titleText, roomTitle);
      MyBindingAdapter.distanceTextColor(this.distanceText, rankingValue);
      // gapAmount is a long read from the bean, and rankingDistance also receives rankingValue.
      MyBindingAdapter.rankingDistance(this.distanceText, gapAmount, rankingValue);
      MyBindingAdapter.RankingDrawable(this.rankingText, rankingValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rankingsBean
      flag 1 (0x2L): null
      flag 2 (0x4L): rankingsBean.roomTitle
      flag 3 (0x8L): rankingsBean.roomTitle
      flag 4 (0x10L): rankingsBean.roomTitle
      flag 5 (0x20L): rankingsBean.roomTitle
    flag mapping end*/
}
