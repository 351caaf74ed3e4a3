/*
 * Keeps a reference to the view between attachMvpView and detachMvpView, and republishes the
 * hosting screen's lifecycle callbacks as PresenterEvents on a BehaviorSubject. Rx streams
 * composed with bindUntilEvent or bindToLifecycle complete when the matching event is emitted. The
 * host must forward each callback in order for these bindings to end at the right time.
 */
package com.dratavan.xchat_android_library.base;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the presenters: holds the view between attach and detach and follows the screen's
 * lifecycle, so that requests bound to it end with the screen.
 */
public abstract class AbstractMvpPresenter<V> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, which lets bindToLifecycle
     * choose the end event from the step the presenter is in now.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Null before attach and after detach; async results must check it before touching the view.
     */
    protected V mMvpView;

    public void attachMvpView(V view) {
        mMvpView = view;
    }

    public void detachMvpView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void onCreatePresenter(Bundle saveState) {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onStartPresenter() {
        lifecycleSubject.onNext(PresenterEvent.START);
    }

    public void onResumePresenter() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onPausePresenter() {
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    public void onStopPresenter() {
        lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    /**
     * Emits nothing, since saving state is not a lifecycle step.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyPresenter() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // For example, a stream bound after onResumePresenter ends at PAUSE, and one bound after
        // onStopPresenter ends at DESTROY.
        return RxLifecycle.bind(lifecycleSubject, PRESENTER_LIFECYCLE);
    }

    /**
     * Maps the latest event to the event that ends a binding made at that moment.
     */
    private static final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE = event -> {
        switch (event) {
            case CREATE:
                return PresenterEvent.DESTROY;
            case START:
                return PresenterEvent.STOP;
            case RESUME:
                return PresenterEvent.PAUSE;
            case PAUSE:
                return PresenterEvent.STOP;
            case STOP:
                return PresenterEvent.DESTROY;
            case DESTROY:
                // A binding made after DESTROY could never end, so the stream fails at once
                // instead.
                throw new OutsideLifecycleException("Cannot bind to presenter lifecycle after destroy.");
            default:
                throw new UnsupportedOperationException("Binding to " + event + " not yet implemented");
        }
    };
}
