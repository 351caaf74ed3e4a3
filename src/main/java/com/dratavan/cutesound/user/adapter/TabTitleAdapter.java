package com.dratavan.cutesound.user.adapter;

import android.content.Context;

import java.util.List;

/**
 * Tab titles of a user's home page (profile, moments, gifts): the large-title tabs, with the
 * click listener under the name the home page uses.
 */
public class TabTitleAdapter extends LargeTitleNavigatorAdapter {

    public TabTitleAdapter(Context context, List<String> titles) {
        super(context, titles);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        setListener(listener == null ? null : listener::onTabClick);
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
