package com.valrarel.baselib.base;

import android.app.Application;
import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * The application: readies Hawk and the toast library before the first screen, and keeps the
 * context for code that has none.
 */
public class BaseApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Hawk.init(this).build();
        com.hjq.toast.ToastUtils.init(this);
    }

    /**
     * Called once the user has agreed to the privacy policy. The Baidu trace client needs no
     * set-up here: it takes the stored consent when it is made (TraceManager.getClient).
     */
    public void initBaidu() {
    }
}
