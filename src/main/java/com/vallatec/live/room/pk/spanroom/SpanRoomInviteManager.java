/*
 * Process-wide store of pending cross-room PK invites, with a per-second expiry countdown.
 * fetchInvites loads the current room's invites from the API, turns each invite's creation time
 * into remaining seconds and starts the countdown; updateInvite adds or removes single invites.
 * Every tick decrements each invite, drops those already at zero and pushes the new list to all
 * registered SpanRoomPkListListeners. The timer stops itself once the list is empty, and the next
 * fetch or update starts it again. A separate single CancelListener slot is fired by notifyCancel.
 */
package com.vallatec.live.room.pk.spanroom;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.pk.spanroom.bean.InviteSpanRoomBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpanRoomInviteManager {
    public static SpanRoomInviteManager getInstance() {
        return INSTANCE;
    }

    private static final SpanRoomInviteManager INSTANCE = new SpanRoomInviteManager();

    private CancelListener cancelListener;

    private SpanRoomInviteManager() {
        inviteList = new ArrayList<>();
        listeners = new HashSet<>();
    }

    public interface SpanRoomPkListListener {
        void onSRPkList(List<SpanRoomInviteBean> spanRoomInviteBeans);
    }

    /**
     * A set, so registering the same listener twice still gives one callback per notify.
     */
    private HashSet<SpanRoomPkListListener> listeners;

    /**
     * Replaced by a new list on every tick, so a reference taken from an earlier read does not see
     * later changes.
     */
    public List<SpanRoomInviteBean> inviteList;

    private Disposable countdownDisposable;

    public void fetchInvites() {
        LiveApiProvider.getInstance().getApi()
                .getInvitingSpanRoom(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult o) {
                        handleResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    void handleResult(ServiceResult<InviteSpanRoomBean> result) {
                        if (result.isSuccess()
                                && result.getData() != null
                                && result.getData().getInviteBean() != null) {
                            List<SpanRoomInviteBean> inviteBeans = result.getData().getInviteBean();
                            // A successful response replaces the whole list; a failed request or
                            // missing data leaves the list as it was.
                            inviteList.clear();
                            for (SpanRoomInviteBean bean : inviteBeans) {
                                // an invite stays valid for 60 seconds after it was created
                                int countdown = (int)(bean.getCreateTime() + 60000L - bean.getNow());
                                // Milliseconds left are truncated to whole seconds: an invite
                                // created at 100,000 with now at 130,500 gives 29,500 ms, stored
                                // as 29. An invite that has already expired gets zero or less and
                                // is dropped on the next tick.
                                countdown /= 1000;
                                bean.setTime(countdown);
                                inviteList.add(bean);
                            }
                            notifyListeners(inviteList);
                            startCountdown();
                        }
                    }
                });
    }

    /**
     * Only one timer runs, and onSubscribe stores its disposable so both the guard above and the
     * empty-list stop in handleTick can reach it. The first tick fires at once, so freshly fetched
     * times drop by one right away.
     */
    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            return;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        handleTick(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Invites at zero or below are dropped and the rest lose one second: an invite
                    // at 2 becomes 1, then 0 while still listed, and disappears on the third tick.
                    // Listeners get the new list on every tick, and the timer is disposed once no
                    // invite remains.
                    void handleTick(Long tick) {
                        List<SpanRoomInviteBean> newMiniList = new ArrayList<>();
                        for (SpanRoomInviteBean bean : inviteList) {
                            if (bean.getTime() <= 0)
                                continue;
                            bean.setTime(bean.getTime() - 1);
                            newMiniList.add(bean);
                        }
                        inviteList = newMiniList;
                        SpanRoomInviteManager.getInstance().notifyListeners(inviteList);
                        if (inviteList.size() == 0)
                            countdownDisposable.dispose();
                    }
                });
    }

    public void updateInvite(SpanRoomInviteBean bean) {
        // Status 2 adds the invite as given, keeping its own time value; any other status removes
        // it with List.remove, which matches through the bean's equals. Adding the same invite
        // twice gives two entries.
        boolean isInvite = bean.getStatus() == 2;
        if (isInvite)
            inviteList.add(bean);
        else
            inviteList.remove(bean);
        // Restarts the timer if it stopped on an empty list, then notifies listeners at once
        // rather than waiting for the next tick.
        startCountdown();
        notifyListeners(inviteList);
    }

    public void addListener(SpanRoomPkListListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SpanRoomPkListListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(List<SpanRoomInviteBean> spanRoomInviteBeans) {
        for (SpanRoomPkListListener listener : listeners) {
            listener.onSRPkList(spanRoomInviteBeans);
        }
    }

    /**
     * A single slot: a new listener replaces the old one, and notifyCancel does nothing while the
     * slot is null.
     */
    public void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    public void notifyCancel() {
        if (this.cancelListener != null)
            this.cancelListener.onCancel();
    }

    public interface CancelListener {
        public void onCancel();
    }
}
