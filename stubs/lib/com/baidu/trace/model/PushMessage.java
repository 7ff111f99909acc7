// Stand-in for Baidu's trace SDK (鹰眼): a message the trace service pushes (here a fence alarm).
package com.baidu.trace.model;

import com.baidu.trace.api.fence.FenceAlarmPushInfo;

public class PushMessage {
    private final String message;
    private final FenceAlarmPushInfo fenceAlarmPushInfo;

    public PushMessage(String message, FenceAlarmPushInfo fenceAlarmPushInfo) {
        this.message = message;
        this.fenceAlarmPushInfo = fenceAlarmPushInfo;
    }

    public String getMessage() {
        return message;
    }

    public FenceAlarmPushInfo getFenceAlarmPushInfo() {
        return fenceAlarmPushInfo;
    }
}
