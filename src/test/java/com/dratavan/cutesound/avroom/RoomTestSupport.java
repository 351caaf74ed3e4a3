package com.dratavan.cutesound.avroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.stub.ImClient;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import android.support.v4.app.DialogFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.netease.nimlib.stub.ImServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

/** Shared steps of the room tests: backend stand-in, a seed user's login, started screens, their texts. */
public final class RoomTestSupport {
    private RoomTestSupport() {
    }

    /**
     * A fresh program: both servers back at their seed state and no room held, whatever an earlier
     * test in this JVM left. (Not the app's logout: after it a later user's mic request got no answer.)
     */
    public static void fresh() {
        AvRoomDataManager.get().release();
        ImServer.get().reset();
        BackendServer.stop();
    }

    /**
     * Starts the backend stand-in, logs a seed user in with the app's own login (password 123456)
     * and starts the program (its launcher, MainActivity, then shows the home of the logged-in user).
     */
    public static long login(String phone) {
        BackendServer.start();
        await(AuthModel.get().login(phone, "123456"));
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return AuthModel.get().getCurrentUid();
    }

    /**
     * From the program's start: the seed user logs in, then taps the room with this title in the home
     * list; gives the room screen that opens.
     */
    public static AVRoomActivity enterFromHome(String phone, String title) {
        AvRoomDataManager.get().release(); // an earlier user's room screen is put away
        home = StartSupport.startLoggedOut();
        StartSupport.get(AuthModel.get().login(phone, "123456"));
        View screen = home.getWindow().getDecorView();
        StartSupport.await(() -> withText(screen, title) != null);
        clickText(screen, title);
        return passGuide(StartSupport.next(AVRoomActivity.class));
    }

    /**
     * On a first visit the turntable guide shows 1.5 s after the room's backend answers (its turntable state): the user
     * waits until no backend call has run for that long (a loaded machine answers late), taps it away and closes the
     * turntable it opens.
     */
    public static AVRoomActivity passGuide(AVRoomActivity room) {
        for (int t = 0, quiet = 0; t < 1600 || quiet < 1800 && t < 10000; t += 30) {
            step();
            quiet = ApiServiceFactory.getClient().dispatcher().runningCallsCount() > 0 ? 0 : quiet + 30;
        }
        ViewGroup content = room.findViewById(android.R.id.content);
        if (content.getChildCount() > 1) {
            StartSupport.screenshot(room.getWindow().getDecorView(), "room-guide");
            content.getChildAt(content.getChildCount() - 1).performClick(); // the guide goes, the turntable opens
            idle();
            DialogFragment turntable = (DialogFragment) fragment(room, HomePartyRoomFragment.class)
                    .getChildFragmentManager().findFragmentByTag("turntable");
            turntable.dismiss(); // the user closes it
            idle();
        }
        return room;
    }

    /**
     * On another user's phone: that user's own IM client enters the room's chat room and takes the seat
     * as the app does (GiftValueMrg.requestUpMic's call first, then RoomBaseModel.updateQueueEx: the seat's key, the member as JSON).
     */
    public static void seatOther(long uid, int seat) {
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        UserInfo user = await(UserModel.get().getUserInfo(uid, true));
        await(GiftValueModel.get().upMic(uid, seat));
        ImClient.use("peer-" + uid);
        try {
            NIMClient.syncRequest(NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(uid), "t" + uid)));
            EnterChatRoomData enter = new EnterChatRoomData(roomId);
            enter.setNick(user.getNick());
            enter.setAvatar(user.getAvatar());
            NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).enterChatRoomEx(enter, 1));
            JSONObject member = new JSONObject();
            member.put("uid", String.valueOf(uid));
            member.put("nick", user.getNick());
            member.put("avatar", user.getAvatar());
            member.put("gender", user.getGender());
            NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                    .updateQueueEx(roomId, String.valueOf(seat), member.toJSONString(), true));
        } finally {
            ImClient.use("default");
        }
        idle();
    }

    /** Lets the backend's answers come in: until no backend call has run for 300 ms (at most 10 s). */
    public static void settled() {
        for (int t = 0, quiet = 0; quiet < 300 && t < 10000; t += 30) {
            step();
            quiet = ApiServiceFactory.getClient().dispatcher().runningCallsCount() > 0 ? 0 : quiet + 30;
        }
    }

    /** Taps the avatar on a seat of the room (position in the seat list: 0 is the host seat). */
    public static void tapSeat(AVRoomActivity room, int position, int viewId) {
        RecyclerView seats = child(room.findViewById(com.dratavan.cutesound.R.id.micro_view), RecyclerView.class);
        seats.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** The program's main screen that login(..) started. */
    public static MainActivity home;

    /** Subscribes as the screens do (answers come on the main looper) and waits for the answer. */
    public static <T> T await(Single<T> single) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        single.subscribe(value::set, error::set);
        for (int i = 0; i < 200 && value.get() == null && error.get() == null; i++) {
            step();
        }
        if (error.get() != null) {
            throw new RuntimeException(error.get());
        }
        idle();
        return value.get();
    }

    /** The activity the last start(..) asked for, created and resumed. */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The first fragment of this type in the activity, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The first view of this type under the given view (itself included). */
    public static <T extends View> T child(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = child(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as the user does: the nearest clickable view that holds it gets the click. */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) { // a list row: the list takes the click
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets background answers arrive and the main looper run what they posted (about 300 ms). */
    public static void idle() {
        idleFor(300);
    }

    /** Lets this much time pass, for background threads and for the main looper's clock alike. */
    public static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 30) {
            step();
        }
    }

    private static void step() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(30);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** The texts of the visible text views under this view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
