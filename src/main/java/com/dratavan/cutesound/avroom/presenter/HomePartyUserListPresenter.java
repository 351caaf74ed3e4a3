/*
 * Loads paged online-member lists for a party room and passes them to a HomePartyUserListView. It
 * also re-delivers lists that the model rewrites after a mic or manager change. Every list or
 * error goes through a private show method that first checks the view is still attached, and
 * carries the page number back so the view can place it. A boolean flag and a five-second timer
 * throttle refreshes: the first call arms the timer, calls inside the window are dropped, and the
 * timer clears the flag and tells the view.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.orhanobut.logger.Logger;
import com.dratavan.cutesound.avroom.view.HomePartyUserListView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_core.room.model.HomePartyUserListModel;
import com.dratavan.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePartyUserListPresenter extends BaseMvpPresenter<HomePartyUserListView> {
    /**
     * One model instance per presenter; every request below goes through it.
     */
    private final HomePartyUserListModel model = new HomePartyUserListModel();
    /**
     * True from the moment throttleRefresh arms the timer until that timer fires or fails; only
     * the throttle methods read or write it.
     */
    private boolean requesting;

    /**
     * fetch page members
     */
    public void loadPageMembers(final int pageIndex, final long beginUid, final List<OnlineChatMember> specifiedUids) {
        // The trailing true is passed to the model unchanged. Success and failure both echo
        // pageIndex, so a late reply for page 2 still reaches the view as page 2.
        model.getPageMembers(pageIndex, beginUid, specifiedUids, true)
                .subscribe(it -> showPageMembers(pageIndex, it), throwable -> showPageError(pageIndex, throwable));
    }

    /**
     * Logs the page and the member count before forwarding; the view call is skipped once the view
     * has detached.
     */
    private void showPageMembers(int page, List<OnlineChatMember> members) throws Exception {
        Logger.i("第%1d页成员人数:%2d", page, members.size());
        if (getMvpView() != null)
            getMvpView().onUsersLoaded(members, page);
    }

    /**
     * The view receives only the throwable's message, which may be null.
     */
    private void showPageError(int page, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Logger.i("第%d页成员人数失败:%s", page, throwable.getMessage());
        if (getMvpView() != null)
            getMvpView().onLoadError(throwable.getMessage(), page);
    }

    public void throttleRefresh(String onQueueAccount, List<OnlineChatMember> dataList, int page) {
        // A second call within the five-second window returns here without arming another timer,
        // so at most one timer runs at a time.
        if (requesting) return;
        requesting = true;
        // allow the next refresh only after 5 seconds
        Single.timer(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(this::resetThrottle, this::onThrottleError);
    }

    /**
     * Runs on the main thread after the timer fires. Clearing the flag before onThrottleEnd lets
     * the view call throttleRefresh again from inside that callback.
     */
    private void resetThrottle(Long aLong) throws Exception {
        requesting = false;
        if (getMvpView() != null)
            getMvpView().onThrottleEnd();
    }

    private void onThrottleError(Throwable throwable) throws Exception {
        // Clears the flag on failure too, so an error does not leave refreshes blocked.
        requesting = false;
    }

    /**
     * update the member list after a member goes up or down the mic
     *
     * @param account account
     */
    public void notifyMemberMicChanged(String account, boolean mute, List<OnlineChatMember> dataList, int page) {
        // The model takes the current list and returns the list to show; the page index is only
        // echoed back to the view.
        model.onMemberDownUpMic(account, mute, dataList)
                .subscribe(it -> showMicMembers(page, it));
    }

    private void showMicMembers(int page, List<OnlineChatMember> it) throws Exception {
        if (getMvpView() != null)
            getMvpView().onUsersLoaded(it, page);
    }

    public void notifyManagerChanged(String account, List<OnlineChatMember> dataList, boolean manager, int page) {
        // Same shape as the mic case: the model rewrites the list for the manager change, and the
        // result goes to onUsersLoaded with the page echoed.
        model.onUpdateMemberManager(account, manager, dataList)
                .subscribe(it -> showMembers(page, it));
    }

    private void showMembers(int page, List<OnlineChatMember> it) throws Exception {
        if (getMvpView() != null)
            getMvpView().onUsersLoaded(it, page);
    }
}
