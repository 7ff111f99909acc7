/*
 * Plain holder for one punch record; fastjson fills its public fields by matching JSON keys.
 */
package com.zalsabex.gateway.attendance.bean;

public class DailyAttendanceBean {
    public String punchAddress;
    public String state;
    public String approveName;
    public String punchTime;
    public String punchPicture;
    public String punchType;

}
