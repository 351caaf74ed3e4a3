package com.dratavan.cutesound.ui.user.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;

/**
 * Rows of the record list: each record goes into the row layout's variable brId.
 */
public class ExDreamTicketRecordAdapter extends BaseAdapter<Object> {
    public ExDreamTicketRecordAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
