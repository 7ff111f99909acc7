// Stand-in for Baidu's trace SDK (鹰眼): a fence alarm, the monitored person entered or left the fence.
package com.baidu.trace.api.fence;

public class FenceAlarmPushInfo {
    private final String fenceName;
    private final MonitoredAction monitoredAction;

    public FenceAlarmPushInfo(String fenceName, MonitoredAction monitoredAction) {
        this.fenceName = fenceName;
        this.monitoredAction = monitoredAction;
    }

    public String getFenceName() {
        return fenceName;
    }

    public MonitoredAction getMonitoredAction() {
        return monitoredAction;
    }
}
