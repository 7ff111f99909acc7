// Stand-in for Baidu's trace SDK (鹰眼): the SortType constants.
package com.baidu.trace.model;

public enum SortType {
    asc
}
