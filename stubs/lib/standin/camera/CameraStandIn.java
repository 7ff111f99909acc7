// Stand-in for the device camera (no camera on the host): "taking a picture" paints a plain
// 960x1280 scene and hands it back as a JPEG file in the app's cache directory.
package standin.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraStandIn {

    public static File takePicture(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(135, 190, 235));
        Paint ground = new Paint();
        ground.setColor(Color.rgb(120, 160, 90));
        canvas.drawRect(0, 800, 960, 1280, ground);
        File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new IllegalStateException("camera stand-in could not write " + file, e);
        }
        return file;
    }
}
