// Stand-in for Baidu's trace SDK (鹰眼): the MonitoredAction constants.
package com.baidu.trace.api.fence;

public enum MonitoredAction {
    enter, exit
}
