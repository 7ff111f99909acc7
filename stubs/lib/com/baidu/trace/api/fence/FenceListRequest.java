// Stand-in for Baidu's trace SDK (鹰眼): a request listing a monitored person's server-side fences.
package com.baidu.trace.api.fence;

import com.baidu.trace.model.CoordType;

import java.util.List;

public class FenceListRequest {
    public final String monitoredPerson;

    private FenceListRequest(String monitoredPerson) {
        this.monitoredPerson = monitoredPerson;
    }

    public static FenceListRequest buildServerRequest(int tag, long serviceId, String monitoredPerson,
            List<Long> fenceIds, CoordType coordType, int pageIndex, int pageSize) {
        return new FenceListRequest(monitoredPerson);
    }
}
