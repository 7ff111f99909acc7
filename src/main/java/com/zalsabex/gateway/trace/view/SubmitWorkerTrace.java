/*
 * Reports that a worker has left the fence. It starts from the device-info map, adds the user id,
 * the current time and a fixed message, and posts the map through the report API. The reply and
 * any error are only written to the log, so callers get nothing back.
 */
package com.zalsabex.gateway.trace.view;

import android.util.Log;

import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.valrarel.baselib.base.BaseApplication;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.Map;

public class SubmitWorkerTrace {

    public void workerOutFence(String userBo) {
        // Device fields go in first, so the three puts below overwrite any device entry that has
        // the same key.
        Map<String, Object> map = PhoneModelUtils.getMap(BaseApplication.getContext());
        map.put("userBo", userBo);
        // The time is read when this method runs, not when the request completes.
        map.put("crossTime", SimpleDateFormatUtils.ymdhmFormat(System.currentTimeMillis()));
        map.put("msg", "离开围栏");
        ReportHttpClientApi api = HttpManager.getInstance().getApi(ReportHttpClientApi.class);
        api.workerOutFence(map).subscribe(new BaseDataSubscriber() {
            @Override
            public void onDataNext(String o) {

                Log.i("trace", "tracesubmit==" + o);
            }

            @Override
            public void onError(Throwable e) {
                // No screen may be open to tell: a failed report is logged like the reply.
                Log.e("trace", "tracesubmit==" + e);
            }
        });
    }
}
