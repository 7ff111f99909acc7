// Stand-in for the JPush client's common service (cn.jpush.android.service.JCommonService): the
// client keeps no background connection here, so the service offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
