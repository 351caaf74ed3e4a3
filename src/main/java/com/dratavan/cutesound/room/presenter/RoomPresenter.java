/*
 * Gets the current user into their own audio room. It first asks the server for the user's room
 * and enters it if it is valid; otherwise it opens a new one. If opening fails with code 1500, it
 * quits the room on the service and then tries to open again. This open, quit, open chain repeats
 * for as long as the server keeps answering 1500. The lookup expects the view's loading dialog to
 * be showing already, and both of its outcomes dismiss it.
 */
package com.dratavan.cutesound.room.presenter;

import com.dratavan.cutesound.room.view.RoomView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RoomPresenter extends BaseMvpPresenter<RoomView> {

    /**
     * Precondition: the view has already called showLoading, as RoomFragment does before every
     * call.
     */
    public void checkCurrentRoom() {
        // 查询服务器，检查房间状态
        AvRoomModel.get().requestRoomInfoFromService(String.valueOf(AuthModel.get().getCurrentUid()), new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast assumes the callback delivers a RoomInfo; any other type throws
                // ClassCastException.
                handleRoomInfo((RoomInfo) o);
            }

            private void handleRoomInfo(RoomInfo data) {
                mMvpView.dismissLoading();
                // A missing room and an invalid room are handled the same way: a new room is
                // opened.
                if (data != null) {
                    if (data.isValid()) { //房间有效，进入房间
                        mMvpView.enterRoom(data.getUid());
                    } else {
                        openRoom();
                    }
                } else {
                    openRoom();
                }
            }

            @Override
            public void onFail(int code, String error) {
                mMvpView.dismissLoading();
                ToastUtils.showToast(error);
            }
        });
    }

    private void openRoom() {
        // The room is opened under the current uid with the fixed argument 3 and empty strings for
        // the remaining four arguments.
        AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid(),
                3, "", "", "", "")
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<RoomResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomResult value) {
                        handleResult(value);
                    }

                    private void handleResult(RoomResult result) {
                        // Entering needs success plus data. A successful result with null data
                        // matches neither of the first two conditions, so it falls to the final
                        // branch and shows "未知错误".
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            mMvpView.enterRoom(result.getData().getUid());
                        } else if (result != null && !result.isSuccess()) {
                            // Code 1500 means leave the current room on our service first, then
                            // call openRoom again. Any other failure code only shows its error.
                            if (result.getCode() == 1500) {
                                quitRoomAndRetry();
                            } else {
                                ToastUtils.showToast(result.getError());
                            }
                        } else {
                            ToastUtils.showToast("未知错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No dialog is dismissed here, because every path into openRoom has
                        // already dismissed the loading dialog.
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    /**
     * The loading dialog is shown before quitting. openRoom runs again only after the quit
     * request succeeds.
     */
    private void quitRoomAndRetry() {
        mMvpView.showLoading("请稍后...");
        AvRoomModel.get().quitRoomForOurService(new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast assumes a String result; its content is not used.
                handleQuit((String) o);
            }

            @Override
            public void onFail(int code, String error) {
                mMvpView.dismissLoading();
                ToastUtils.showToast(error);
            }

            private void handleQuit(String s) {
                // The dialog is closed before retrying because openRoom never touches it.
                mMvpView.dismissLoading();
                openRoom();
            }
        });
    }
}
