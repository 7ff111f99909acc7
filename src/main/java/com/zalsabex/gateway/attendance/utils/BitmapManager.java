/*
 * Renders views to bitmaps, overlays one bitmap on another, and compresses image files.
 * captureView and toConformBitmap each return a new ARGB_8888 bitmap and keep no state.
 * compressImage runs through Luban and reports the compressed file through the nested OnSuccess
 * callback.
 */
package com.zalsabex.gateway.attendance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.File;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BitmapManager {

    /**
     * The view must already be measured and laid out, because a zero width or height makes
     * Bitmap.createBitmap throw. The view draws in its current state.
     */
    public static Bitmap captureView(View view) {
        Bitmap view_bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(view_bitmap);
        view.draw(canvas);
        return view_bitmap;
    }

    /**
     * Returns a copy the size of background with bottomBitmap drawn 20dp in from the left and
     * bottom edges; a null background yields null. For example, a 1080x1920 background, a
     * 400px-tall bottomBitmap and 3x density (20dp = 60px) place the overlay at x=60,
     * y=1920-400-60=1460.
     */
    public static Bitmap toConformBitmap(Context context, Bitmap background, Bitmap bottomBitmap) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();

        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);

        // draw bg into
        canvas.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        // draw fg into the bottom-left corner, 20dp from the edges
        canvas.drawBitmap(bottomBitmap, UIUtil.dip2px(context, 20), bgHeight - bottomBitmap.getHeight() - UIUtil.dip2px(context, 20), null);

        canvas.save();
        canvas.restore();
        return newmap;
    }


    /**
     * Luban leaves files under 100 KB uncompressed and compresses the rest. On error the exception
     * is logged and onSuccess gets the image as it is.
     */
    public static void compressImage(Context context, String path, OnSuccess onSuccess) {
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.i("luban","luban==");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.i("luban","luban=="+file.length());

                        Log.i("luban","luban=="+file.getAbsolutePath());

                        onSuccess.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.i("luban","luban=="+e.toString());
                        onSuccess.onSuccess(new File(path));
                    }
                }).launch();
    }

    public interface OnSuccess {
        void onSuccess(File file);
    }
}
