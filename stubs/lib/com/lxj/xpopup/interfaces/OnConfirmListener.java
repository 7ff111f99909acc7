// Stand-in for XPopup's OnConfirmListener: called when the confirm popup's confirm button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
