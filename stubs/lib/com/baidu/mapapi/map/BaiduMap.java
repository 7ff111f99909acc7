// Stand-in for Baidu's map SDK: the map of a MapView. The renderer can't be had: it keeps what is
// drawn on it.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    /** What is drawn now, in drawing order. */
    public List<OverlayOptions> getOverlays() {
        return overlays;
    }
}
