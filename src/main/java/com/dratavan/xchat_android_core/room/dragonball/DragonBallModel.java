/*
 * Singleton model that asks the server to generate or clear a user's per-room DragonBarInfo
 * through two POST endpoints and returns the results as RxJava Singles. Every call sends the
 * current user's uid from AuthModel. The no-argument variants also read the room id from
 * AvRoomDataManager's current room info, so a room must be set before they are called.
 */
package com.dratavan.xchat_android_core.room.dragonball;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.DragonBarInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class DragonBallModel extends BaseModel implements IDragonBallModel {

	/**
	 * Created once in the private constructor; every request goes through this Retrofit proxy.
	 */
	private Api api;

	private DragonBallModel() {
		api = ApiServiceFactory.create(Api.class);
	}

	private interface Api {
		@POST("dragonBall/gen")
		Single<ServiceResult<DragonBarInfo>> getDragonBar(
				@Query("uid") String uid, @Query("roomUid") String roomUid);

		@POST("dragonBall/clear")
		Single<ServiceResult<String>> clearDragonBar(
				@Query("uid") String uid, @Query("roomUid") String roomUid);
	}

	public static IDragonBallModel get() {
		return DragonBallModelHelper.instance;
	}

	@Override
	public Single<DragonBarInfo> getDragonBar() {
		// The room id is read when this method runs, not when the Single is subscribed, so a null
		// mCurrentRoomInfo makes this call throw at once.
		return api
				.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
						, String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	@Override
	public Single<DragonBarInfo> getDragonBar(String roomUid) {
		return api
				.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
						, roomUid)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	@Override
	public Single<String> clearDragonBar() {
		// Unlike the other calls, this one unwraps the ServiceResult by hand: success becomes a
		// fixed Chinese message and failure becomes an error carrying the server's message.
		// Scheduling is applied after that mapping.
		return api
				.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
						, String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
				.flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
					@Override
					public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
						if (stringServiceResult.isSuccess()) {
							return Single.just("清除能量瓶成功。");
						}
						return Single.error(new Throwable(stringServiceResult.getMessage()));
					}
				})
				.compose(RxHelper.handleSchedulers());
	}

	@Override
	public Single<String> clearDragonBar(String roomUid) {
		// Uses RxHelper.handleStringData instead of the manual mapping above, so its success value
		// and errors come from that transformer.
		return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
				, roomUid)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	/**
	 * Holder class: the single instance is built the first time get() reads this field.
	 */
	private static class DragonBallModelHelper {
		private static DragonBallModel instance = new DragonBallModel();
	}

}
