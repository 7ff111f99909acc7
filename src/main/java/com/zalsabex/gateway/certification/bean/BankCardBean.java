/*
 * Serializable card record, so it can be passed as an Intent extra; the detail screen reads it
 * back under "bean". Fields are public and set directly.
 */
package com.zalsabex.gateway.certification.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    public String bankName;
    public String bankAccount;
    public boolean isDefaultCard;
    public String approveName;
    public String bankShortName;
    public String depositBank;
    public String id;
    public String iconUrl;
    public String punchPicture;
}
