/*
 * Callback pair for failed requests: a typed error value, or a thrown exception.
 */
package com.valrarel.baselib.handler.httperrorhandler;

public interface HttpErrorHandler<T> {
    void onHttpError(T t);
    void onHttpException(Throwable e);
}
