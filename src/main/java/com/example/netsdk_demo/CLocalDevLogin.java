package com.example.netsdk_demo;

import com.zalsabex.gateway.monitor.ui.MonitorVideoActivity;

/**
 * The demo's device sign-in screen: signing in to a camera and showing it is the app's camera
 * screen, so this is that screen under the demo's name.
 */
public class CLocalDevLogin extends MonitorVideoActivity {
}
