// Stand-in for the NetDEV camera SDK's (com.sdk) search condition of recorded files.
package com.sdk;

public class NETDEV_FILECOND_S {
    public int dwChannelID;
    /** Start and end of the searched range, epoch seconds. */
    public long tBeginTime;
    public long tEndTime;
}
