package com.valrarel.baselib.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The OkHttp interceptors HttpManager and UploadHttpManager add, in order. Requests are signed by
 * their callers (headers built per call), so none is needed today.
 */
public class Interceptors {
    public List<Interceptor> getInterceptors() {
        return new ArrayList<>();
    }
}
