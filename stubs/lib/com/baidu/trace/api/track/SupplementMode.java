// Stand-in for Baidu's trace SDK (鹰眼): the mileage supplement modes of a history query.
package com.baidu.trace.api.track;

public enum SupplementMode {
    walking
}
