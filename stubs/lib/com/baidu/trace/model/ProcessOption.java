// Stand-in for Baidu's trace SDK (鹰眼): the processing options of a history query. The stand-in's
// trace store answers with the gathered points as they are, so the options change nothing.
package com.baidu.trace.model;

public class ProcessOption {
    public void setNeedDenoise(boolean needDenoise) {
    }

    public void setNeedVacuate(boolean needVacuate) {
    }

    public void setNeedMapMatch(boolean needMapMatch) {
    }

    public void setTransportMode(TransportMode transportMode) {
    }
}
