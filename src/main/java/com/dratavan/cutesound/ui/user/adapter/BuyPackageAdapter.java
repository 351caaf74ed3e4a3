package com.dratavan.cutesound.ui.user.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.ui.user.bean.DreamPackageInfo;

/**
 * Rows of the wish package list: each package goes into the row layout's variable brId.
 */
public class BuyPackageAdapter extends BaseAdapter<DreamPackageInfo> {
    public BuyPackageAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
