// Stand-in for Baidu's trace SDK (鹰眼): the TransportMode constants.
package com.baidu.trace.model;

public enum TransportMode {
    walking
}
