package com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A title of the strip. enterPercent / leavePercent go from 0 to 1 while the pager scrolls
 * towards / away from its page.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
