/*
 * Gathers what a draft claim carries: contacts, loss location addresses, vehicle details, loss
 * date, report date and time, source system, policy number, insured contact info, lobCode and who
 * reported it. It is Serializable and is the payload wrapped by ClaimInitRequest. It can be filled
 * through the all-arguments constructor or field by field after the empty constructor.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;
import java.util.ArrayList;

public class ClaimDraftRequest implements Serializable {

    public ClaimDraftRequest() {
      // Required to create an empty object
    }

    /**
     * Takes all thirteen fields in declaration order and stores each reference as given, with no
     * copying or checks. lossDate, sourceSystem and policyNumber are adjacent String parameters,
     * so swapping two of them still compiles.
     */
    public ClaimDraftRequest(ArrayList<ClaimContacts> claimContacts, ArrayList<LossLocationAddress> lossLocationAddress, String reportedOn, ArrayList<VehicleDetails> vehicleDetails,
                             String lossDate, String sourceSystem, String policyNumber, InsuredContactInfo insuredContactInfo, String lobCode,
                             ReportedBy reportedBy, String reportedTime, boolean vehicleNotOnPolicy, String reportedByType) {
        this.claimContacts = claimContacts;
        this.lossLocationAddress = lossLocationAddress;
        this.reportedOn = reportedOn;
        this.vehicleDetails = vehicleDetails;
        this.lossDate = lossDate;
        this.sourceSystem = sourceSystem;
        this.policyNumber = policyNumber;
        this.insuredContactInfo = insuredContactInfo;
        this.lobCode = lobCode;
        this.reportedBy = reportedBy;
        this.reportedTime = reportedTime;
        this.vehicleNotOnPolicy = vehicleNotOnPolicy;
        this.reportedByType = reportedByType;

    }

    private ArrayList<ClaimContacts> claimContacts;
    /**
     * The loss location is held as a list of addresses rather than a single address.
     */
    private ArrayList<LossLocationAddress> lossLocationAddress;
    /**
     * Dates and times are plain Strings; their format is whatever the caller supplies.
     */
    private String reportedOn;
    private ArrayList<VehicleDetails> vehicleDetails;
    private String lossDate;
    private String sourceSystem;
    private String policyNumber;
    private InsuredContactInfo insuredContactInfo;
    private String lobCode;
    private ReportedBy reportedBy;
    private String reportedTime;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the other fields.
     */
    private boolean vehicleNotOnPolicy;
    private String reportedByType;

    public ArrayList<ClaimContacts> getClaimContacts() {
        return claimContacts;
    }

    /**
     * Setters assign the reference directly, so later changes to a passed list show up in this
     * request.
     */
    public void setClaimContacts(ArrayList<ClaimContacts> claimContacts) {
        this.claimContacts = claimContacts;
    }

    public ArrayList<LossLocationAddress> getLossLocationAddress() {
        return lossLocationAddress;
    }

    public void setLossLocationAddress(ArrayList<LossLocationAddress> lossLocationAddress) {
        this.lossLocationAddress = lossLocationAddress;
    }

    public String getReportedOn() {
        return reportedOn;
    }

    public void setReportedOn(String reportedOn) {
        this.reportedOn = reportedOn;
    }

    public ArrayList<VehicleDetails> getVehicleDetails() {
        return vehicleDetails;
    }

    public void setVehicleDetails(ArrayList<VehicleDetails> vehicleDetails) {
        this.vehicleDetails = vehicleDetails;
    }

    public String getLossDate() {
        return lossDate;
    }

    public void setLossDate(String lossDate) {
        this.lossDate = lossDate;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getPolicyNumber() {
      return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
      this.policyNumber = policyNumber;
    }

    public InsuredContactInfo getInsuredContactInfo() {
        return insuredContactInfo;
    }

    public void setInsuredContactInfo(InsuredContactInfo insuredContactInfo) {
        this.insuredContactInfo = insuredContactInfo;
    }

    public String getLobCode() {
        return lobCode;
    }

    public void setLobCode(String lobCode) {
        this.lobCode = lobCode;
    }

    public ReportedBy getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(ReportedBy reportedBy) {
        this.reportedBy = reportedBy;
    }

    public String getReportedTime() {
        return reportedTime;
    }

    public void setReportedTime(String reportedTime) {
        this.reportedTime = reportedTime;
    }

    public boolean isVehicleNotOnPolicy() {
        return vehicleNotOnPolicy;
    }

    public void setVehicleNotOnPolicy(boolean vehicleNotOnPolicy) {
        this.vehicleNotOnPolicy = vehicleNotOnPolicy;
    }

    public String getReportedByType() {
        return reportedByType;
    }

    public void setReportedByType(String reportedByType) {
        this.reportedByType = reportedByType;
    }

    /**
     * String fields are quoted, while lists and nested objects print through their own toString. A
     * null list or object therefore prints as a bare null.
     */
    @Override
    public String toString() {
        return "ClaimDraftRequest{" +
            "claimContacts=" + claimContacts +
            ", lossLocationAddress=" + lossLocationAddress +
            ", reportedOn='" + reportedOn + '\'' +
            ", vehicleDetails=" + vehicleDetails +
            ", lossDate='" + lossDate + '\'' +
            ", sourceSystem='" + sourceSystem + '\'' +
            ", policyNumber='" + policyNumber + '\'' +
            ", insuredContactInfo=" + insuredContactInfo +
            ", lobCode='" + lobCode + '\'' +
            ", reportedBy=" + reportedBy +
            ", reportedTime='" + reportedTime + '\'' +
            ", vehicleNotOnPolicy=" + vehicleNotOnPolicy +
            ", reportedByType='" + reportedByType + '\'' +
            '}';
    }
}
