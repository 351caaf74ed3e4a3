/*
 * Keeps one shared bus, built lazily by get, over a single serialized PublishSubject: post pushes
 * objects in, and the other methods return views filtered to one class, so subscribers receive
 * only events posted after they subscribe.
 */
package com.dratavan.xchat_android_library.rxbus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An in-process event bus: post(event) reaches every subscriber of the event's class.
 */
public class RxBus {

    /**
     * volatile makes the double-checked locking in get publish a fully built instance to other
     * threads.
     */
    private static volatile RxBus instance;
    /**
     * Serialized so that post may be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus getDefault() {
        return get();
    }

    public static RxBus getInstance() {
        return get();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes instances of subclasses, so Object.class receives every event.
        return bus.ofType(eventType);
    }

    public <T> Observable<T> register(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // BUFFER queues events without bound when a subscriber lags behind.
        return bus.toFlowable(BackpressureStrategy.BUFFER).ofType(eventType);
    }

    /** subscribes consumer to the events of eventType, the subscription kept in disposables */
    public static <T> void subscribe(Class<T> eventType, CompositeDisposable disposables, Consumer<T> consumer) {
        disposables.add(get().toObservable(eventType).subscribe(consumer, Throwable::printStackTrace));
    }
}
