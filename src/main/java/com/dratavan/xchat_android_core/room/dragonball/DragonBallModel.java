package com.dratavan.xchat_android_core.room.dragonball;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.DragonBarInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.ac;
import io.reactivex.b.h;
import io.reactivex.y;

import retrofit2.b.o;
import retrofit2.b.t;

/**
 * Model for the dragon-bar endpoints. The constructor is private, so callers reach the single
 * instance only through get().
 */
public class DragonBallModel extends BaseModel implements IDragonBallModel {

	private Api api;

	private DragonBallModel() {
		api = ApiServiceFactory.create(Api.class);
	}

	private interface Api {
		@o(a = "dragonBall/gen")
		y<ServiceResult<DragonBarInfo>> getDragonBar(
				@t(a = "uid") String uid, @t(a = "roomUid") String roomUid);

		@o(a = "dragonBall/clear")
		y<ServiceResult<String>> clearDragonBar(
				@t(a = "uid") String uid, @t(a = "roomUid") String roomUid);
	}

	/**
	 * Lazy holder idiom: the JVM initializes DragonBallModelHelper on the first call, so the
	 * instance is built once without explicit locking.
	 */
	public static IDragonBallModel get() {
		return DragonBallModelHelper.instance;
	}

	/**
	 * Reads the room id from mCurrentRoomInfo, which must be set before calling. If it is null,
	 * getRoomId() throws NullPointerException.
	 */
	@Override
	public y<DragonBarInfo> getDragonBar() {
		return api
				.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
						, String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
				.a(RxHelper.handleSchedulers())
				.a(RxHelper.handleBeanData());
	}

	@Override
	public y<DragonBarInfo> getDragonBar(String roomUid) {
		return api
				.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
						, roomUid)
				.a(RxHelper.handleSchedulers())
				.a(RxHelper.handleBeanData());
	}

	/**
	 * Unlike the roomUid overload, the response is mapped here before scheduling. Success is
	 * replaced by a fixed confirmation string, and any other result wraps the server message in a
	 * Throwable.
	 */
	@Override
	public y<String> clearDragonBar() {
		return api
				.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
						, String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
				.a(new h<ServiceResult<String>, ac<String>>() {
					@Override
					public ac<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
						if (stringServiceResult.isSuccess()) {
							return y.a("清除能量瓶成功。");
						}
						return y.a(new Throwable(stringServiceResult.getMessage()));
					}
				})
				.a(RxHelper.handleSchedulers());
	}

	/**
	 * Sends roomUid unchanged and leaves response handling to RxHelper.handleStringData rather
	 * than the custom mapping above.
	 */
	@Override
	public y<String> clearDragonBar(String roomUid) {
		return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid())
				, roomUid)
				.a(RxHelper.handleSchedulers())
				.a(RxHelper.handleStringData());
	}

	private static class DragonBallModelHelper {
		private static DragonBallModel instance = new DragonBallModel();
	}

}
