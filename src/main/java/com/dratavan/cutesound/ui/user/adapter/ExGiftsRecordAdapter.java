package com.dratavan.cutesound.ui.user.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;

/**
 * Rows of the record list: each record goes into the row layout's variable brId.
 */
public class ExGiftsRecordAdapter extends BaseAdapter<Object> {
    public ExGiftsRecordAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
