/*
 * Holds the policy number and ticket-granting ticket that Gson reads from or writes to JSON, with
 * plain getters and setters.
 */
package com.brarira.general.droid.model.pojo.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardToken {

    @SerializedName("policyNumber")
    @Expose
    private String policyNumber;

    @SerializedName("ticketGrantingTicket")
    @Expose
    private String ticketGrantingTicket;

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getTicketGrantingTicket() {
        return ticketGrantingTicket;
    }

    public void setTicketGrantingTicket(String ticketGrantingTicket) {
        this.ticketGrantingTicket = ticketGrantingTicket;
    }
}
