// Stand-in for Baidu's trace SDK (鹰眼): a request deleting server-side fences by id.
package com.baidu.trace.api.fence;

import java.util.List;

public class DeleteFenceRequest {
    public final List<Long> fenceIds;

    private DeleteFenceRequest(List<Long> fenceIds) {
        this.fenceIds = fenceIds;
    }

    public static DeleteFenceRequest buildServerRequest(int tag, long serviceId, String monitoredPerson,
            List<Long> fenceIds) {
        return new DeleteFenceRequest(fenceIds);
    }
}
