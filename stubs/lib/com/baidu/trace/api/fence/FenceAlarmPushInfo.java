// Stand-in for Baidu's trace SDK (鹰眼): a fence alarm, the monitored person entered or left the fence.
package com.baidu.trace.api.fence;

public class FenceAlarmPushInfo {
    private final long fenceId;
    private final String fenceName;
    private final String monitoredPerson;
    private final MonitoredAction monitoredAction;

    public FenceAlarmPushInfo(long fenceId, String fenceName, String monitoredPerson, MonitoredAction monitoredAction) {
        this.fenceId = fenceId;
        this.fenceName = fenceName;
        this.monitoredPerson = monitoredPerson;
        this.monitoredAction = monitoredAction;
    }

    public long getFenceId() {
        return fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public String getMonitoredPerson() {
        return monitoredPerson;
    }

    public MonitoredAction getMonitoredAction() {
        return monitoredAction;
    }
}
