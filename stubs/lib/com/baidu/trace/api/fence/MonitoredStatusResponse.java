// Stand-in for Baidu's trace SDK (鹰眼): monitored persons' in/out state (no request of the app asks for it).
package com.baidu.trace.api.fence;

import java.util.List;

public class MonitoredStatusResponse {
    private List<MonitoredStatusInfo> monitoredStatusInfos;

    public List<MonitoredStatusInfo> getMonitoredStatusInfos() {
        return monitoredStatusInfos;
    }
}
