// Stand-in for the NetDEV camera SDK's (com.sdk) video channel of a signed-in device.
package com.sdk;

public class NETDEV_VIDEO_CHL_DETAIL_INFO_S {
    public int dwChannelID;
    public String szChnName;
}
