// Stand-in for Baidu's trace SDK (鹰眼): a service record, one tracked entity of one service.
package com.baidu.trace;

public class Trace {
    private final String entityName;

    public Trace(long serviceId, String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
