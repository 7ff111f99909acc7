// Stand-in for PictureSelector v2's picker and camera screens. The camera is a device: its
// stand-in takes a plain frame and writes it to the album (the app's external pictures folder).
// The gallery lists the album's images through the app's image engine; a tap picks one. The pick
// is returned as a LocalMedia whose compressed copy (JPEG, quality 80) lies in the cache folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stands in for the library's picker screen: a camera request returns at once with a newly written
 * album file, and otherwise each album image is listed and a tap on one returns it.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_COMPRESS = "compress";
    static ImageEngine imageEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File album = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            deliver(takePicture(album));
            return;
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] pictures = album.listFiles();
        for (File picture : pictures == null ? new File[0] : pictures) {
            ImageView view = new ImageView(this);
            list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            if (imageEngine != null) {
                imageEngine.loadImage(this, picture.getAbsolutePath(), view);
            }
            view.setOnClickListener(v -> deliver(picture));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private File takePicture(File album) {
        // The real camera screen captures through the device camera, while this stub writes a
        // plain 640x400 frame of one colour instead.
        Bitmap frame = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(120, 160, 220));
        try {
            File file = File.createTempFile("IMG_", ".jpg", album);
            write(frame, file, 100);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void deliver(File picture) {
        String compressPath = null;
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            File compressed = new File(getCacheDir(), "compress_" + picture.getName());
            write(BitmapFactory.decodeFile(picture.getAbsolutePath()), compressed, 80);
            compressPath = compressed.getAbsolutePath();
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(compressPath));
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_MEDIA, result));
        finish();
    }

    private static void write(Bitmap bitmap, File file, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
