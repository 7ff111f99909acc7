/*
 * Drives a NetDEVSDK camera session for one screen. onCreate logs in with the ip, port, userName
 * and password extras. It uses the channel query both as the login check and as the data for the
 * list, and starts live play of the first channel into the CPlayView. A tap on the list runs
 * openPlayBackList, which fills the SDK's shared static m_astVodFile array and passes the matching
 * rows, channel, ip and user id to PlayBackListActivity. onDestroy stops live play if it started,
 * then logs out.
 */
package com.zalsabex.gateway.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.example.netsdk_demo.CPlayView;
import com.hjq.toast.ToastUtils;
import com.sdk.NETDEV_FILECOND_S;
import com.sdk.NETDEV_FINDDATA_S;
import com.sdk.NETDEV_VIDEO_CHL_DETAIL_INFO_S;
import com.sdk.NetDEVSDK;
import com.valrarel.baselib.base.BaseActivity;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.monitor.adapter.QueryList2Adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * Signs in to one camera, shows the live view of its first channel and lists its channels; a
 * tapped channel opens that channel's recorded files of today.
 */
public class MonitorVideoActivity extends BaseActivity {
    /**
     * This view's m_bCanDrawFrame also records whether live play began; onDestroy reads it to
     * decide whether to stop playback.
     */
    private CPlayView m_oLivePlayer;
    private long lpUserID;
    private long lpLiveViewHandle;
    private String strDevIP;
    private NETDEV_VIDEO_CHL_DETAIL_INFO_S[] channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_video);
        m_oLivePlayer = findViewById(R.id.liveview_view);
        ListView lvChannel = findViewById(R.id.lv_channel);
        strDevIP = getIntent().getStringExtra("ip");
        String port = getIntent().getStringExtra("port");
        // A missing or empty port becomes 0; a port that is not a number throws
        // NumberFormatException.
        lpUserID = NetDEVSDK.NETDEV_Login(strDevIP, TextUtils.isEmpty(port) ? 0 : Integer.parseInt(port),
                getIntent().getStringExtra("userName"), getIntent().getStringExtra("password"));
        channels = NetDEVSDK.NETDEV_QueryVideoChlDetailList(lpUserID);
        // A null channel list is taken as a failed login: a toast is shown and nothing else is set
        // up.
        if (channels == null) {
            ToastUtils.show("登录失败");
            return;
        }
        String[] channelNames = new String[channels.length];
        for (int i = 0; i < channels.length; i++) {
            channelNames[i] = channels[i].szChnName;
        }
        lvChannel.setAdapter(new QueryList2Adapter(this, channelNames));
        lvChannel.setOnItemClickListener((parent, view, position, id) -> openPlayBackList(channels[position].dwChannelID));
        if (channels.length > 0) {
            m_oLivePlayer.m_dwWinIndex = NetDEVSDK.gdwWinIndex;
            lpLiveViewHandle = NetDEVSDK.NETDEV_RealPlay(lpUserID, channels[0].dwChannelID, m_oLivePlayer.m_dwWinIndex);
            // A zero handle means live play did not start, so drawing stays off and onDestroy
            // skips StopRealPlay.
            m_oLivePlayer.m_bCanDrawFrame = lpLiveViewHandle != 0;
        }
    }

    /**
     * Finds today's files of the channel and opens them in the recorded file list, with
     * NetDEVSDK.m_astVodFile holding them in the same order as its rows.
     */
    private void openPlayBackList(int dwChannelID) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        NETDEV_FILECOND_S findCond = new NETDEV_FILECOND_S();
        findCond.dwChannelID = dwChannelID;
        // Converted to seconds. The search window is one day, 24 * 60 * 60 = 86400 seconds from
        // local midnight.
        findCond.tBeginTime = midnight.getTimeInMillis() / 1000;
        findCond.tEndTime = findCond.tBeginTime + 24 * 60 * 60;
        ArrayList<NormalBean> dataList = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        long hFile = NetDEVSDK.NETDEV_FindFile(lpUserID, findCond);
        NETDEV_FINDDATA_S vodFile = new NETDEV_FINDDATA_S();
        // Stops when the search handle is zero, when the shared array is full, or when no file is
        // left.
        while (hFile != 0 && dataList.size() < NetDEVSDK.m_astVodFile.length
                && NetDEVSDK.NETDEV_FindNextFile(hFile, vodFile) != 0) {
            // Row i of dataList and entry i of the array always refer to the same file, because
            // both use the count taken before the add.
            NetDEVSDK.m_astVodFile[dataList.size()] = vodFile;
            NormalBean normalBean = new NormalBean();
            normalBean.name = vodFile.szFileName;
            // File times are in seconds; multiplying by 1000 gives the milliseconds that Date
            // needs.
            normalBean.date = format.format(new Date(vodFile.tBeginTime * 1000)) + "-" + format.format(new Date(vodFile.tEndTime * 1000));
            dataList.add(normalBean);
            // Each file gets a fresh object; otherwise the next FindNextFile would overwrite the
            // one just stored.
            vodFile = new NETDEV_FINDDATA_S();
        }
        NetDEVSDK.NETDEV_FindClose(hFile);
        Intent intent = new Intent(activity, PlayBackListActivity.class);
        intent.putExtra("dataList", dataList);
        intent.putExtra("m_dwChannelID", dwChannelID);
        intent.putStringArrayListExtra("szIP", new ArrayList<>(Collections.singletonList(strDevIP)));
        intent.putExtra("lpUserID", new ArrayList<>(Collections.singletonList(lpUserID)));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (m_oLivePlayer.m_bCanDrawFrame) {
            m_oLivePlayer.m_bCanDrawFrame = false;
            NetDEVSDK.NETDEV_StopRealPlay(lpLiveViewHandle);
        }
        NetDEVSDK.NETDEV_Logout(lpUserID);
    }
}
