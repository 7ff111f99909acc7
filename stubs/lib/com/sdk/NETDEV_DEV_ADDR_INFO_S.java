// Stand-in for the NetDEV camera SDK's (com.sdk) new network address of a device, with the device's sign-in.
package com.sdk;

public class NETDEV_DEV_ADDR_INFO_S {
    public String szDevMac;
    public String szDevSerailNum;
    public String szIPv4Address;
    public String szIPv4GateWay;
    public String szIPv4SubnetMask;
    public String szUserName;
    public String szPassword;
}
