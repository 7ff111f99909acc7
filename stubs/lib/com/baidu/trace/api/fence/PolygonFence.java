// Stand-in for Baidu's trace SDK (鹰眼): a server-side polygon fence kept in the client's trace store.
package com.baidu.trace.api.fence;

import com.baidu.trace.model.LatLng;

import java.util.List;

public class PolygonFence {
    private final long fenceId;
    private final String fenceName;
    private final String monitoredPerson;
    private final List<LatLng> vertexes;
    /** Whether the monitored person's last point lay inside; null before the first point. */
    private Boolean inside;

    public PolygonFence(long fenceId, String fenceName, String monitoredPerson, List<LatLng> vertexes) {
        this.fenceId = fenceId;
        this.fenceName = fenceName;
        this.monitoredPerson = monitoredPerson;
        this.vertexes = vertexes;
    }

    public long getFenceId() {
        return fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public String getMonitoredPerson() {
        return monitoredPerson;
    }

    /**
     * Records a point of the monitored person and returns the action when it crossed the border
     * (ray casting over the vertexes), else null.
     */
    public MonitoredAction locate(double latitude, double longitude) {
        boolean now = false;
        for (int i = 0, j = vertexes.size() - 1; i < vertexes.size(); j = i++) {
            LatLng a = vertexes.get(i);
            LatLng b = vertexes.get(j);
            if ((a.getLongitude() > longitude) != (b.getLongitude() > longitude)
                    && latitude < (b.getLatitude() - a.getLatitude()) * (longitude - a.getLongitude())
                    / (b.getLongitude() - a.getLongitude()) + a.getLatitude()) {
                now = !now;
            }
        }
        Boolean before = inside;
        inside = now;
        if (before == null || before == now) {
            return null;
        }
        return now ? MonitoredAction.enter : MonitoredAction.exit;
    }
}
