package com.dratavan.cutesound.base;

import android.view.View;

/**
 * A screen that can show the state of its data in place of its content: loading, no data,
 * network error, or a tap-to-reload prompt.
 */
public interface IDataStatus {

    void showLoading();

    void showNoData();

    void showNoData(CharSequence message);

    void showNetworkErr();

    void showReload();

    void hideStatus();

    /**
     * Listener for a tap on the reload / error view.
     */
    View.OnClickListener getLoadListener();
}
