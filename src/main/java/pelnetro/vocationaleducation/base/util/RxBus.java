/*
 * Process-wide event bus. post pushes any object into one shared subject. Each subscriber
 * registered through toDefaultObservable gets only events of its chosen class, delivered on the
 * main thread.
 */
package pelnetro.vocationaleducation.base.util;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * des 事件总线: 每个订阅者只收到自己订阅的事件类型
 */
public class RxBus {

    /**
     * volatile lets the double-checked lock in getDefault publish a fully built instance to other
     * threads.
     */
    private static volatile RxBus sDefault;
    /**
     * SerializedSubject lets post be called from several threads at once, and PublishSubject
     * delivers only events posted after a subscriber joins.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Subscription toDefaultObservable(Class<T> type, Action1<T> next) {
        // ofType also lets subclasses of type through. The caller must unsubscribe the returned
        // Subscription to stop delivery; errors are only printed.
        return mBus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(next, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
