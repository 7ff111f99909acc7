// Stand-in for Baidu's trace SDK (鹰眼): callbacks of the fence requests.
package com.baidu.trace.api.fence;

public interface OnFenceListener {
    void onFenceListCallback(FenceListResponse response);

    void onCreateFenceCallback(CreateFenceResponse response);

    void onUpdateFenceCallback(UpdateFenceResponse response);

    void onDeleteFenceCallback(DeleteFenceResponse response);

    void onAddMonitoredPersonCallback(AddMonitoredPersonResponse response);

    void onDeleteMonitoredPersonCallback(DeleteMonitoredPersonResponse response);

    void onListMonitoredPersonCallback(ListMonitoredPersonResponse response);

    void onMonitoredStatusCallback(MonitoredStatusResponse response);

    void onMonitoredStatusByLocationCallback(MonitoredStatusByLocationResponse response);

    void onHistoryAlarmCallback(HistoryAlarmResponse response);
}
