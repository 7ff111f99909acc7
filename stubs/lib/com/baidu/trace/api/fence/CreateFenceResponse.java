// Stand-in for Baidu's trace SDK (鹰眼): the reply to a fence creation.
package com.baidu.trace.api.fence;

public class CreateFenceResponse {
    private final long fenceId;

    public CreateFenceResponse(long fenceId) {
        this.fenceId = fenceId;
    }

    public long getFenceId() {
        return fenceId;
    }
}
