/*
 * Holds one parsed server response: a status code, a message, a request id and a list of records
 * whose fields are strings or untyped objects. Every member is a plain getter or setter with no
 * checks, copying or conversion, so values come back exactly as the parser or a caller stored
 * them. Both the wrapper and the nested record type implement Serializable, so the whole object
 * can travel in an Intent or Bundle.
 */
package com.zalsabex.gateway.monitor.bean;

import java.io.Serializable;
import java.util.List;

public class VideoInfoBean implements Serializable {

    /**
     * Boxed, so it stays null when the response has no code; unboxing that null to int throws.
     */
    private Integer code;
    /**
     * Text sent along with the code; may be null, like every field here that was never set.
     */
    private String message;
    /**
     * Stored and returned unchanged; nothing in this class reads or checks it.
     */
    private String requestId;
    /**
     * Null until set, so callers must handle both a missing list and an empty one.
     */
    private List<DataBean> data;

    /**
     * Returns the boxed value; compare with equals or check for null before using it as an int.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Accepts null, which puts the field back to the unset state.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the response. Fields typed Object hold whatever the parser produced for them,
     * so callers must check the runtime type before casting. Serializable too, so a wrapper with a
     * non-empty list can be put into an Intent or Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * Time values are kept as the raw strings received; any parsing into dates happens outside
         * this class.
         */
        private String modifiedTime;
        private String createUserId;
        /**
         * Holds whatever object the parser assigned, possibly null; nothing here narrows its type.
         */
        private Object structureType;
        private Object defaultPaymentAccount;
        /**
         * Untyped, so it may come in as text or as a number; convert it explicitly before doing
         * arithmetic with it.
         */
        private Object builtUpArea;
        private String responsibleDepartmentId;
        private String modifyDepartmentId;
        private String projectNature;
        private String projectStatus;
        private String modifyUserId;
        private String partyAName;
        private Object attachment;
        /**
         * A String rather than a boolean, so callers test it by comparing strings, not as a flag.
         */
        private String isDeleted;
        private String createdTime;
        /**
         * Identifiers are strings, so they must be compared with equals, not with ==.
         */
        private String id;
        private String department;
        private Object releaseTime;
        private String projectLeader;
        private Object billingRemark;
        /**
         * Start and end times are independent strings; nothing here checks that one comes before
         * the other.
         */
        private String endTime;
        private String projectCode;
        private Object projectLocation;
        private String createDepartmentId;
        private String startTime;
        /**
         * Untyped like the other amount-like fields; a caller doing sums must first check what
         * type actually arrived.
         */
        private Object partyAConfirmSettlementAmount;
        private Object belongProject;
        private String companyId;
        private Object monthlyReconciliationDate;
        private Object constructionScope;
        private Object defaultDepositAccount;
        private Object awards;
        private String name;
        private String tenantId;
        private String planningTemplate;
        private Object describe;
        private String enterpriseId;
        private String responsibleUserId;

        /**
         * Each accessor below reads or writes one field directly; setters accept null and store
         * the reference as given.
         */
        public String getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        /**
         * Returns the untyped value unchanged, so a wrong cast fails at the caller, not here.
         */
        public Object getStructureType() {
            return structureType;
        }

        public void setStructureType(Object structureType) {
            this.structureType = structureType;
        }

        public Object getDefaultPaymentAccount() {
            return defaultPaymentAccount;
        }

        public void setDefaultPaymentAccount(Object defaultPaymentAccount) {
            this.defaultPaymentAccount = defaultPaymentAccount;
        }

        public Object getBuiltUpArea() {
            return builtUpArea;
        }

        public void setBuiltUpArea(Object builtUpArea) {
            this.builtUpArea = builtUpArea;
        }

        public String getResponsibleDepartmentId() {
            return responsibleDepartmentId;
        }

        public void setResponsibleDepartmentId(String responsibleDepartmentId) {
            this.responsibleDepartmentId = responsibleDepartmentId;
        }

        public String getModifyDepartmentId() {
            return modifyDepartmentId;
        }

        public void setModifyDepartmentId(String modifyDepartmentId) {
            this.modifyDepartmentId = modifyDepartmentId;
        }

        public String getProjectNature() {
            return projectNature;
        }

        public void setProjectNature(String projectNature) {
            this.projectNature = projectNature;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyUserId(String modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        public String getPartyAName() {
            return partyAName;
        }

        public void setPartyAName(String partyAName) {
            this.partyAName = partyAName;
        }

        /**
         * Whatever structure the parser produced is returned as is, with no copy.
         */
        public Object getAttachment() {
            return attachment;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        /**
         * Returns the raw string; null and any unexpected text both reach the caller as they are.
         */
        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * May be null when the record was built without one; code that uses it as a key must
         * handle that.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getProjectLeader() {
            return projectLeader;
        }

        public void setProjectLeader(String projectLeader) {
            this.projectLeader = projectLeader;
        }

        public Object getBillingRemark() {
            return billingRemark;
        }

        public void setBillingRemark(Object billingRemark) {
            this.billingRemark = billingRemark;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public Object getProjectLocation() {
            return projectLocation;
        }

        public void setProjectLocation(Object projectLocation) {
            this.projectLocation = projectLocation;
        }

        public String getCreateDepartmentId() {
            return createDepartmentId;
        }

        public void setCreateDepartmentId(String createDepartmentId) {
            this.createDepartmentId = createDepartmentId;
        }

        /**
         * Returned as stored; any ordering or format check against getEndTime is the caller's job.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Hands back the stored object itself; if it is mutable, changes made through it alter
         * this record.
         */
        public Object getPartyAConfirmSettlementAmount() {
            return partyAConfirmSettlementAmount;
        }

        public void setPartyAConfirmSettlementAmount(Object partyAConfirmSettlementAmount) {
            this.partyAConfirmSettlementAmount = partyAConfirmSettlementAmount;
        }

        public Object getBelongProject() {
            return belongProject;
        }

        public void setBelongProject(Object belongProject) {
            this.belongProject = belongProject;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public Object getMonthlyReconciliationDate() {
            return monthlyReconciliationDate;
        }

        public void setMonthlyReconciliationDate(Object monthlyReconciliationDate) {
            this.monthlyReconciliationDate = monthlyReconciliationDate;
        }

        public Object getConstructionScope() {
            return constructionScope;
        }

        public void setConstructionScope(Object constructionScope) {
            this.constructionScope = constructionScope;
        }

        public Object getDefaultDepositAccount() {
            return defaultDepositAccount;
        }

        public void setDefaultDepositAccount(Object defaultDepositAccount) {
            this.defaultDepositAccount = defaultDepositAccount;
        }

        public Object getAwards() {
            return awards;
        }

        public void setAwards(Object awards) {
            this.awards = awards;
        }

        /**
         * May be null; code that shows it in a view should handle that case.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getPlanningTemplate() {
            return planningTemplate;
        }

        public void setPlanningTemplate(String planningTemplate) {
            this.planningTemplate = planningTemplate;
        }

        /**
         * Untyped like the other Object fields; a caller expecting text must check for a String
         * before casting.
         */
        public Object getDescribe() {
            return describe;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getResponsibleUserId() {
            return responsibleUserId;
        }

        public void setResponsibleUserId(String responsibleUserId) {
            this.responsibleUserId = responsibleUserId;
        }
    }
}
