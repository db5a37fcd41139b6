/*
 * Holds a claim review result: a list of claim data entries plus the incident date and time as
 * strings, with accessors and a toString that prints all three.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.util.ArrayList;

/**
 * POJO CLASS FOR REVIEW RESPONSE
 */

public class ClaimReviewResponse {

    /**
     * Package-private, unlike the other fields, so classes in this package can assign it without
     * going through the setter.
     */
    ArrayList<ClaimDataList> claimDataList;
    private String incidentdate;
    private String incidentTime;

    public ArrayList<ClaimDataList> getClaimDataList() {
        return claimDataList;
    }

    public void setClaimDataList(ArrayList<ClaimDataList> claimDataList) {
        this.claimDataList = claimDataList;
    }

    public String getIncidentdate() {
        return incidentdate;
    }

    public void setIncidentdate(String incidentdate) {
        this.incidentdate = incidentdate;
    }

    public String getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    @Override
    public String toString() {
        return "ClaimReviewResponse{" +
                "claimDataList=" + claimDataList +
                ", incidentdate='" + incidentdate + '\'' +
                ", incidentTime='" + incidentTime + '\'' +
                '}';
    }
}
