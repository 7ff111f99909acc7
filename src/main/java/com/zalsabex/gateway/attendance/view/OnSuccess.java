/*
 * Single-result callback; the value is untyped, so each caller casts it.
 */
package com.zalsabex.gateway.attendance.view;

public interface OnSuccess {
    public void onSuccess(Object data) ;
}
