// Stand-in for Baidu's trace SDK (鹰眼): a request listing a monitored person's server-side fences.
package com.baidu.trace.api.fence;

import com.baidu.trace.model.CoordType;

import java.util.List;

public class FenceListRequest {
    public final String monitoredPerson;
    /** Only these fences when given, else all of the monitored person's. */
    public final List<Long> fenceIds;

    private FenceListRequest(String monitoredPerson, List<Long> fenceIds) {
        this.monitoredPerson = monitoredPerson;
        this.fenceIds = fenceIds;
    }

    public static FenceListRequest buildServerRequest(int tag, long serviceId, String monitoredPerson,
            List<Long> fenceIds, CoordType coordType, int pageIndex, int pageSize) {
        return new FenceListRequest(monitoredPerson, fenceIds);
    }
}
