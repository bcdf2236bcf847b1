package com.hb.common.net.exception;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

/**
 * 功能描述：错误异常捕获器
 */

public class ErrorMapper<T> implements Function<Throwable, Observable<T>> {
    /**
     * Every throwable passes through ExceptionHandle.handleException before it is emitted as the
     * stream's error.
     */
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
