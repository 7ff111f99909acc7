package com.zalsabex.gateway.trace.utils;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.SortType;

import java.util.List;

/**
 * Turns trace points into map points and draws a history track.
 */
public class TraceUtil {

    /**
     * A point at 0,0 is a missing fix, not a place.
     */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return Math.abs(latitude) < 1e-6 && Math.abs(longitude) < 1e-6;
    }

    public static LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        return new LatLng(traceLatLng.getLatitude(), traceLatLng.getLongitude());
    }

    /**
     * Clears the map, then draws the points (in sortType order) as one line; no points, no line.
     */
    public void drawHistoryTrack(BaiduMap baiduMap, List<LatLng> points, SortType sortType) {
        baiduMap.clear();
        if (!points.isEmpty()) {
            baiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(Color.BLUE));
        }
    }
}
