/*
 * Holds the welcome robot settings of the room the user is in and saves them. The constructor
 * copies the current room's greeting into welcomeText, and the dialog edits it through binding.
 * saveWelcomeRobot then picks the owner or manager endpoint by isRoomOwner() and sends the text
 * with the on/off flag. On success it replaces AvRoomDataManager's current RoomInfo with the one
 * the server returns, so later readers see the saved values.
 */
package com.dratavan.cutesound.avroom.viewmodel;

import android.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The room's welcome robot: its greeting text (bound to the dialog's input) and its switch,
 * saved to the current room by the owner (room/update) or a manager (room/updateByAdmin).
 */
public class RobotWelcomeViewModel extends BaseViewModel {

    /**
     * Retrofit endpoints built by ApiServiceFactory; both post form fields, and the manager
     * variant also names the room by its owner's uid in roomUid.
     */
    interface Api {
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> update(@Field("uid") long uid, @Field("hasWelcomeRobot") int hasWelcomeRobot,
                                               @Field("welcomeContent") String welcomeContent,
                                               @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                      @Field("hasWelcomeRobot") int hasWelcomeRobot,
                                                      @Field("welcomeContent") String welcomeContent,
                                                      @Field("ticket") String ticket);
    }

    /**
     * Starts as an empty string, so get() returns "" rather than null when the room has no
     * greeting.
     */
    public final ObservableField<String> welcomeText = new ObservableField<>("");

    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Reads the room once, at construction; a greeting changed elsewhere afterwards is not picked
     * up by this instance.
     */
    public RobotWelcomeViewModel() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && roomInfo.getWelcomeContent() != null) {
            welcomeText.set(roomInfo.getWelcomeContent());
        }
    }

    /** Saves the text and the switch; the saved room becomes the current room. */
    public Single<String> saveWelcomeRobot(boolean on) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long me = AuthModel.get().getCurrentUid();
        // The switch goes over the wire as 1 or 0; the owner sends only their own uid, while a
        // manager sends the room owner's uid (roomInfo.getUid()) plus their own.
        Single<ServiceResult<RoomInfo>> request = AvRoomDataManager.get().isRoomOwner()
                ? api.update(me, on ? 1 : 0, welcomeText.get(), AuthModel.get().getTicket())
                : api.updateByAdmin(roomInfo.getUid(), me, on ? 1 : 0, welcomeText.get(), AuthModel.get().getTicket());
        // After singleMainResult the stream carries the RoomInfo itself, which the map stores as
        // current before emitting "ok" to the caller.
        return request.compose(RxHelper.singleMainResult())
                .map(info -> {
                    AvRoomDataManager.get().mCurrentRoomInfo = info;
                    return "ok";
                });
    }
}
