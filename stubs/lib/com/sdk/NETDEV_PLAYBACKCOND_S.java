// Stand-in for the NetDEV camera SDK's (com.sdk) playback and download condition.
package com.sdk;

public class NETDEV_PLAYBACKCOND_S {
    public int dwChannelID;
    /** Start and end of the range, epoch seconds. */
    public long tBeginTime;
    public long tEndTime;
    public int dwLinkMode;
    public int dwPlaySpeed;
    public int dwDownloadSpeed;
}
