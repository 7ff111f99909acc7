// Stand-in for Baidu's trace SDK (鹰眼): the MonitoredStatus constants.
package com.baidu.trace.api.fence;

public enum MonitoredStatus {
    in, out, unknown
}
