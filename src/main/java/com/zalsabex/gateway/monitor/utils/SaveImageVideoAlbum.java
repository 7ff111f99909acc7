/*
 * Saves a video file into the shared video collection in two steps: it inserts a MediaStore row,
 * then copies the file's bytes into the stream the resolver opens for that row. Both streams are
 * closed by try-with-resources.
 */
package com.zalsabex.gateway.monitor.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a downloaded video into the system album so the gallery shows it.
 */
public class SaveImageVideoAlbum {

    public static void saveVideoToSystemAlbum(String filePath, Context context) {
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        // The suffix is always appended, so a file named clip is listed as clip.mp4.
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName() + ".mp4");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // If no row was created there is nothing to write to, so the method returns quietly.
        if (uri == null) {
            return;
        }
        try (InputStream input = new FileInputStream(file); OutputStream output = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Log.e("monitor", "saveVideoToSystemAlbum", e);
            // Removes the row made above so that a partly copied video does not stay listed.
            resolver.delete(uri, null, null);
        }
    }
}
