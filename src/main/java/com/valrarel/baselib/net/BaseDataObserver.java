package com.valrarel.baselib.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrarel.baselib.base.AppManager;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.valrarel.baselib.handler.httperrorhandler.HttpErrorHandler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base observer for typed results; subclasses handle data in onNextChat.
 */
public abstract class BaseDataObserver<T> implements Observer<T> {
    HttpErrorHandler httpErrorHandler;
    ProgressHandler progressHandler;

    public BaseDataObserver(){

    }

    public BaseDataObserver(HttpErrorHandler<T> httpErrorHandler){
        this.httpErrorHandler = httpErrorHandler;
    }

    /**
     * Both handlers are optional here, but onError needs httpErrorHandler to be set.
     */
    public BaseDataObserver(HttpErrorHandler<T> httpErrorHandler,ProgressHandler progressHandler){
        this.httpErrorHandler = httpErrorHandler;
        this.progressHandler = progressHandler;
    }

    public abstract void onNextChat(T data);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Starts the loading indicator on subscription when a progress handler is given.
        if (progressHandler != null) {
            progressHandler.loadingStart();
        }
    }

    @Override
    public void onNext(@NonNull T tHttpResult) {
        if(tHttpResult instanceof String){
            // The parsed object is not used, but a string that is not a JSON object throws here
            // before onNextChat runs.
            JSONObject jsonObject = (JSONObject) JSON.parse(tHttpResult.toString());
        }
        onNextChat(tHttpResult);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Error ends the stream without onComplete, so the indicator is stopped here too.
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
        LoadingUtil.hideLoading(AppManager.getInstance().currentActivity());
        e.printStackTrace();
        // Throws NullPointerException if built with the no-argument constructor.
        httpErrorHandler.onHttpException(e);
    }

    @Override
    public void onComplete() {
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
    }
}
