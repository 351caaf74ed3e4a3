/*
 * Callback interface with a single argument-free method for signalling a refresh.
 */
package com.dratavan.cutesound.avroom.pk_new.listener;

public interface PkRefreshListener {
    void onRefreshListener();
}
