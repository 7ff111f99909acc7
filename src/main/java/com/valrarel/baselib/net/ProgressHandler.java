/*
 * Hooks the data observers call on subscribe and on completion or error.
 */
package com.valrarel.baselib.net;

public interface ProgressHandler {
    /**
     * 开启进度条
     */
    void loadingStart();

    /**
     * 关闭进度条
     */
    void loadingComplete();

}
