// Stand-in for XPopup's image loader interface: puts one image of the viewer into its ImageView.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
