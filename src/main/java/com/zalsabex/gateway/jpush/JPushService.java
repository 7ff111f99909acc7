/*
 * Empty subclass of the JPush common service; all behaviour is inherited.
 */
package com.zalsabex.gateway.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
