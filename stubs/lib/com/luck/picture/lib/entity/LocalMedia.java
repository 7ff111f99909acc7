// Stand-in for PictureSelector v2's picked medium (here: the path of its compressed copy).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy, or null when compression was not asked for. */
    public String getCompressPath() {
        return compressPath;
    }
}
