/*
 * Sends a decoration as a gift to another user by dispatching on type to the car, headwear or
 * background model. All callers share one lazily created instance. Errors from the models also
 * pass through an ErrorConsumer. A missing item or unknown type fails without calling any model.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class DecorationSendViewModel extends BaseViewModel {
    private static DecorationSendViewModel instance;

    public DecorationSendViewModel() {

    }

    /**
     * Uses double-checked lazy creation that locks on CarModel.class. Once instance is set, later
     * calls skip the lock.
     */
    public static DecorationSendViewModel getInstance() {
        if (instance == null) {
            synchronized (CarModel.class) {
                if (instance == null) {
                    instance = new DecorationSendViewModel();
                }
            }
        }
        return instance;
    }

    //赠送
    public Single<String> sendGift(int type, HeadWearInfo headWearInfo, CarInfo carInfo, BgInfo bgInfo, String uid) {
        // Type 2 is a car, 1 is headwear and 3 is a background, and the matching info must be
        // non-null. The car call takes the uid first and then the car id, while the headwear and
        // background calls take the item id first and then the uid.
        if (type == 2 && carInfo != null) {
            return CarModel.get().sendCar(uid, carInfo.getCarId() + "").doOnError(new ErrorConsumer(true));
        } else if (type == 1 && headWearInfo != null) {
            return HeadwearModel.get().sendHeadWear(headWearInfo.getHeadwearId() + "", uid).doOnError(new ErrorConsumer(true));
        } else if (type == 3 && bgInfo != null) {
            return BackgroundModel.get().sendBg(bgInfo.getId() + "", uid).doOnError(new ErrorConsumer(true));
        } else
            return Single.create((SingleOnSubscribe<String>) DecorationSendViewModel::emitEmptyError);
    }


    private static void emitEmptyError(SingleEmitter emitter) throws Exception {
        emitter.onError(new Throwable("数据为空"));
    }
}
