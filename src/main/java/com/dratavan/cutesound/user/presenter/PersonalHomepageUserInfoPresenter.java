/*
 * Fetches a user's profile pieces for the profile tab and hands each to the UserDetailView as it
 * arrives. loadUserInfo fetches the basic info on its own. loadUserDetail starts four independent
 * requests: the detail, two room lookups and the medal list. Their answers can come back in any
 * order, and each one is routed to a private show method. Every show method reads getMvpView()
 * again and returns when it is null, so an answer that lands after the view is gone is dropped.
 */
package com.dratavan.cutesound.user.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.viewmodel.MedalViewModel;
import com.dratavan.cutesound.user.view.UserDetailView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.AnchorRoom;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.List;

/**
 * Loads a user's profile for the profile tab: sign, level, photos and family from the user's
 * info, labels and gift wall from the user's detail, the user's own room, the room the user is in
 * and the medal wall (the count is of the lit medals, as the medal page counts them).
 */
public class PersonalHomepageUserInfoPresenter extends BaseMvpPresenter<UserDetailView> {

    /**
     * The second argument to getUserInfo is true. A failed fetch turns the page to its empty state
     * instead of leaving old content showing.
     */
    public void loadUserInfo(long uid) {
        UserModel.get().getUserInfo(uid, true)
                .compose(bindToLifecycle())
                .subscribe(this::showUserInfo, e -> {
                    if (getMvpView() != null) {
                        getMvpView().showEmpty();
                    }
                });
    }

    private void showUserInfo(UserInfo info) {
        UserDetailView view = getMvpView();
        // A null info is ignored the same way as a missing view, so nothing partial is drawn.
        if (view == null || info == null) {
            return;
        }
        view.showNickname(info.getNick());
        view.showToast(info.getUserDesc());
        view.showUserLevel(info.getUserLevelVo());
        view.showPhotos(info.getPrivatePhoto());
        view.showAttentionState(info.getFocusStatus());
        // The family row is filled only when the info carries family data.
        if (info.getFamilyInfo() != null) {
            view.showFamilyInfo(info.getFamilyInfo());
        } else {
            view.showLoading();
        }
    }

    /**
     * The four requests share no state. One failing does not stop the others, and each failure has
     * its own fallback.
     */
    public void loadUserDetail(long uid) {
        // The detail is asked for on behalf of the logged-in user, whose uid and ticket go with
        // the target uid.
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), uid)
                .compose(bindToLifecycle())
                .subscribe(this::showUserDetail, e -> {
                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                    }
                });
        // This answer goes to showRoom with the flag false, so it lands in showAnchorRoom. A
        // failure becomes a null room, which calls hideLoading.
        AvRoomModel.get().requestRoomInfo(String.valueOf(uid)).compose(bindToLifecycle())
                .subscribe(room -> showRoom(room, false), e -> showRoom(null, false));
        // This answer goes to showRoom with the flag true, so it lands in showAnchorState. A null
        // getData() or a failure calls showEmpty.
        AvRoomModel.get().getUserRoom(uid).compose(bindToLifecycle())
                .subscribe(result -> showRoom(result.getData(), true), e -> showRoom(null, true));
        // The medal model is given the viewer as uid and the profile owner as targetUid. A failed
        // load is passed on as a null list.
        MedalViewModel medals = new MedalViewModel();
        medals.uid = AuthModel.get().getCurrentUid();
        medals.targetUid = uid;
        medals.loadData(false).compose(bindToLifecycle()).subscribe(this::showMedals, e -> showMedals(null));
    }

    /** The user's own room (the live-room row) or the room the user is in (the room row); none hides it. */
    private void showRoom(RoomInfo room, boolean inRoom) {
        UserDetailView view = getMvpView();
        if (view == null) {
            return;
        }
        if (room == null) {
            if (inRoom) {
                view.showEmpty();
            } else {
                view.hideLoading();
            }
            return;
        }
        // The RoomInfo is copied into an AnchorRoom, with the online count used as the heat. Both
        // room rows take this same shape.
        AnchorRoom anchorRoom = new AnchorRoom();
        anchorRoom.setUid(room.getUid());
        anchorRoom.setRoomTitle(room.getTitle());
        anchorRoom.setErbanNo(room.getErbanNo());
        anchorRoom.setHeat(room.getOnlineNum());
        anchorRoom.setRoomAvatar(room.getAvatar());
        if (inRoom) {
            view.showAnchorState(anchorRoom);
        } else {
            view.showAnchorRoom(anchorRoom);
        }
    }

    private void showMedals(List<UserDetailMedalInfo> medals) {
        // Only lit medals are counted, but the whole list is passed on. For example, five medals
        // with two lit calls showMedals(2, list). A null list gives showMedals(0, null).
        int lit = 0;
        for (int i = 0; medals != null && i < medals.size(); i++) {
            lit += medals.get(i).isLightUp() ? 1 : 0;
        }
        if (getMvpView() != null) {
            getMvpView().showMedals(lit, medals);
        }
    }

    private void showUserDetail(UserDetail detail) {
        UserDetailView view = getMvpView();
        if (view == null || detail == null) {
            return;
        }
        view.showLabels(detail.getPersonLabelList(), detail.getHobbyLabelList());
        // A detail without a gift wall passes null items instead of throwing.
        view.showGiftWall(detail.getGiftWallVo() == null ? null : detail.getGiftWallVo().getItemVos());
    }
}
