// Stand-in for Umeng's analytics client (com.umeng.analytics.MobclickAgent): there is no
// analytics service here, so the shutdown report is only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
        Log.i("MobclickAgent", "onKillProcess " + context.getPackageName());
    }
}
