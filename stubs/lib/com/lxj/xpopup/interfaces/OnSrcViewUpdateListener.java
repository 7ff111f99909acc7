// Stand-in for XPopup's OnSrcViewUpdateListener: the image viewer's source view follows the shown page.
package com.lxj.xpopup.interfaces;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(Object popupView, int position);
}
