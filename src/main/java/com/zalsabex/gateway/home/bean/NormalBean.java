/*
 * Serializable data holder with public name, id, date, number, type and string-list fields and no
 * behaviour.
 */
package com.zalsabex.gateway.home.bean;

import java.io.Serializable;
import java.util.List;

public class NormalBean implements Serializable {
    public String name;
    public int id;
    public String idStr;
    public String date;
    public String numStr;
    public String type;
    public List<String> list;
}
