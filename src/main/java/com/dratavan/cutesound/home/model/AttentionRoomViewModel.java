/*
 * Pages through the current user's favorite rooms and removes one, using a Retrofit API built once
 * per instance. getSingle supplies the list request to BaseListViewModel, which owns page and
 * pageSize; removeRoom hands callers the data rather than the ServiceResult.
 */
package com.dratavan.cutesound.home.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AttentionRoomViewModel extends BaseListViewModel<AttentionRoomInfo> {
	private AttentionApi api = ApiServiceFactory.create(AttentionApi.class);

	/**
	 * Sent unchanged as the isPermitRoom query value on every list request, so set it before a
	 * load.
	 */
	public int isPermitRoom;

	@Override
	public Single<ServiceResult<List<AttentionRoomInfo>>> getSingle() {
		// Uid and ticket are read from AuthModel on each call, so each page request uses whoever
		// is logged in at that moment.
		return api.getFavoriteRooms(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),
				page, isPermitRoom, pageSize);
	}

	public Single<String> removeRoom(String roomUid) {
		// Passed through RxHelper.singleMainResult, so callers get a Single<String> instead of the
		// ServiceResult wrapper.
		return api.removeFavoriteRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
				.compose(RxHelper.singleMainResult());
	}

	interface AttentionApi {

		@GET("user/favorite/room/list")
		Single<ServiceResult<List<AttentionRoomInfo>>> getFavoriteRooms(
				@Query("uid") String uid,
				@Query("ticket") String ticket,
				@Query("pageNum") int pageNum,
				@Query("isPermitRoom") int isPermitRoom,
				@Query("pageSize") int pageSize);

		@POST("user/favorite/room/remove")
		@FormUrlEncoded
		Single<ServiceResult<String>> removeFavoriteRoom(@Field("roomUid") String roomUid,
														 @Field("uid") String uid, @Field("ticket") String ticket);
	}

}
