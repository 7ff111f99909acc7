// Stand-in for Baidu's trace SDK (鹰眼): callback of the track queries.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public abstract void onHistoryTrackCallback(HistoryTrackResponse response);
}
