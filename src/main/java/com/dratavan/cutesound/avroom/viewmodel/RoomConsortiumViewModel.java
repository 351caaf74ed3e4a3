/*
 * Loads a room's info and saves its richGroup string. loadRoomInfo goes through AvRoomModel with
 * the uid turned into a string. The two save methods post the ids unchanged to the owner or
 * manager endpoint with the session ticket, and hand back the RoomInfo that singleMainResult takes
 * out of the response. Which save method to call is left to the caller; nothing here checks the
 * user's role.
 */
package com.dratavan.cutesound.avroom.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The room's consortium ("财团", the room's richGroup: a comma-separated list of uids): read with
 * the room info, saved by the owner (room/update) or a manager (room/updateByAdmin).
 */
public class RoomConsortiumViewModel extends BaseViewModel {

    /**
     * Form-encoded posts; richGroup is sent exactly as given, e.g. "101,202", with no joining,
     * trimming or de-duplication here.
     */
    interface Api {
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRichGroup(@Field("uid") long uid, @Field("richGroup") String richGroup,
                                                        @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRichGroupByAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                               @Field("richGroup") String richGroup,
                                                               @Field("ticket") String ticket);
    }

    private final Api api = ApiServiceFactory.create(Api.class);

    public Single<RoomInfo> loadRoomInfo(long roomUid) {
        return AvRoomModel.get().requestRoomInfo(String.valueOf(roomUid));
    }

    /**
     * Sends roomUid in the uid field; no separate current-user uid is added on this path.
     */
    public Single<RoomInfo> saveConsortiumAsOwner(long roomUid, String ids) {
        return api.updateRichGroup(roomUid, ids, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sends the room's uid and the current user's uid as separate fields, along with the ticket.
     */
    public Single<RoomInfo> saveConsortiumAsManager(long roomUid, String ids) {
        return api.updateRichGroupByAdmin(roomUid, AuthModel.get().getCurrentUid(), ids, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }
}
