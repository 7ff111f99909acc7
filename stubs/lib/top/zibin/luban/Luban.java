// Stand-in for the Luban image compressor (top.zibin.luban, not served by any registry here): only
// the members BitmapManager calls. A file at or under ignoreBy KB is handed back as it is; a larger
// one is decoded with a power-of-two sample size that brings its longer side to at most 1280 px and
// written as a JPEG of quality 60 into the cache directory. It runs on the calling thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private String path;
    private int ignoreSize;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int size) {
        this.ignoreSize = size;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        try {
            listener.onSuccess(compress());
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no image at " + path);
        }
        if (source.length() <= ignoreSize * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longerSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (longerSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File target = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }
}
