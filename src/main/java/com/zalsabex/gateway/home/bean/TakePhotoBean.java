/*
 * Plain data holder; HomeViewModel fills tab, img and type for each home shortcut entry.
 */
package com.zalsabex.gateway.home.bean;

public class TakePhotoBean {
    public int img;
    public String hint;
    public String tab;
    public int type;
    public String path;
    public int count;
    public byte[] url;
    public String ossUrl;
    public String text_content;
}
