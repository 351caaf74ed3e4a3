/*
 * Loads three kinds of ranking for the current room and spreads each reply over a
 * RoomRankingsView. Each loader returns silently when there is no current room and drops a reply
 * once the view has detached. On error it resets the view and toasts the message. The whole list
 * is shown first, then a helper splits it into the first three entries and the rest. The PK loader
 * uses its own view methods and calls onLoadMoreStart where the others call onRefreshStart.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RoomRankingsView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankRoomInsideDataPresenter extends AbstractMvpPresenter<RoomRankingsView> {

	public void loadRoomRanking(int type, int pageNum) {
		RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
		// The room is only checked for presence; the request itself takes just type and pageNum.
		if (mRoomInfo == null) {
			return;
		}
		RoomContributeListModel.get().getRoomRanking(type, pageNum)
				.subscribe(new SingleObserver<RoomRankingsListInfo>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(RoomRankingsListInfo roomRankingsInfo) {
						if (getMvpView() == null) {
							return;
						}
						// A non-null reply first shows its rankings as a whole, which may be null;
						// only a non-null list is then split.
						if (roomRankingsInfo != null) {
							getMvpView().showWeekRankings(roomRankingsInfo.getRankings());
							if (roomRankingsInfo.getRankings() != null) {
								showTopRankings(roomRankingsInfo.getRankings());
							}
						} else {
							// A null reply is handled like a failed refresh.
							getMvpView().onRefreshStart();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (getMvpView() != null) {
							getMvpView().onRefreshStart();
						}
						ToastUtils.showToast(e.getMessage());
					}
				});
	}

	public void loadPKRanking(int pkUid) {
		RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
		if (mRoomInfo == null) {
			return;
		}
		RoomContributeListModel.get().getPKRoomRanking(pkUid)
				.subscribe(new SingleObserver<PKRankResponseBean>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(PKRankResponseBean pkRankResponseBean) {
						if (getMvpView() == null) {
							return;
						}
						if (pkRankResponseBean != null) {
							// Same order as the room ranking: the whole PK list first, then the
							// split if the list is non-null.
							getMvpView().showPkHistory(pkRankResponseBean.getRankVoList());
							if (pkRankResponseBean.getRankVoList() != null) {
								showPKTopRankings(pkRankResponseBean.getRankVoList());
							}
						} else {
							// A null PK reply resets the load-more state instead of the refresh
							// state.
							getMvpView().onLoadMoreStart();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (getMvpView() != null) {
							getMvpView().onLoadMoreStart();
						}
						ToastUtils.showToast(e.getMessage());
					}
				});
	}

	public void loadRoomLoveRanking(String unionId, int type, int index) {
		RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
		if (mRoomInfo == null) {
			return;
		}
		RoomContributeListModel.get().getRoomLoveRanking(unionId, type, index)
				.subscribe(new SingleObserver<RoomRankingsListInfo>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(RoomRankingsListInfo roomRankingsInfo) {
						if (getMvpView() == null) {
							return;
						}
						if (roomRankingsInfo != null) {
							getMvpView().showWeekRankings(roomRankingsInfo.getRankings());
							if (roomRankingsInfo.getRankings() != null) {
								// Type 1 splits the list into the top three and the rest; any
								// other type hands the whole list to showMoreRankings.
								if (type == 1) {
									showTopRankings(roomRankingsInfo.getRankings());
								} else {
									getMvpView().showMoreRankings(roomRankingsInfo.getRankings());
								}
							}
						} else {
							getMvpView().onRefreshStart();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (getMvpView() != null) {
							getMvpView().onRefreshStart();
						}
						ToastUtils.showToast(e.getMessage());
					}
				});
	}

	private void showTopRankings(List<RoomRankingsInfo> mWeekRankings) {
		// Exceptions from the view calls are caught and dropped, which skips the calls that
		// follow.
		try {
			// Seven entries give a top list of indices 0 to 2 and a remainder of 3 to 6. Exactly
			// three give an empty remainder, and fewer than three give the whole list plus a null
			// remainder.
			List<RoomRankingsInfo> mTopList = mWeekRankings.size() >= 3 ? mWeekRankings.subList(0, 3) : mWeekRankings;
			getMvpView().showRankings(mTopList);
			List<RoomRankingsInfo> morePages = (mWeekRankings.size() >= 3 ? mWeekRankings.subList(3, mWeekRankings.size()) : null);
			getMvpView().showMoreRankings(morePages);
		} catch (Exception e) {

		}
	}

	private void showPKTopRankings(List<PKRankingsInfo> mPkRankings) {
		try {
			// Same split as showTopRankings, sent to the PK view methods.
			List<PKRankingsInfo> mPkTopList = mPkRankings.size() >= 3 ? mPkRankings.subList(0, 3) : mPkRankings;
			getMvpView().showPkRankings(mPkTopList);
			List<PKRankingsInfo> morePages = (mPkRankings.size() >= 3 ? mPkRankings.subList(3, mPkRankings.size()) : null);
			getMvpView().showMorePkRankings(morePages);

		} catch (Exception e) {

		}

	}

}
