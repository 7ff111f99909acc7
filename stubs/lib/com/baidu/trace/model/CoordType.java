// Stand-in for Baidu's trace SDK (鹰眼): the CoordType constants.
package com.baidu.trace.model;

public enum CoordType {
    bd09ll
}
