/*
 * Plain serializable record of one work order; WorkOrderListAdapter shows its orderName and status
 * fields in each row.
 */
package com.zalsabex.gateway.order.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    public String id;
    public String createTime;
    public String cooperatingStatus;
    public String orderName;
    public boolean pickedUpByMyself;
    public String status;

}
