package com.dratavan.cutesound.base;

import android.arch.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * View model of a binding screen (BaseVmActivity / BaseVmFragment). The screen passes its
 * lifecycle on (onCreat, onStart, onDestroy); bindToLifecycle() ends a request when the screen is
 * destroyed.
 */
public class BaseViewModel {

    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    protected void onCreat() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    protected void onStart() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY);
    }
}
