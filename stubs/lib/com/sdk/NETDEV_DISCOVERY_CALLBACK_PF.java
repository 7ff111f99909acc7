// Stand-in for the NetDEV camera SDK's (com.sdk) callback that receives each device found on the local network.
package com.sdk;

public interface NETDEV_DISCOVERY_CALLBACK_PF {
    void invoke(NETDEV_DISCOVERY_DEVINFO_S pstruDevInfo);
}
