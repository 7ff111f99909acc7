/*
 * Serializable profile record for the current user: identity fields, certification and agreement
 * flags, and myBankCards, which the card list screen passes to its adapter.
 */
package com.zalsabex.gateway.certification.bean;

import java.io.Serializable;
import java.util.List;

public class MyInfoBean implements Serializable {
    public String name;
    public String idCardNumber;
    public String phone;
    public String sex;
    public String aLiPayId;//支付宝账号
    public boolean realNameCertificated;
    public boolean individualOwnedBizVerifyApplied;
    public boolean individualOwnedBizAgencyApplied;
    public boolean platformAgreementSigned;
    public String platformAgreementUrl;
    public String workerType;
    public List<BankCardBean> myBankCards;
}
