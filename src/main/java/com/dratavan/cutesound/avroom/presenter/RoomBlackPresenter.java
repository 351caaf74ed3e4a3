/*
 * Drives a room's blacklist screen: loads a server page of blacklisted users and adds or removes a
 * user, reporting each outcome to a RoomBlackView. It can also ask the server to send a notice
 * after an operation. Reads use an Rx stream observed on the main thread, and writes use
 * NetCallback callbacks. Each view method that is called is guarded by a check that the view is
 * still attached.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.avroom.view.RoomBlackView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.room.model.RoomBaseModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RoomBlackPresenter extends BaseMvpPresenter<RoomBlackView> {
    private final RoomBaseModel model = new RoomBaseModel();

    public void loadBlackList(int page) {
        // Results are observed on the main thread, so the view can update widgets directly.
        model.queryServerBlackList(page).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<UserInfo>>() {
            @Override
            public void accept(List<UserInfo> list) throws Exception {
                if (getMvpView() != null) getMvpView().showBlackList(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error shows a generic load failure and passes no detail to the view.
                if (getMvpView() != null) getMvpView().showLoadError();
            }
        });
    }

    public void setBlackListed(final long uid, final String nick, final boolean black) {
        // String.valueOf turns a null nick into the text null rather than passing null on. The
        // same black flag is handed back on both paths so the view knows whether it was adding or
        // removing.
        model.markBlackList(uid, String.valueOf(nick), black, new NetCallback<ChatRoomMember>() {

            @Override
            public void onSuccess(ChatRoomMember data) {
                if (getMvpView() != null) getMvpView().onBlackListRemoved(data, black);
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) getMvpView().onBlackListOperation(code, error, black);
            }
        });
    }

    public void sendOperationNotice(int type, final long uid, int operation) {
        model.noticeAfterOperation(type, uid, operation, new NetCallback<noticeAfterOperationResult>() {

            @Override
            public void onSuccess(noticeAfterOperationResult data) {
                if (getMvpView() != null) getMvpView().onNoticeResult(data);
            }

            @Override
            public void onFail(int code, String error) {
                // A failed notice reaches no view method; the code and error text are dropped
                // here.
                getMvpView();
            }
        });
    }
}
