// Stand-in for Baidu's trace SDK (鹰眼): a message the trace service pushes (here a fence alarm).
package com.baidu.trace.model;

import com.baidu.trace.api.fence.FenceAlarmPushInfo;

public class PushMessage {
    private final FenceAlarmPushInfo fenceAlarmPushInfo;

    public PushMessage(FenceAlarmPushInfo fenceAlarmPushInfo) {
        this.fenceAlarmPushInfo = fenceAlarmPushInfo;
    }

    public FenceAlarmPushInfo getFenceAlarmPushInfo() {
        return fenceAlarmPushInfo;
    }
}
