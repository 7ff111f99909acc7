// Stand-in for the NetDEV camera SDK's (com.sdk) found recorded file, filled by NETDEV_FindNextFile.
package com.sdk;

public class NETDEV_FINDDATA_S {
    public String szFileName;
    /** Start and end of the recording, epoch seconds. */
    public long tBeginTime;
    public long tEndTime;
    public int byFileType;
}
