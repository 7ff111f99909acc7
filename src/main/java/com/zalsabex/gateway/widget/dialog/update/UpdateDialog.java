/*
 * Prompts for an app update described by a JSON object (url, forced, versionName, description),
 * downloads the package with OkHttp into the app's external files folder, then opens the system
 * installer on it. A tap on the update button calls download, whose callback runs off the main
 * thread. On success the callback messages handler, which flips the button to install mode and
 * launches installApk; on any failure downloadFailed posts a reset that allows a retry. The
 * install flag is the shared state: while it is false a tap downloads, and once it is true a tap
 * reopens the installer on the saved file without downloading again.
 */
package com.zalsabex.gateway.widget.dialog.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    TextView tv_update_app;
    ProgressBar probar_download;
    LinearLayout ll_content_close;
    private String downUrl;
    private boolean forceUpdate;
    TextView update_title, update_content;
    TextView cancel_tv;
    /**
     * Filled lazily by getLocalSavePath and reused afterwards, so download and install point to
     * the same file.
     */
    private String localSavePath = null;
    private boolean install;
    private String versionName;
    /**
     * Built on the thread that creates the dialog, so messages sent from the download thread are
     * handled on that thread. The message code is ignored: any message marks the download finished
     * and starts the install.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 这里进行更新操作
            tv_update_app.setVisibility(View.VISIBLE);
            tv_update_app.setText("立即安装");
            install = true;
            tv_update_app.setEnabled(true);
            updateCompleteContent();
            return false;
        }
    });

    public UpdateDialog(Context context, int themeResId, JSONObject responseData) {
        super(context, themeResId);
        mContext = context;
        downUrl = responseData.getString("url");
        forceUpdate = responseData.getBoolean("forced");
        versionName = responseData.getString("versionName");
        View view = LayoutInflater.from(context).inflate(R.layout.upgradeapp_dialog_layout, null);
        tv_update_app = view.findViewById(R.id.tv_update_app);
        update_title = view.findViewById(R.id.update_title);
        update_content = view.findViewById(R.id.update_content);
        String description = responseData.getString("description");
        ll_content_close = view.findViewById(R.id.ll_content_close);
        probar_download = view.findViewById(R.id.probar_download);
        // The bar works in percent, matching the 0 to 100 value computed in download.
        probar_download.setMax(100);
        update_title.setText("版本更新V" + versionName);
        // The description is parsed as HTML, so tags in it format the text.
        update_content.setText(Html.fromHtml(description));
        // A forced update hides the close row and ignores both the back key and outside taps, so
        // the user cannot dismiss the prompt.
        if (forceUpdate) {
            ll_content_close.setVisibility(View.GONE);
            //设置对话框不可手动消除
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
        tv_update_app.setOnClickListener(this);
        ll_content_close.setOnClickListener(this);
        setContentView(view);
    }

    void updateCompleteContent() {
        installApk(mContext, getLocalSavePath());
    }

    private void installApk(Context context, String apkPath) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(apkPath);
        // From Android 7.0 a file URI may not be handed to another app, so the APK is exposed
        // through FileProvider. The authority packageName + ".fileProvider" must match a provider
        // declared in the manifest, and the read grant lets the installer open the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0以上用provider处理
            Uri apkUri = FileProvider.getUriForFile(context, getContext().getPackageName() + ".fileProvider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

    /**
     * Opens the system screen where the user lets this app install packages; this action exists
     * from Android 8.0, and NEW_TASK allows starting it from a non-activity context.
     */
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content_close:
                dismiss();
                break;
            // Further taps during a download do nothing, because the button stays disabled until
            // the download succeeds or fails.
            case R.id.tv_update_app:
                // 处理UpdateApp按钮点击事件
                if (!install) {
                    probar_download.setVisibility(View.VISIBLE);
                    tv_update_app.setEnabled(false);
                    tv_update_app.setText("下载中。。。");
                    download(downUrl, getLocalSavePath());
                } else {
                    updateCompleteContent();
                }
                break;
        }
    }

    public void download(String urlStr, String saveDir) {
        Request request = new Request.Builder()
                .url(urlStr)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        // The callback runs on an OkHttp worker thread. saveDir is the full APK path from
        // getLocalSavePath, not a folder.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                byte[] buf = new byte[1024];
                int len = 0;
                InputStream is = null;
                FileOutputStream fos = null; // 流
                // 储存下载文件的目录
                String savePath = isExistDir(saveDir); // 创建目录
                Log.w("", "存储下载目录：" + savePath);

                try {
                    // An error page is no package: it is not saved nor installed.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    is = response.body().byteStream(); // 获取网络数据输入流
                    long total = response.body().contentLength(); // 获取文件大小
                    File file = new File(savePath); // 创建一个空文件
                    Log.w("TAG", "最终路径：" + file);
                    fos = new FileOutputStream(file); // 创建输出流
                    long sum = 0;

                    while ((len = is.read(buf)) != -1) { // 循环读取输入流中的数据，直至读取完毕
                        fos.write(buf, 0, len); // 将数据写入到文件输出流中
                        sum += len; // 累加已经下载的数据长度
                        // Progress is the downloaded share of contentLength: with 2048 bytes in
                        // total, the first 1024-byte chunk gives 0.5, shown as 50.
                        float progress = sum * 1.0f / total; // 计算下载进度
                        probar_download.setProgress((int) (progress * 100.0f));

                    }
                    fos.flush(); // 刷新输出流

                    // Sent only after the whole body is written and flushed.
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    Log.w("TAG", "最终路径：" + e.toString());
                    // Any exception, including the HTTP error above, ends here; install stays
                    // false, so the next tap downloads again.
                    downloadFailed();
                } finally { // 最后是一个固定要执行的代码
                    try {
                        if (is != null) is.close(); // 关闭输入流
                    } catch (IOException e) {
                        // 忽略异常
                    }
                    try {
                        if (fos != null) fos.close(); // 关闭输出流
                    } catch (IOException e) {
                        // 忽略异常
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailed();
            }
        });
    }

    /** Gives the button back, so the user can start the download again. */
    private void downloadFailed() {
        // Posted through handler so that the view changes run on the handler's thread rather than
        // the OkHttp callback thread.
        handler.post(() -> {
            probar_download.setVisibility(View.GONE);
            tv_update_app.setText("下载失败,点击重试");
            tv_update_app.setEnabled(true);
        });
    }

    /**
     * Its input is a file path, so only the parent folders are created, and FileOutputStream
     * creates the file itself. The absolute form of the path is returned.
     */
    private String isExistDir(String saveDir) {
        File file = new File(saveDir);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Example: with the external files dir /d/files, package p and installed version 1.2, the path
     * is /d/files/appfile/p.V1.2.apk.
     */
    private String getLocalSavePath() {
        if (localSavePath == null) {
            localSavePath = getSavePath() + getLocalApkName();
        }
        return localSavePath;
    }

    private String getSavePath() {
        return mContext.getExternalFilesDir(null) + "/appfile/";
    }

    private String getLocalApkName() {
        return mContext.getPackageName() + ".V" + getAppVersionName() + ".apk";
    }

    /**
     * Falls back to 1 when the package lookup fails.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
        }

        return versionCode;
    }

    /**
     * Falls back to "1.0.0" if the lookup fails; the result becomes part of the saved APK file
     * name.
     */
    private String getAppVersionName() {
        String versionName = "1.0.0";

        try {
            /**获取软件版本号，对应AndroidManifest.xml下android:versionName*/
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;

        } catch (Exception e) {
        }
        return versionName;
    }

}
