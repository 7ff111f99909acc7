/*
 * Returns a transformer for compose that subscribes on the io scheduler and delivers results on
 * the main thread. At subscribe time it ties the subscription to the owner's lifecycle, so the
 * subscription is disposed on ON_DESTROY.
 */
package com.valrarel.baselib.common.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers it on the main thread and disposes it when the
 * owning activity or fragment is destroyed.
 */
public class RxUtil {
    public static <T> ObservableTransformer<T, T> bindLifecycleAndApplySchedulers(LifecycleOwner owner) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // This sits below subscribeOn, so it runs on the thread that calls subscribe,
                    // before any work is moved to io.
                    Lifecycle lifecycle = owner.getLifecycle();
                    // A lifecycle already in DESTROYED never sends ON_DESTROY to a new observer,
                    // so the subscription is disposed at once.
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        disposable.dispose();
                        return;
                    }
                    lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer removes itself, so the lifecycle stops holding it
                                // and the disposable after destroy.
                                source.getLifecycle().removeObserver(this);
                                disposable.dispose();
                            }
                        }
                    });
                });
    }
}
