/*
 * Builds a three-item list dialog once, in the constructor, and maps a tapped item by its index to
 * one listener method. show reopens the same dialog each time.
 */
package com.dratavan.cutesound.avroom;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.dratavan.cutesound.R;

/**
 * The room's top-right menu: minimise the room (leave the screen, stay in the room), exit the
 * room, or share it.
 */
public class RoomMoreDialog {

    public interface Listener {
        void onBackClick();

        void onExitClick();

        void onShareClick();
    }

    private final AlertDialog dialog;

    public RoomMoreDialog(Context context, Listener listener) {
        String[] items = {
                context.getString(R.string.room_menu_minimize),
                context.getString(R.string.room_menu_exit),
                context.getString(R.string.room_menu_share)
        };
        dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> {
                    // The dialog closes before the listener runs, and with a null listener a tap
                    // only closes it.
                    d.dismiss();
                    if (listener == null) {
                        return;
                    }
                    // Indexes follow the order of items above: 0 minimises, 1 exits, and anything
                    // else shares, so adding an item means changing both places.
                    if (which == 0) {
                        listener.onBackClick();
                    } else if (which == 1) {
                        listener.onExitClick();
                    } else {
                        listener.onShareClick();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
