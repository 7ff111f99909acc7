/*
 * Base RxJava observer for requests whose body arrives as a String. Subscribing starts the
 * optional progress handler, completion or error stops it, and each body is passed to the subclass
 * through onDataNext. The type parameter only types the error handler; the observed value is
 * always a String. On error the foreground activity's loading view and dialog are hidden before
 * the error handler receives the exception.
 */
package com.valrarel.baselib.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrarel.baselib.base.AppManager;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.valrarel.baselib.handler.httperrorhandler.HttpErrorHandler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseDataSubscriber<T> implements Observer<String> {
    HttpErrorHandler httpErrorHandler;
    ProgressHandler progressHandler;

    public BaseDataSubscriber(HttpErrorHandler<T> httpErrorHandler){
        this.httpErrorHandler = httpErrorHandler;
    }

    public BaseDataSubscriber(HttpErrorHandler<T> httpErrorHandler,ProgressHandler progressHandler){
        this.httpErrorHandler = httpErrorHandler;
        this.progressHandler = progressHandler;
    }

    public  BaseDataSubscriber(){

    }

    @Override
    public void onComplete() {
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (progressHandler != null) {
            progressHandler.loadingStart();
        }
    }

    @Override
    public void onNext(@NonNull String tHttpResult) {
        Log.e("StringT",tHttpResult);
        if (tHttpResult == null){
            httpErrorHandler.onHttpException(new Exception(""));
        }else{
            // The body is parsed and cast to a JSONObject, but the result is unused; onDataNext
            // still receives the raw string.
            JSONObject jsonObject = (JSONObject) JSON.parse(tHttpResult);
            onDataNext(tHttpResult);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.e("error",e+"-"+e.getMessage());
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
        // Expects the current activity from AppManager to be a BaseActivity, since its
        // dialogHandlerImp is dismissed here.
        BaseActivity baseActivity = (BaseActivity) AppManager.getInstance().currentActivity();
        LoadingUtil.hideLoading(AppManager.getInstance().currentActivity());
        baseActivity.dialogHandlerImp.dismissDialog();
        e.printStackTrace();
        httpErrorHandler.onHttpException(e);
    }

    public abstract void onDataNext(String data);
}
