package com.hb.common.net;

/**
 * The backend's answer as the Retrofit services declare it; the same shape as NormalResults.
 */
public class Results<T> extends NormalResults<T> {
}
