/*
 * Contract for showing and later dismissing a modal progress dialog.
 */
package com.valrarel.baselib.handler.dialoghandler;

public interface DialogHandler {
    void showDialog();
    void dismissDialog();
}
