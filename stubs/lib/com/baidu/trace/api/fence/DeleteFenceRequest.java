// Stand-in for Baidu's trace SDK (鹰眼): a request deleting server-side fences by id.
package com.baidu.trace.api.fence;

import java.util.List;

public class DeleteFenceRequest {
    public final long serviceId;
    public final String monitoredPerson;
    public final List<Long> fenceIds;

    private DeleteFenceRequest(long serviceId, String monitoredPerson, List<Long> fenceIds) {
        this.serviceId = serviceId;
        this.monitoredPerson = monitoredPerson;
        this.fenceIds = fenceIds;
    }

    public static DeleteFenceRequest buildServerRequest(int tag, long serviceId, String monitoredPerson,
            List<Long> fenceIds) {
        return new DeleteFenceRequest(serviceId, monitoredPerson, fenceIds);
    }
}
