/*
 * Plain data holder: the outer class only nests DataListBean, whose string fields carry a camera's
 * display data and login details through getters and setters.
 */
package com.zalsabex.gateway.monitor.bean;

/**
 * Reply of the camera list; each camera carries what its row shows and what signing in to it needs.
 */
public class VideoListBean {

    /**
     * Every value is a String, port included, so a caller that needs a number must parse it.
     */
    public static class DataListBean {
        private String name;
        /**
         * Public with no getter or setter, unlike the other fields, so it is read and written
         * directly.
         */
        public String camera_location;
        private String coverPhoto;
        private String userName;
        private String password;
        private String ip;
        private String port;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }
    }
}
