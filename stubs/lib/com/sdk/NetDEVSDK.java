// Stand-in for the NetDEV camera SDK (com.sdk.NetDEVSDK, a native client of network cameras): the members the
// app calls, acting on the cameras of CameraNetwork. Handles are numbers from 1000 up; 0 is a failed call
// unless a method says otherwise.
package com.sdk;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NetDEVSDK {
    /** The play window in use, 1 to 4. */
    public static int gdwWinIndex = 1;
    public static long lpDownloadID;
    /** The files of the last search, in the order they were found. */
    public static NETDEV_FINDDATA_S[] m_astVodFile = new NETDEV_FINDDATA_S[100];

    private static long nextHandle = 1000;
    private static final Map<Long, CameraNetwork.Camera> sessions = new HashMap<>();
    private static final Map<Long, Iterator<NETDEV_FINDDATA_S>> searches = new HashMap<>();
    private static final Map<Long, Long> plays = new HashMap<>();
    private static final Map<Long, String> downloads = new HashMap<>();
    private static NETDEV_DISCOVERY_CALLBACK_PF discoveryCallBack;

    /** Signs in to the camera at this address; returns the user handle, or 0 on a wrong address or sign-in. */
    public static synchronized long NETDEV_Login(String pszDevIP, int wDevPort, String pszUserName, String pszPassword) {
        for (CameraNetwork.Camera camera : CameraNetwork.CAMERAS) {
            if (camera.ip.equals(pszDevIP) && camera.port == wDevPort && camera.userName.equals(pszUserName)
                    && camera.password.equals(pszPassword)) {
                long lpUserID = nextHandle++;
                sessions.put(lpUserID, camera);
                return lpUserID;
            }
        }
        return 0;
    }

    public static synchronized int NETDEV_Logout(long lpUserID) {
        return sessions.remove(lpUserID) != null ? 1 : 0;
    }

    /** The channels of a signed-in camera, or null for an unknown handle. */
    public static synchronized NETDEV_VIDEO_CHL_DETAIL_INFO_S[] NETDEV_QueryVideoChlDetailList(long lpUserID) {
        CameraNetwork.Camera camera = sessions.get(lpUserID);
        if (camera == null) {
            return null;
        }
        List<NETDEV_VIDEO_CHL_DETAIL_INFO_S> channels = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : camera.channels.entrySet()) {
            NETDEV_VIDEO_CHL_DETAIL_INFO_S channel = new NETDEV_VIDEO_CHL_DETAIL_INFO_S();
            channel.dwChannelID = entry.getKey();
            channel.szChnName = entry.getValue();
            channels.add(channel);
        }
        return channels.toArray(new NETDEV_VIDEO_CHL_DETAIL_INFO_S[0]);
    }

    /** Starts the live view of a channel in a window; returns its handle, or 0. */
    public static synchronized long NETDEV_RealPlay(long lpUserID, int dwChannelID, int dwWinIndex) {
        CameraNetwork.Camera camera = sessions.get(lpUserID);
        if (camera == null || !camera.channels.containsKey(dwChannelID)) {
            return 0;
        }
        long handle = nextHandle++;
        plays.put(handle, lpUserID);
        return handle;
    }

    public static synchronized int NETDEV_StopRealPlay(long lpPlayHandle) {
        return plays.remove(lpPlayHandle) != null ? 1 : 0;
    }

    /** Starts a search of the channel's recordings in the range; returns its handle, or 0 when none is there. */
    public static synchronized long NETDEV_FindFile(long lpUserID, NETDEV_FILECOND_S pstFindCond) {
        List<NETDEV_FINDDATA_S> files = new ArrayList<>();
        for (long[] recording : recordings(lpUserID, pstFindCond.dwChannelID, pstFindCond.tBeginTime, pstFindCond.tEndTime)) {
            NETDEV_FINDDATA_S file = new NETDEV_FINDDATA_S();
            file.szFileName = sessions.get(lpUserID).channels.get(pstFindCond.dwChannelID) + "_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(recording[0] * 1000)) + ".mp4";
            file.tBeginTime = recording[0];
            file.tEndTime = recording[1];
            files.add(file);
        }
        if (files.isEmpty()) {
            return 0;
        }
        long hFile = nextHandle++;
        searches.put(hFile, files.iterator());
        return hFile;
    }

    /** Fills pstFindData with the next file of the search; returns 1, or 0 when no file is left. */
    public static synchronized int NETDEV_FindNextFile(long hFile, NETDEV_FINDDATA_S pstFindData) {
        Iterator<NETDEV_FINDDATA_S> files = searches.get(hFile);
        if (files == null || !files.hasNext()) {
            return 0;
        }
        NETDEV_FINDDATA_S file = files.next();
        pstFindData.szFileName = file.szFileName;
        pstFindData.tBeginTime = file.tBeginTime;
        pstFindData.tEndTime = file.tEndTime;
        pstFindData.byFileType = file.byFileType;
        return 1;
    }

    /** Ends a search: 1, or 0 for an unknown handle. */
    public static synchronized int NETDEV_FindClose(long hFile) {
        return searches.remove(hFile) != null ? 1 : 0;
    }

    /** Plays the recordings of a range in a window; returns the playback handle, or 0 when nothing was recorded. */
    public static synchronized long NETDEV_PlayBackByTime(long lpUserID, NETDEV_PLAYBACKCOND_S pstPlayBackInfo, int dwWinIndex) {
        if (recordings(lpUserID, pstPlayBackInfo.dwChannelID, pstPlayBackInfo.tBeginTime, pstPlayBackInfo.tEndTime).isEmpty()) {
            return 0;
        }
        long handle = nextHandle++;
        plays.put(handle, lpUserID);
        return handle;
    }

    public static synchronized int NETDEV_StopPlayBack(long lpPlayHandle, int dwWinIndex) {
        return plays.remove(lpPlayHandle) != null ? 1 : 0;
    }

    /**
     * Downloads the recordings of a range into a file at pszSaveFileName and returns the download id,
     * or 0 when nothing was recorded or the file cannot be written.
     */
    public static synchronized long NETDEV_DownloadFile(long lpUserID, NETDEV_PLAYBACKCOND_S pstPlayBackCond,
                                                        String pszSaveFileName, int dwFormat) {
        List<long[]> recorded = recordings(lpUserID, pstPlayBackCond.dwChannelID, pstPlayBackCond.tBeginTime,
                pstPlayBackCond.tEndTime);
        if (recorded.isEmpty()) {
            return 0;
        }
        StringBuilder video = new StringBuilder();
        for (long[] recording : recorded) {
            video.append(sessions.get(lpUserID).ip).append(" channel ").append(pstPlayBackCond.dwChannelID)
                    .append(' ').append(Math.max(recording[0], pstPlayBackCond.tBeginTime))
                    .append('-').append(Math.min(recording[1], pstPlayBackCond.tEndTime)).append('\n');
        }
        try (FileOutputStream file = new FileOutputStream(pszSaveFileName)) {
            file.write(video.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return 0;
        }
        long downloadID = nextHandle++;
        downloads.put(downloadID, pszSaveFileName);
        return downloadID;
    }

    /** Stops a download: 0, or 1 (read as failure by the app) for an unknown id. */
    public static synchronized int NETDEV_StopDownloadFile(long lpDownloadID) {
        return downloads.remove(lpDownloadID) != null ? 0 : 1;
    }

    public static synchronized int NETDEV_SetDiscoveryCallBack(NETDEV_DISCOVERY_CALLBACK_PF cbDiscoveryCallBack) {
        discoveryCallBack = cbDiscoveryCallBack;
        return 1;
    }

    /** Hands every camera of the local network to the discovery callback. */
    public static synchronized int NETDEV_Discovery(String pszBeginIP, String pszEndIP) {
        for (CameraNetwork.Camera camera : CameraNetwork.CAMERAS) {
            NETDEV_DISCOVERY_DEVINFO_S device = new NETDEV_DISCOVERY_DEVINFO_S();
            device.szDevAddr = camera.ip;
            device.szDevMac = camera.mac;
            device.szDevSerailNum = camera.serialNumber;
            device.szDevModule = camera.module;
            if (discoveryCallBack != null) {
                discoveryCallBack.invoke(device);
            }
        }
        return 1;
    }

    /** Gives the camera of this MAC and serial number a new address, if its sign-in matches. */
    public static synchronized boolean NETDEV_ModifyDeviceAddr(NETDEV_DEV_ADDR_INFO_S pstDevAddrInfo) {
        for (CameraNetwork.Camera camera : CameraNetwork.CAMERAS) {
            if (camera.mac.equalsIgnoreCase(pstDevAddrInfo.szDevMac) && camera.serialNumber.equals(pstDevAddrInfo.szDevSerailNum)) {
                if (!camera.userName.equals(pstDevAddrInfo.szUserName) || !camera.password.equals(pstDevAddrInfo.szPassword)) {
                    return false;
                }
                camera.ip = pstDevAddrInfo.szIPv4Address;
                camera.gateway = pstDevAddrInfo.szIPv4GateWay;
                camera.subnetMask = pstDevAddrInfo.szIPv4SubnetMask;
                return true;
            }
        }
        return false;
    }

    /** The recordings of a signed-in camera's channel that overlap the range. */
    private static List<long[]> recordings(long lpUserID, int dwChannelID, long begin, long end) {
        List<long[]> found = new ArrayList<>();
        CameraNetwork.Camera camera = sessions.get(lpUserID);
        if (camera != null && camera.recordings.containsKey(dwChannelID)) {
            for (long[] recording : camera.recordings.get(dwChannelID)) {
                if (recording[0] < end && recording[1] > begin) {
                    found.add(recording);
                }
            }
        }
        return found;
    }
}
