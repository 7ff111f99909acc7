package com.valrarel.baselib.net;

import com.alibaba.fastjson.JSON;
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
     * Both handlers are optional.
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
        // The parsed value is not used; a string that is a JSON array or not JSON at all is handed
        // on to onNextChat as it is.
        if(tHttpResult instanceof String && JSON.isValid(tHttpResult.toString())){
            Object json = JSON.parse(tHttpResult.toString());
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
        // Built with the no-argument constructor there is no handler to tell.
        if (httpErrorHandler != null) {
            httpErrorHandler.onHttpException(e);
        }
    }

    @Override
    public void onComplete() {
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
    }
}
