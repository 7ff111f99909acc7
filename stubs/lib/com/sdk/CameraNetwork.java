// Stand-in for the cameras the NetDEV SDK (com.sdk) reaches on the local network: each keeps its address,
// sign-in, channels and the recordings of each channel by day, so what the SDK stand-in finds, plays and
// downloads is what these cameras hold.
package com.sdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CameraNetwork {
    static final class Camera {
        String ip;
        int port;
        String userName;
        String password;
        String mac;
        String serialNumber;
        String module;
        String subnetMask = "255.255.255.0";
        String gateway;
        /** Channel id to channel name. */
        final Map<Integer, String> channels = new LinkedHashMap<>();
        /** Channel id to its recordings, each {begin, end} in epoch seconds. */
        final Map<Integer, List<long[]>> recordings = new HashMap<>();
    }

    static final List<Camera> CAMERAS = new ArrayList<>();

    static {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis() / 1000;
        long yesterday = today - 24 * 60 * 60;
        Camera gate = camera("127.0.1.64", "00:1A:2B:3C:4D:01", "SN2001000101", "IPC-B2", "大门", "塔吊");
        // Channel 1 recorded 8:00-9:00 and 13:00-14:30 today and 9:00-10:00 yesterday; channel 2 only today.
        record(gate, 1, today + 8 * 3600, today + 9 * 3600);
        record(gate, 1, today + 13 * 3600, today + 14 * 3600 + 1800);
        record(gate, 1, yesterday + 9 * 3600, yesterday + 10 * 3600);
        record(gate, 2, today + 10 * 3600, today + 11 * 3600);
        Camera yard = camera("127.0.1.65", "00:1A:2B:3C:4D:02", "SN2001000102", "IPC-D1", "材料堆场");
        record(yard, 1, yesterday + 18 * 3600, yesterday + 19 * 3600);
    }

    private CameraNetwork() {
    }

    private static Camera camera(String ip, String mac, String serialNumber, String module, String... channels) {
        Camera camera = new Camera();
        camera.ip = ip;
        camera.port = 80;
        camera.userName = "admin";
        camera.password = "admin123";
        camera.mac = mac;
        camera.serialNumber = serialNumber;
        camera.module = module;
        camera.gateway = ip.substring(0, ip.lastIndexOf('.') + 1) + 1;
        for (int i = 0; i < channels.length; i++) {
            camera.channels.put(i + 1, channels[i]);
            camera.recordings.put(i + 1, new ArrayList<>());
        }
        CAMERAS.add(camera);
        return camera;
    }

    private static void record(Camera camera, int channel, long begin, long end) {
        camera.recordings.get(channel).add(new long[]{begin, end});
    }
}
