package com.dratavan.cutesound.avroom.play;

import android.app.Dialog;

import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import io.reactivex.Single;

/** Shared steps of the in-room play tests (the room's own steps are RoomTestSupport's). */
public final class PlayTestSupport {
    private PlayTestSupport() {
    }

    public static long login(String phone) {
        return RoomTestSupport.login(phone);
    }

    public static <T> T await(Single<T> single) {
        return RoomTestSupport.await(single);
    }

    public static void idle() {
        RoomTestSupport.idle();
    }

    /** Lets answers arrive until the condition holds (or about 30 s pass); gives the condition's last value. */
    public static boolean until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
        return condition.getAsBoolean();
    }

    /** Enters the room from the program's main screen as the room lists do; gives the room's main fragment. */
    public static HomePartyRoomFragment enterRoom(long roomUid) {
        AVRoomActivity.start(RoomTestSupport.home, roomUid);
        AVRoomActivity room = Robolectric.buildActivity(AVRoomActivity.class,
                Shadows.shadowOf(RoomTestSupport.home).getNextStartedActivity()).setup().get();
        until(() -> RoomTestSupport.fragment(room, HomePartyRoomFragment.class) != null);
        RoomTestSupport.passGuide(room);
        return RoomTestSupport.fragment(room, HomePartyRoomFragment.class);
    }

    /** Waits out the day's last two minutes, so that what a test does "today" (spins, draws and their records) falls on one day. */
    public static void sameDay() {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        long left = java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).toMillis();
        if (left < 120000) {
            try {
                Thread.sleep(left + 1000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The visible texts of a dialog, joined by "|". */
    public static String texts(Dialog dialog) {
        return String.join("|", RoomTestSupport.texts(dialog.getWindow().getDecorView()));
    }
}
