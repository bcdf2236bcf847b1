package app.network;

import io.reactivex.rxjava3.schedulers.Schedulers;

import x8.g0_2;
import x8.l0_2;
import x8.m0_2;

public class SchedulerUtils {
    /**
     * A new wrapper is created on every call, so callers never share one instance.
     */
    public static <T> m0_2<T, T> applySchedulers() {
        return new m0_2<T, T>() {
            @Override
            public l0_2<T> a(g0_2<T> observable) {
                return observable.n6(Schedulers.e()).x4(v8.b_2.g());
            }
        };
    }
}
