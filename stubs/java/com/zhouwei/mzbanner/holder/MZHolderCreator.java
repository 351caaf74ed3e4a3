/* Stand-in for MZBannerView (com.zhouwei.mzbanner): makes the MZViewHolder of a page. */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
