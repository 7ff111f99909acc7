// Stand-in for PictureSelector v2's selection builder: collects the options the app sets and
// starts the stand-in picker screen for a result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private boolean compress;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        PictureSelectorActivity.imageEngine = engine;
        return this;
    }

    /** A look of the real picker's screens; the stand-in has one look. */
    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        return this;
    }

    /** The stand-in always picks a single image. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        activity.startActivityForResult(intent, requestCode);
    }
}
