package com.dratavan.xchat_android_core.room.giftvalue.bean;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Looper;

/**
 * The gift (charm) value of one mic seat as live data: ldValue holds the value, ldShow whether
 * values are shown. The observers a seat view attached are kept so the next bind can remove them.
 */
public class GiftValueData {

    private final MutableLiveData<Boolean> ldShow = new MutableLiveData<>();
    private final MutableLiveData<Long> ldValue = new MutableLiveData<>();
    private Observer<Boolean> showObserver;
    private Observer<Long> valueObserver;

    public GiftValueData() {
        ldValue.setValue(0L);
    }

    public MutableLiveData<Boolean> getLdShow() {
        return ldShow;
    }

    public MutableLiveData<Long> getLdValue() {
        return ldValue;
    }

    public void setShowObserver(Observer<Boolean> showObserver) {
        this.showObserver = showObserver;
    }

    public void setValueObserver(Observer<Long> valueObserver) {
        this.valueObserver = valueObserver;
    }

    /**
     * Detaches the observers attached through setShowObserver / setValueObserver.
     */
    public void removeObserver() {
        if (showObserver != null) {
            ldShow.removeObserver(showObserver);
            showObserver = null;
        }
        if (valueObserver != null) {
            ldValue.removeObserver(valueObserver);
            valueObserver = null;
        }
    }

    /**
     * Sets the seat's value; off the main thread the value is posted to it.
     */
    public void updateValue(long value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ldValue.setValue(value);
        } else {
            ldValue.postValue(value);
        }
    }
}
