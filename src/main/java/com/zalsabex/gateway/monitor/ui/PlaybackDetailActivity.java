/*
 * Plays back and downloads one channel's recording for a time range through the static NetDEVSDK
 * API. onCreate reads the title, time range, channel and device lists from the Intent. initData
 * then stops any playback held in the player's window slot and starts playback by time into the
 * bound CPlayView. The download button toggles: the first tap downloads the same range into
 * app-specific pictures storage and passes the file to SaveImageVideoAlbum, and a tap while isLoad
 * is set stops it. Static fields share player handles, the IP-to-user map and the current IP
 * across instances; onDestroy stops playback and clears slot 0.
 */
package com.zalsabex.gateway.monitor.ui;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.example.netsdk_demo.CPlayView;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityPlaybackDetailBinding;
import com.zalsabex.gateway.monitor.utils.SaveImageVideoAlbum;
import com.hjq.toast.ToastUtils;
import com.sdk.NETDEV_PLAYBACKCOND_S;
import com.sdk.NetDEVSDK;
import com.valrarel.baselib.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PlaybackDetailActivity extends BaseActivity {

    private static final String TAG = "detail";
    /**
     * One playback handle per SDK window, addressed as window index minus one, so window indexes
     * must run from 1 to 4 or the array access throws.
     */
    public static long[] lpPlaybackPlayerHandle = new long[4];
    /**
     * Maps a device IP to the user ID taken from the Intent; a later entry for the same IP
     * replaces the earlier one. Being static, it outlives this activity and is read again when a
     * download starts.
     */
    static Map<String,Long> ipLpUserIDMap = new HashMap<>();
    /**
     * Static IP of the device being played, taken from the last entry of the szIP extra; the
     * download uses it to look up the user ID.
     */
    private static String strDevIP = null;
    private ActivityPlaybackDetailBinding binding;
    private NETDEV_PLAYBACKCOND_S stPlaybackInfo;
    /**
     * Initialised here but replaced in initData by stPlaybackInfo itself, so both fields then
     * refer to one object and the speed set through this one also shows on the other.
     */
    private NETDEV_PLAYBACKCOND_S m_stCurrentPlayInfo = new NETDEV_PLAYBACKCOND_S();
    private int m_dwChannelID;
    public CPlayView m_oPlaybackPlayer;

    /**
     * Set from the start of a download until the button is reset; downloadPlayBack reads it to
     * choose between starting and stopping.
     */
    private boolean isLoad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playback_detail);
        String name = getIntent().getStringExtra("name");
        binding.include.normalTitle.setText(name);
        initData();
    }

    /**
     * Builds the playback condition from the Intent extras, stops whatever handle sits in this
     * view's window slot, starts playback by time and wires the download button. Missing begin,
     * end or channel extras default to 0.
     */
    private void initData() {
        m_oPlaybackPlayer = binding.liveviewView;
        stPlaybackInfo = new NETDEV_PLAYBACKCOND_S();
        stPlaybackInfo.tBeginTime = getIntent().getLongExtra("begin",0);
        stPlaybackInfo.tEndTime = getIntent().getLongExtra("end",0);
        stPlaybackInfo.dwChannelID = getIntent().getIntExtra("m_dwChannelID",0);
        stPlaybackInfo.dwLinkMode = 1;
        m_stCurrentPlayInfo = stPlaybackInfo;
        // When the SDK's global window index is 1, the view's frame flag is raised and the handle
        // held in the view's own slot is stopped, so that slot is cleared of a running playback
        // before a new handle is stored.
        if (1 == NetDEVSDK.gdwWinIndex) {
            m_oPlaybackPlayer.m_bCanDrawFrame = true;
            NetDEVSDK.NETDEV_StopPlayBack(lpPlaybackPlayerHandle[m_oPlaybackPlayer.m_dwWinIndex - 1], m_oPlaybackPlayer.m_dwWinIndex);
        }
        m_stCurrentPlayInfo.dwPlaySpeed = 9;
        ArrayList<String> szIP = getIntent().getStringArrayListExtra("szIP");
        // Both list extras must be present and non-empty, because only the last element of each is
        // used and an empty list makes get(size - 1) throw.
        ArrayList<Long> lpUserID = (ArrayList<Long>) getIntent().getSerializableExtra("lpUserID");
        Long userID = lpUserID.get(lpUserID.size() - 1);
        strDevIP = szIP.get(szIP.size() - 1);

        // Stored before playback starts because the playback call, and later the download, fetch
        // the user ID back out of this map by strDevIP.
        ipLpUserIDMap.put(strDevIP, userID);
        // play back
        lpPlaybackPlayerHandle[NetDEVSDK.gdwWinIndex - 1] = NetDEVSDK.NETDEV_PlayBackByTime(ipLpUserIDMap.get(strDevIP), m_stCurrentPlayInfo, NetDEVSDK.gdwWinIndex);
        binding.tvDownload.setOnClickListener(view -> {
            downloadPlayBack();
        });

    }

    /**
     * 下载回放
     *
     */
    private void downloadPlayBack() {
        // isLoad makes the button a toggle: false starts a download, true resets the button and
        // stops the current download.
        if (!isLoad) {
            isLoad = true;
            binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download, 0, 0, 0);
            binding.tvDownload.setText("下载中");
            // The worker thread only posts a Runnable to the UI thread, so the SDK download call,
            // the toasts and the button reset all run on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            String strSaveDir;
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH_mm_ss");
                            String format = simpleDateFormat.format(new Date());
                            // download
                            NETDEV_PLAYBACKCOND_S struDownloadCond = new NETDEV_PLAYBACKCOND_S();
                            // The download copies the channel and time range from the playback
                            // condition; dwDownloadSpeed and dwLinkMode are passed to the SDK as
                            // fixed values.
                            struDownloadCond.dwDownloadSpeed = 3;
                            struDownloadCond.dwChannelID = m_stCurrentPlayInfo.dwChannelID;
                            struDownloadCond.dwLinkMode = 1;
                            struDownloadCond.tBeginTime = stPlaybackInfo.tBeginTime;
                            struDownloadCond.tEndTime = stPlaybackInfo.tEndTime;
                            // The file name is a timestamp inside zalsabex/Camera, for example
                            // 2024-01-0514_30_00, so each download gets its own file.
                            strSaveDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/zalsabex/Camera/" + format;
                            // The directory is created before the SDK call so that strSaveDir has
                            // an existing parent.
                            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/zalsabex/Camera/");
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The returned handle is kept in the SDK's static lpDownloadID so the
                            // stop branch below can find it.
                            NetDEVSDK.lpDownloadID = NetDEVSDK.NETDEV_DownloadFile(ipLpUserIDMap.get(strDevIP), struDownloadCond, strSaveDir, 0);
                            Log.d(TAG, "run:11111 " );
                            // The SDK hands back a zero handle when the download fails; any other
                            // value counts as success and the file is copied to the album.
                            if (0 == NetDEVSDK.lpDownloadID) {
                                ToastUtils.show("下载失败");
                                Log.d(TAG, "run:2222 " );
                            } else {
                                ToastUtils.show("下载成功");
                                Log.d(TAG, "run:000 " );
                                SaveImageVideoAlbum.saveVideoToSystemAlbum(strSaveDir, activity);

                            }
                            // The button is reset after either result, so isLoad is false again
                            // once this Runnable finishes.
                            binding.tvDownload.setText("下载");
                            isLoad = false;
                            binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.loading, 0, 0, 0);
                        }
                    });
                }
            }).start();

        } else {
            // Stop branch: the button is reset first, whatever the stop call returns.
            binding.tvDownload.setText("下载");
            isLoad = false;
            binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.loading, 0, 0, 0);

            int bRet;
            // With no handle (0) the stop call is skipped and bRet stays 0, which the check below
            // reports as a successful stop; only a return of 1 counts as failure.
            bRet = (0 != NetDEVSDK.lpDownloadID) ? NetDEVSDK.NETDEV_StopDownloadFile(NetDEVSDK.lpDownloadID) : 0;

            if (1 == bRet) {
                ToastUtils.show("停止下载失败");
            } else {
                ToastUtils.show("停止下载成功");
                System.out.println(" Stop download succeed.");
            }
            // Cleared in every case so a later stop tap does not reuse this handle.
            NetDEVSDK.lpDownloadID = 0;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop play back
        if (true == m_oPlaybackPlayer.m_bCanDrawFrame) {
            // The flag is lowered before the stop call, using the view's window index minus one as
            // the handle slot, so a later check of m_bCanDrawFrame sees playback as ended.
            m_oPlaybackPlayer.m_bCanDrawFrame = false;
            NetDEVSDK.NETDEV_StopPlayBack(lpPlaybackPlayerHandle[m_oPlaybackPlayer.m_dwWinIndex - 1], m_oPlaybackPlayer.m_dwWinIndex);
        }
        // Slot 0 is zeroed whatever window was used, so only the first handle slot is cleared
        // here.
        lpPlaybackPlayerHandle[0] = 0;
    }
}
