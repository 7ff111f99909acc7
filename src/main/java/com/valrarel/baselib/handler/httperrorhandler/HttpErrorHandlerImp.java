/*
 * Turns a request failure into a short toast after printing it and reporting it to Sentry;
 * onHttpError does nothing, so only thrown exceptions produce user feedback.
 */
package com.valrarel.baselib.handler.httperrorhandler;

import android.content.Context;
import android.util.Log;

import com.valrarel.baselib.common.utils.NetworkUtils;
import com.valrarel.baselib.common.utils.ToastUtils;

import io.sentry.Sentry;

import retrofit2.HttpException;

public class HttpErrorHandlerImp<T> implements HttpErrorHandler<T> {
    private Context context;

    public HttpErrorHandlerImp(Context context) {
        this.context = context;
    }

    @Override
    public void onHttpError(T t) {
    }

    @Override
    public void onHttpException(Throwable e) {
        e.printStackTrace();
        Sentry.captureException(e);
        // With no connection the user gets the network-check toast whatever the exception was, and
        // the later branches are skipped.
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showShortToast(context,"请检查网络连接并重试");
        }else{
            Log.e("httpError","onHttpException: "+e+" - "+e.getMessage());
            // Order matters: the text tests run before the type test, so a retrofit HttpException
            // for status 500, whose text reads "HTTP 500 ...", shows the full exception text
            // instead of the network-check toast.
            if (e.toString().toLowerCase().contains("timeout")) {
                ToastUtils.showShortToast(context,"请求超时");
            }else if (e.toString().contains("500")) {
                ToastUtils.showShortToast(context,"请求异常"+e.toString());
            }else if(e instanceof HttpException){
                ToastUtils.showShortToast(context,"请检查网络连接并重试");
            }
            else {
                Log.e("httpError","onHttpException: "+e+" - "+e.getMessage());
                ToastUtils.showShortToast(context,e.getMessage());
            }
        }
    }
}
