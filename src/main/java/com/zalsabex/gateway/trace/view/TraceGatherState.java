/*
 * Two process-wide static flags: trace gathering on, and service started.
 */
package com.zalsabex.gateway.trace.view;

public class TraceGatherState {

    /**是否采集轨迹*/
    public static boolean isStartGather;

    /**服务是否已开启*/
    public static boolean isStartService = false;
}
