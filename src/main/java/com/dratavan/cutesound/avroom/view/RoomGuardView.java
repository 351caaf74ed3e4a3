package com.dratavan.cutesound.avroom.view;

import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * The room's guard screens (RoomGuardFragment, RoomTopUpGuardFragment) as RoomGuardPresenter sees them.
 * loadType is the list slot the request was for, handed back unchanged.
 */
public interface RoomGuardView extends IMvpBaseView {

    /** The rank list answers: only the list page (RoomGuardFragment) asks for it. */
    default void onRankLoaded(GuardianMedalRank guardianMedalRank, int loadType) {
    }

    default void onLoadError(String error, int loadType) {
    }

    default void onLoadEmpty(int loadType) {
    }

    /** Guard count, medal rank and guard info of the top-up page: only that page shows them. */
    default void onGuardCountLoaded(int count) {
    }

    default void onMedalRankLoaded(GuardianMedalRank guardianMedalRank, int roomUid) {
    }

    default void onGuardInfoLoaded(String imageUrl, int medalId) {
    }
}
