/*
 * Lists the recorded video files of one camera channel and lets the user search them by day. The
 * first list and the device's user handle come from Intent extras. Picking a date starts a worker
 * thread that asks the device SDK for that day's files, copies each one into the SDK's shared
 * static file array and into a new row list, then hands the list to the adapter on the main
 * thread. Tapping a row opens the playback screen with data read from that shared array at the
 * same position, so the array order and the row order must match.
 */
package com.zalsabex.gateway.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.DatePickerManager;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.attendance.view.OnSuccess;
import com.zalsabex.gateway.databinding.ActivityNormalListBinding;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.hjq.toast.ToastUtils;
import com.sdk.NETDEV_FILECOND_S;
import com.sdk.NETDEV_FINDDATA_S;
import com.sdk.NETDEV_PLAYBACKCOND_S;
import com.sdk.NetDEVSDK;
import com.valrarel.baselib.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayBackListActivity extends BaseActivity {
    ActivityNormalListBinding binding;
    private BaseQuickAdapter<NormalBean, BaseViewHolder> dataAdapter;
    private String TAG = "playback";
    List<NormalBean> dataList;
    public long[] lpLiveViewHandle = new long[4];
    /**
     * Holds exactly one entry: the last IP passed in the Intent, mapped to the last user handle
     * passed in.
     */
    private Map<String, Long> ipLpUserIDMap = new HashMap();
    private String strDevIP = null;
    private int m_dwChannelID;
    private NETDEV_PLAYBACKCOND_S m_stCurrentPlayInfo;
    /**
     * Day-only pattern used both to write strDay and to parse it back, which sets the search
     * window to local midnight.
     */
    SimpleDateFormat oDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private long lDayBeginTime;
    /**
     * Written on the main thread by the date picker and then read by the worker thread started
     * right after.
     */
    String strDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_normal_list);
        binding.include.normalTitle.setText("回放列表");
        getIntentData();
        initRecyclerview();
    }

    private void getIntentData(){
        dataList = (List<NormalBean>) getIntent().getSerializableExtra("dataList");
        m_dwChannelID = getIntent().getIntExtra("m_dwChannelID",0);
        ArrayList<String> stringArrayList = getIntent().getStringArrayListExtra("szIP");
        ArrayList<Long> lpUserID = (ArrayList<Long>) getIntent().getSerializableExtra("lpUserID");
        // Only the last element of each list is used; an empty or missing list makes this throw.
        strDevIP = stringArrayList.get(stringArrayList.size()-1);
        ipLpUserIDMap.put(strDevIP,lpUserID.get(lpUserID.size() - 1));
    }

    private void initRecyclerview(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(linearLayoutManager);
        dataAdapter = new BaseQuickAdapter<NormalBean, BaseViewHolder>(R.layout.item_playback_list) {
            @Override
            protected void convert(BaseViewHolder holder, NormalBean dataListBean) {
                holder.setText(R.id.tv_name,dataListBean.name);
                holder.setText(R.id.tv_date,dataListBean.date);


            }
        };
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        binding.rvList.setAdapter(dataAdapter);

        // The position indexes NetDEVSDK.m_astVodFile, which the last search filled in the same
        // order as the rows it produced.
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, PlaybackDetailActivity.class);
            intent.putExtra("begin", NetDEVSDK.m_astVodFile[position].tBeginTime);
            intent.putExtra("end",NetDEVSDK.m_astVodFile[position].tEndTime);
            intent.putExtra("name",NetDEVSDK.m_astVodFile[position].szFileName);
            intent.putExtra("m_dwChannelID",m_dwChannelID);
            // The same IP list and user handles are passed on unchanged, so the detail screen
            // reads them the way this screen does.
            intent.putStringArrayListExtra("szIP",getIntent().getStringArrayListExtra("szIP"));
            intent.putExtra("lpUserID", getIntent().getSerializableExtra("lpUserID"));
            startActivity(intent);

        });
        dataAdapter.setList(dataList);
        //查询日期
        binding.tvDate.setVisibility(View.VISIBLE);
        // Starts by showing today's date, but no search runs until a date is picked.
        binding.tvDate.setText(SimpleDateFormatUtils.ymdFormat(System.currentTimeMillis()));
        binding.tvDate.setOnClickListener(view -> {
            DatePickerManager.getTimeDialog(activity, "选择日期", true, false, true, new OnSuccess() {
                @Override
                public void onSuccess(Object time) {
                    Date date = (Date) time;
                    strDay = oDateFormat.format(date);
                    binding.tvDate.setText(SimpleDateFormatUtils.ymdFormat(date.getTime()));
                    // The device search blocks until the device answers, so it runs off the main
                    // thread.
                    new Thread(() -> queryDatePlayBack()).start();

                }
            });

        });
    }



    final void queryDatePlayBack() {
        // A new list is built on each search, so the list the adapter currently shows is never
        // changed from the worker thread.
        dataList = new ArrayList<>();
        NETDEV_FILECOND_S finddata = new NETDEV_FILECOND_S();
        m_stCurrentPlayInfo = new NETDEV_PLAYBACKCOND_S();
        finddata.dwChannelID = this.m_dwChannelID;

        // Search window covers the whole selected day, in seconds
        try {
            // Parsing gives local midnight in milliseconds; dividing by 1000 gives seconds, and
            // adding 24*60*60 = 86400 gives the next midnight as the end of the window.
            lDayBeginTime = oDateFormat.parse(strDay).getTime() / 1000;
            finddata.tBeginTime = lDayBeginTime;
            finddata.tEndTime = lDayBeginTime + 24 * 60 * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // A returned handle of 0 means the search could not be opened.
        long hFile = NetDEVSDK.NETDEV_FindFile(this.ipLpUserIDMap.get(this.strDevIP), finddata);
        if (hFile != 0) {
            NETDEV_PLAYBACKCOND_S playBackInfo = new NETDEV_PLAYBACKCOND_S();

            int i;
            int resCount = 0;
            // The loop stops after 100 files, so at most 100 of these slots are filled.
            String names[] = new String[1000];
            NETDEV_FINDDATA_S vodFile = new NETDEV_FINDDATA_S();
            // Ends at the first zero result from the SDK, which is read as "no more files", or
            // after 100 files.
            for (i = 0; i < 100; i++) {
                int iRst = NetDEVSDK.NETDEV_FindNextFile(hFile, vodFile);
                if (iRst == 0) {
                    Log.d(TAG, "date==find nextfile failed");
                    break;
                }
                resCount++;
                // Overwrites the shared static array slot by slot; slots past this search's count
                // keep whatever an earlier search left there.
                NetDEVSDK.m_astVodFile[i] = new NETDEV_FINDDATA_S();
                NetDEVSDK.m_astVodFile[i].szFileName = vodFile.szFileName;
                NetDEVSDK.m_astVodFile[i].tBeginTime = vodFile.tBeginTime;
                NetDEVSDK.m_astVodFile[i].tEndTime = vodFile.tEndTime;
                NetDEVSDK.m_astVodFile[i].byFileType = vodFile.byFileType;

                // SDK times are in seconds and Date takes milliseconds; for example 3600 seconds
                // becomes 3,600,000 ms.
                Date date1 = new Date(vodFile.tBeginTime * 1000);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                String str1 = sdf1.format(date1);
                Date date2 = new Date(vodFile.tEndTime * 1000);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                String str2 = sdf2.format(date2);
                Log.d(TAG, "date==" + str1 + "---" + str2);
                names[i] = str1 + "---" + str2;
                NormalBean normalBean = new NormalBean();
                normalBean.name = vodFile.szFileName;
                // The row shows both times joined by a single dash, while the log and the names
                // array use three.
                normalBean.date = str1 + "-" + str2;
                dataList.add(normalBean);

            }
            // The list is set on the main thread even when no files were found, so the empty view
            // then shows.
            List<NormalBean> found = dataList;
            runOnUiThread(() -> dataAdapter.setList(found));

            if (resCount == 0) {
                names[0] = "";
            } else {
                // Copies only the filled slots, so the array is exactly resCount long.
                String[] mFilenames = new String[resCount];
                System.arraycopy(names, 0, mFilenames, 0, mFilenames.length);
                // The current play settings take their channel and times from the first file
                // found.
                playBackInfo.dwChannelID = this.m_stCurrentPlayInfo.dwChannelID = this.m_dwChannelID;
                playBackInfo.tBeginTime = this.m_stCurrentPlayInfo.tBeginTime = NetDEVSDK.m_astVodFile[0].tBeginTime;
                playBackInfo.tEndTime = this.m_stCurrentPlayInfo.tEndTime = NetDEVSDK.m_astVodFile[0].tEndTime;
                this.m_stCurrentPlayInfo.dwLinkMode = 1;
                playBackInfo.dwLinkMode = 1;
                // Replaced by playBackInfo, which holds the same channel, times and link mode that
                // were just assigned.
                this.m_stCurrentPlayInfo = playBackInfo;
            }

        } else {
            ToastUtils.show("Find file failed");
        }
        //The file searching is closed.
        long lRet = NetDEVSDK.NETDEV_FindClose(hFile);
        // The SDK returns 1 for success.
        if (1 == lRet) {
            System.out.println("find Close success");
        } else {
            System.out.println("find Close failed");
        }
    }

}
