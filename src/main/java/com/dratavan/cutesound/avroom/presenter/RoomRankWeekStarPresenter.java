/*
 * Loads week-star rankings for the signed-in user and hands them to a RoomRankWeekStarView as
 * three parallel SparseArrays. Each slot holds a gift, a rank list and the user's own entry. Only
 * the first three slots are used, and each slot keeps its position index as its key so the three
 * arrays stay aligned. The request ends when the presenter reaches DESTROY.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.util.SparseArray;

import com.dratavan.cutesound.avroom.fragment.RoomRankWeekStarView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_core.room.model.RoomRankModel;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;
import com.dratavan.xchat_android_library.base.PresenterEvent;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankWeekStarPresenter extends AbstractMvpPresenter<RoomRankWeekStarView> {

	public void loadWeekStarRank() {
		RoomRankModel.get().getRoomRankWeekStarList(AuthModel.get().getCurrentUid())
				.compose(bindUntilEvent(PresenterEvent.DESTROY))
				.subscribe(new SingleObserver<List<RoomRankWeekStarDataInfo>>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(List<RoomRankWeekStarDataInfo> list) {
						// A null or empty reply only hides the loading indicator.
						if (list != null && list.size() > 0) {
							showWeekStarTop(list);
						} else {
							getMvpView().hideLoading();
						}

					}

					@Override
					public void onError(Throwable e) {
						if (getMvpView() != null) {
							getMvpView().hideLoading();
						}
						// The error message is toasted whether or not a view is attached.
						ToastUtils.showToast(e.getMessage());
					}
				});
	}

	private void showWeekStarTop(List<RoomRankWeekStarDataInfo> list) {
		SparseArray<RoomRankWeekStarGiftInfo> mGiftRankList = new SparseArray<>();
		SparseArray<List<RoomRankWeekStarRankInfo>> mRankList = new SparseArray<>();
		SparseArray<RoomRankWeekStarMeInfo> mMeList = new SparseArray<>();
		// Slots past the third are dropped, so a list of five keeps indices 0 to 2.
		if (list.size() > 3) {
			list = list.subList(0, 3);
		}
		for (int i = 0; i < list.size(); i++) {
			RoomRankWeekStarDataInfo info = list.get(i);
			// A null slot adds no key to any array, so with entry 1 null the arrays hold keys 0
			// and 2 and the view sees the gap.
			if (info != null) {
				// append suits this loop because keys arrive in increasing order.
				mGiftRankList.append(i, info.getGift());
				mRankList.append(i, info.getWeekStarRankList());
				mMeList.append(i, info.getMe());
			}
		}
		getMvpView().showGiftRank(mGiftRankList);
		getMvpView().showRankList(mRankList);
		getMvpView().showMyRank(mMeList);
	}

}
