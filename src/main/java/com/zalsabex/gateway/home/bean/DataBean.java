/*
 * Wraps each image url in a bean; getTestData3 maps a url list to a bean list of the same length
 * and order, and an empty input gives an empty list.
 */
package com.zalsabex.gateway.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner slide; HomeFragment.initBanner builds one per url.
 */
public class DataBean {
    public String imageUrl;

    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public static List<DataBean> getTestData3(List<String> urlList) {
        List<DataBean> list = new ArrayList<>();
        for (String url : urlList) {
            list.add(new DataBean(url));
        }
        return list;
    }
}
