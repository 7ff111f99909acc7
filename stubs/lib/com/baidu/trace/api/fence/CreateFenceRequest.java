// Stand-in for Baidu's trace SDK (鹰眼): a request creating a server-side polygon fence.
package com.baidu.trace.api.fence;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;

import java.util.List;

public class CreateFenceRequest {
    public final String fenceName;
    public final String monitoredPerson;
    public final List<LatLng> vertexes;

    private CreateFenceRequest(String fenceName, String monitoredPerson, List<LatLng> vertexes) {
        this.fenceName = fenceName;
        this.monitoredPerson = monitoredPerson;
        this.vertexes = vertexes;
    }

    /**
     * Tag, serviceId, denoise and coordType are dropped here; the SDK's request keeps them.
     */
    public static CreateFenceRequest buildServerPolygonRequest(int tag, long serviceId, String fenceName,
            String monitoredPerson, List<LatLng> vertexes, int denoise, CoordType coordType) {
        return new CreateFenceRequest(fenceName, monitoredPerson, vertexes);
    }
}
