/*
 * Holds one public, mutable static service identifier shared across the process.
 */
package com.zalsabex.gateway.trace.config;

public class TraceConfig {

    public static long serviceId = 231713L;

}
