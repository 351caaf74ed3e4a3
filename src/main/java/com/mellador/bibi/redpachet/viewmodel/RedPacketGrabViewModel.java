/*
 * Grabs a red packet in the current voice room and fetches a packet's details. grabRedPacket posts
 * the grab, unwraps the response to the number of gold coins won, and only on success announces
 * the win to the room as a custom chat-room message. getRedPacketDetail is an independent read of
 * one packet's detail. Both requests use the login uid and ticket from AuthModel and share one API
 * proxy made in the constructor.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 抢红包
 *
 */
public class RedPacketGrabViewModel extends BaseViewModel {

    private GrabApi api;

    public RedPacketGrabViewModel() {
        api = ApiServiceFactory.create(RedPacketGrabViewModel.GrabApi.class);
    }

    /**
     * The composed transformer turns ServiceResult<Integer> into the gold amount. doOnSuccess runs
     * before the subscriber's onSuccess, so the room message is already being sent when the caller
     * sees the amount.
     */
    public Single<Integer> grabRedPacket(String redPacketId) {
        return api.grab(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(sendAttachment());
    }

    private Consumer<Integer> sendAttachment() {
        return new Consumer<Integer>() {
            @Override
            public void accept(Integer goldNum) throws Exception {
                // The attachment carries the cached login user's nickname and the grabbed amount,
                // and it is addressed to the current room id converted to a string.
                OpenRedPacketAttachment attachment = new OpenRedPacketAttachment();
                attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                attachment.goldNum = goldNum;
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new NetCallback<ChatRoomMessage>() {
                    @Override
                    public void onSuccess(ChatRoomMessage message) {
                        // The outgoing message is added to the local messages only after a
                        // successful send. onFail does nothing, so a failed send shows nothing
                        // locally.
                        IMNetEaseManager.get().addMessages(chatRoomMessage);
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
        };
    }

    public Single<RedPacketDetail> getRedPacketDetail(String redPacketId) {
        // Always requests page 1 with 30 entries, and callers cannot choose another page.
        return api.fetchDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId, 1, 30)
                .compose(RxHelper.singleMainResult());
    }

    interface GrabApi {

        /**
         * Form-encoded, so the uid, ticket and redPacketId go in the request body.
         */
        @FormUrlEncoded
        @POST("/redpacket/grab")
        Single<ServiceResult<Integer>> grab(@Field("uid") long uid,
                                                 @Field("ticket") String ticket,
                                                 @Field("redPacketId") String redPacketId);

        @FormUrlEncoded
        @POST("/redpacket/detail")
        Single<ServiceResult<RedPacketDetail>> fetchDetail(@Field("uid") long uid,
                                                      @Field("ticket") String ticket,
                                                      @Field("redPacketId") String redPacketId,
                                                      @Field("pageNum") int page,
                                                      @Field("pageSize") int pageSize);

    }
}
