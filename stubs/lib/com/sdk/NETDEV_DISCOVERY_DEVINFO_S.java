// Stand-in for the NetDEV camera SDK's (com.sdk) description of a device found on the local network.
package com.sdk;

public class NETDEV_DISCOVERY_DEVINFO_S {
    public String szDevSerailNum;
    public String szDevAddr;
    public String szDevModule;
    public String szDevMac;
}
