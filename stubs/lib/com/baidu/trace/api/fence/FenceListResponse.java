// Stand-in for Baidu's trace SDK (鹰眼): the fences of a monitored person.
package com.baidu.trace.api.fence;

import java.util.List;

public class FenceListResponse {
    private final List<FenceInfo> fenceInfos;

    public FenceListResponse(List<FenceInfo> fenceInfos) {
        this.fenceInfos = fenceInfos;
    }

    public int getSize() {
        return fenceInfos.size();
    }

    public List<FenceInfo> getFenceInfos() {
        return fenceInfos;
    }
}
