package com.hb.common.net.exception;

import x8.g0_2;

import z8.o_2;

/**
 * 功能描述：错误异常捕获器
 */

public class ErrorMapper<T> implements o_2<Throwable, g0_2<T>> {
    /**
     * Every throwable passes through ExceptionHandle.handleException before being handed to
     * g0_2.o2.
     */
    @Override
    public g0_2<T> apply(Throwable throwable) throws Exception {
        return g0_2.o2(ExceptionHandle.handleException(throwable));
    }
}
