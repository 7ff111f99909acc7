/*
 * Serializable row shared by overtime, piece and re-sign records; which date and amount fields
 * hold values depends on the record kind, and is_check and is_visible drive the adapter's
 * checkbox.
 */
package com.zalsabex.gateway.report.bean;

import java.io.Serializable;

public class OverTimeBean implements Serializable {

    public String date;//加班日期
    public String day;//计件日期
    public String retDay;//补签日期
    public String hours;//时长
    public String piece;
    public String name;
    public String retName;

    public String addMoney="";//计时计件工资
    public String orderTime;//申请时间
    public String auditState;//审核状态
    public String refuseReason;
    public String punchTime;//补卡打卡时间
    public String shift;//补卡班次
    public String applyId;//申请id
    public boolean is_check;
    public boolean is_visible;

}
