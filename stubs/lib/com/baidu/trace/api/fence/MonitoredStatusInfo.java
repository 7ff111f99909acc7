// Stand-in for Baidu's trace SDK (鹰眼): one monitored person's in/out state for a fence.
package com.baidu.trace.api.fence;

public class MonitoredStatusInfo {
    private MonitoredStatus monitoredStatus;

    public MonitoredStatus getMonitoredStatus() {
        return monitoredStatus;
    }
}
