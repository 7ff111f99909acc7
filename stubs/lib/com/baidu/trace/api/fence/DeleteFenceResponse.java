// Stand-in for Baidu's trace SDK (鹰眼): the reply to a fence deletion.
package com.baidu.trace.api.fence;

import java.util.List;

public class DeleteFenceResponse {
    private final List<Long> fenceIds;

    public DeleteFenceResponse(List<Long> fenceIds) {
        this.fenceIds = fenceIds;
    }

    public List<Long> getFenceIds() {
        return fenceIds;
    }
}
