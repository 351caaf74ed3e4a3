/*
 * Keeps the latest treasure box data, picks the first box whose status is 0 as the one being
 * counted down, and runs one CountDownTimer for it that reports each second to a room listener and
 * an adapter listener. Handing in new data through setmTreasureBoxBean selects that box, stops any
 * running timer and starts a fresh one, in that order. It also wraps three GET endpoints that
 * fetch the box list, check in and claim, each sending the user's uid and ticket from AuthModel.
 * The single instance comes from get(), so every caller shares the data, timer and listeners.
 */
package com.dratavan.xchat_android_core.room.treasure_box;

import android.os.CountDownTimer;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class TreasureBoxModel extends BaseModel {

    /**
     * Each listener slot holds at most one listener, and setting a new one replaces the old; both
     * countdown listeners receive every tick and the finish.
     */
    public CountDownListener mCountDownListener;
    public CountDownListener mAdapterCountDownListener;
    public HasCanOpenNumberListener mHasCanOpenNumberListener;
    /**
     * Last remaining time in milliseconds seen by onTick; cancelling the timer does not reset it.
     */
    public long mTrTime;
    /**
     * First status-0 box as chosen by getCurrentCountDownBoxBean, or null when none is left.
     */
    public TreasureBoxBean.BoxesBean currentBean;
    public int hasCanOpenNum;
    /**
     * Null until setCountDownTimer starts one and again after cancelCountDownAndSetNull;
     * setCountDownTimer builds a new timer only while this is null.
     */
    CountDownTimer countDownTimer;
    /**
     * seqNo of the box under countdown, or 0 when no box qualifies.
     */
    int seqNo = 0;
    private TreasureBoxBean mTreasureBoxBean;
    /**
     * Private, so get() is the only way to obtain the model.
     */
    private TreasureBoxModel() {

    }

    /**
     * Paths start with '/', which Retrofit resolves from the host root rather than below any path
     * in the base URL.
     */
    private interface Api {
        @GET("/treasureBox")
        Single<ServiceResult<TreasureBoxBean>> treasureBox(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/treasureBox/checkin")
        Single<ServiceResult<String>> checkin(@Query("seqNo") int seqNo, @Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/treasureBox/claim")
        Single<ServiceResult<String>> claim(@Query("seqNo") int seqNo, @Query("uid") long uid, @Query("ticket") String ticket);
    }

    private Api api = ApiServiceFactory.create(Api.class);

    /**
     * TreasureBoxBean数据修改
     */
    public void updateTreasureBoxBeanStatus(int boxSeqNo) {
        // Marks every box with this seqNo as status 2, duplicates included; nothing happens before
        // box data has been set. currentBean and the timer are left as they were, so moving the
        // countdown on needs setmTreasureBoxBean or the select-then-start calls.
        if (mTreasureBoxBean == null) {
            return;
        }
        for (int i = 0, size = mTreasureBoxBean.getBoxes().size(); i < size; i++) {
            if (mTreasureBoxBean.getBoxes().get(i).getSeqNo() == boxSeqNo) {
                mTreasureBoxBean.getBoxes().get(i).setStatus(2);
            }
        }
    }


    public TreasureBoxBean getmTreasureBoxBean() {
        return mTreasureBoxBean;
    }

    public void setmTreasureBoxBean(TreasureBoxBean mTreasureBoxBean) {
        this.mTreasureBoxBean = mTreasureBoxBean;
        // Order matters: the box is chosen before the timer starts because setCountDownTimer reads
        // currentBean, and the old timer is cancelled first because setCountDownTimer does nothing
        // while one exists.
        getCurrentCountDownBoxBean();
        cancelCountDownAndSetNull();
        setCountDownTimer();

    }

    public boolean isShowCountDown() {
        // True when at least one box still has status 0, the same test getCurrentCountDownBoxBean
        // uses to pick the countdown box.
        boolean isShow = false;
        for (TreasureBoxBean.BoxesBean boxesBean : mTreasureBoxBean.getBoxes()) {
            if (boxesBean.getStatus() == 0) {
                isShow = true;
            }
        }
        return isShow;
    }

    public TreasureBoxBean.BoxesBean getCurrentCountDownBoxBean() {
        if (mTreasureBoxBean == null) {
            return null;
        }
        // Cleared first so that a list with no status-0 box leaves currentBean null and seqNo 0
        // instead of keeping the previous box.
        currentBean = null;
        seqNo = 0;
        // Returns the first match in list order; later status-0 boxes are not looked at.
        for (int i = 0; i < mTreasureBoxBean.getBoxes().size(); i++) {
            if (mTreasureBoxBean.getBoxes().get(i).getStatus() == 0) {
                currentBean = mTreasureBoxBean.getBoxes().get(i);
                setSeqNo(currentBean.getSeqNo());
                return currentBean;
            }
        }
        return null;
    }

    /**
     * 必须先调用
     * getCurrentCountDownBoxBean()
     */
    public void setCountDownTimer() {
        // Without a selected box there is nothing to count down, so no timer is made.
        if (currentBean == null) {
            return;
        }
        int currentOnlineTimeSecond = currentBean.getCurrentOnlineTimeSecond();//单位是秒

        // An existing timer is kept as is, even if currentBean has changed, so it must be
        // cancelled first to restart. For example, 90 seconds gives a 90000 ms timer ticking every
        // 1000 ms until onFinish.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(currentOnlineTimeSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stored before notifying, so mTrTime matches the value the listeners receive.
                    mTrTime = millisUntilFinished;
                    if (mCountDownListener != null) {
                        mCountDownListener.onTick(millisUntilFinished);
                    }
                    if (mAdapterCountDownListener != null) {
                        mAdapterCountDownListener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    if (mCountDownListener != null) {
                        mCountDownListener.onFinish();
                    }
                    if (mAdapterCountDownListener != null) {
                        mAdapterCountDownListener.onFinish();
                    }
                }
            };
            countDownTimer.start();
        }
    }


    public void cancelCountDownAndSetNull() {
        // Setting the field to null afterwards is what lets the next setCountDownTimer build a new
        // timer.
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
        countDownTimer = null;
    }

    public void setRoomListener(CountDownListener countDownListener) {
        mCountDownListener = countDownListener;
    }

    public void setHasCanOpenNumberListener(HasCanOpenNumberListener hasCanOpenNumberListener) {
        mHasCanOpenNumberListener = hasCanOpenNumberListener;
    }


    public void updateCanOpenTreasureBox(int num) {
        // Only forwards num to the listener if one is set; the number is not stored in
        // hasCanOpenNum.
        if (mHasCanOpenNumberListener != null) {
            mHasCanOpenNumberListener.hasNumber(num);
        }
    }

    public void setAdapterListener(CountDownListener countDownListener) {
        mAdapterCountDownListener = countDownListener;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public Single<ServiceResult<TreasureBoxBean>> treasureBox() {
        // Unlike the PK calls, these three return the whole ServiceResult, so callers unwrap it
        // themselves.
        return api.treasureBox(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }


    public Single<ServiceResult<String>> checkin(int seqNo) {
        // seqNo is sent as given; getSeqNo() holds the box currently counted down.
        return api.checkin(seqNo, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }


    public Single<ServiceResult<String>> claim(int seqNo) {
        return api.claim(seqNo, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }


    private static class TreasureBoxModelHelper {
        /**
         * Created when TreasureBoxModelHelper is first loaded, on the first call to get().
         */
        private static TreasureBoxModel instance = new TreasureBoxModel();
    }

    public static TreasureBoxModel get() {
        return TreasureBoxModelHelper.instance;
    }

    /**
     * 时间格式化
     *
     * @return 00:00
     */
    public static String formatTime(long millis) {
        // Milliseconds are truncated to whole seconds and minutes are not capped at 59: 125000 ms
        // gives 125 s, then 2 min 5 s, so "02:05"; 3900000 ms gives "65:00"; 1999 ms gives
        // "00:01". Each branch prefixes a zero to any part below 10.
        long second = (millis / 1000);
        int minutes = (int) (second / 60);
        int remainingSeconds = (int) (second % 60);
        if (minutes < 10) {
            if (remainingSeconds < 10) {
                return "0" + minutes + ":" + "0" + remainingSeconds;
            } else {
                return "0" + minutes + ":" + remainingSeconds;
            }
        } else {
            if (remainingSeconds < 10) {
                return minutes + ":" + "0" + remainingSeconds;
            } else {
                return minutes + ":" + remainingSeconds;
            }
        }
    }

    /**
     * Receives the remaining milliseconds on each timer tick, then one call when the countdown
     * ends.
     */
    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public interface HasCanOpenNumberListener {
        void hasNumber(int num);
    }
}
