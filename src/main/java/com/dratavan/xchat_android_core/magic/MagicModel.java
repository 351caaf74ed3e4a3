/*
 * Keeps the magic catalogue and turns magic messages into mic gift-value updates.
 * getLocalMagicList fetches /magic/list and stores the result, which getMagicInfo then searches by
 * id. Before a load succeeds, getMagicInfo returns null for every id. handleMagicGiftValue reads
 * the gift values from a single-target or an all-mic magic attachment and passes them to
 * GiftValueMrg as one update.
 */
package com.dratavan.xchat_android_core.magic;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * Magics (effects thrown at a mic): the catalogue, kept once read, and the gift values a magic
 * message carries for the mics.
 */
public class MagicModel extends BaseModel {

    interface Api {
        /**
         * The leading slash makes Retrofit resolve this path from the host root instead of under
         * the base URL's path.
         */
        @GET("/magic/list")
        Single<ServiceResult<List<MagicInfo>>> getMagicList();
    }

    private final Api api = ApiServiceFactory.create(Api.class);
    /**
     * The list starts empty rather than null, so getMagicInfo can loop safely before any load. A
     * successful load replaces it whole.
     */
    private List<MagicInfo> magicList = new ArrayList<>();

    public static MagicModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Reads the catalogue and keeps it for getMagicInfo.
     */
    public Single<List<MagicInfo>> getLocalMagicList() {
        // Single is lazy: the catalogue is fetched and stored only when someone subscribes, and a
        // failed request leaves the previous list in place.
        return api.getMagicList()
                .compose(RxHelper.handleBeanData())
                .doOnSuccess(list -> magicList = list)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The magic of the kept catalogue with that id, or null.
     */
    public MagicInfo getMagicInfo(int magicId) {
        // This is a linear search; if two entries share a magicId, the first in catalogue order
        // wins.
        for (MagicInfo info : magicList) {
            if (info.getMagicId() == magicId) {
                return info;
            }
        }
        return null;
    }

    /**
     * Applies the mic gift values a magic message carries.
     */
    public void handleMagicGiftValue(CustomAttachment attachment) {
        // This stays null for other attachment types, or when the attachment carries no received
        // info, and the method then returns without an update.
        RoomGiftValue roomGiftValue = null;
        if (attachment instanceof MagicAttachment) {
            MagicReceivedInfo info = ((MagicAttachment) attachment).getMagicReceivedInfo();
            if (info != null) {
                roomGiftValue = new RoomGiftValue();
                // Both branches copy the same two values: the server time and the per-mic gift
                // values.
                roomGiftValue.setCurrentTime(info.getCurrentTime());
                roomGiftValue.setGiftValueVos(info.getGiftValueVos());
            }
        } else if (attachment instanceof MagicAllMicAttachment) {
            MultiMagicReceivedInfo info = ((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo();
            if (info != null) {
                roomGiftValue = new RoomGiftValue();
                roomGiftValue.setCurrentTime(info.getCurrentTime());
                roomGiftValue.setGiftValueVos(info.getGiftValueVos());
            }
        }
        if (roomGiftValue == null) {
            return;
        }
        // The update wraps only the room gift value built above, so each magic message triggers
        // one charm update.
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        update.setRoomGiftValue(roomGiftValue);
        GiftValueMrg.get().updateMicQueueCharm(update);
    }

    /**
     * This is the holder idiom: the JVM initialises Helper on the first get call, so the instance
     * is built lazily and only once, without locks.
     */
    private static final class Helper {
        static final MagicModel INSTANCE = new MagicModel();
    }
}
