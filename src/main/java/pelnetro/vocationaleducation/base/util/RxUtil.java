package pelnetro.vocationaleducation.base.util;

import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理: io 线程请求, 主线程回调.
     * A refused entity.BaseDataBean (code other than "200") reaches onError as a DataResultException
     * carrying the server's message, which is how the screens that use it report a refusal.
     */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T t) {
                        if (t instanceof BaseDataBean && !((BaseDataBean) t).success()) {
                            BaseDataBean refused = (BaseDataBean) t;
                            return Observable.error(new DataResultException(refused.getCode(), refused.getMessage()));
                        }
                        return Observable.just(t);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
