// Stand-in for Baidu's trace SDK (鹰眼): one fence of a fence list.
package com.baidu.trace.api.fence;

public class FenceInfo {
    private final PolygonFence polygonFence;

    public FenceInfo(PolygonFence polygonFence) {
        this.polygonFence = polygonFence;
    }

    public PolygonFence getPolygonFence() {
        return polygonFence;
    }
}
