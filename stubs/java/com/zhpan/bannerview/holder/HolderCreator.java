/* Stand-in for BannerViewPager (com.zhpan.bannerview): makes the ViewHolder of a page. */
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
