/*
 * Holds the result of creating a draft claim: a message response and the claim number.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ClaimDraftResponse {

    private MessageResponse messageResponse;
    private String claimNumber;

    public MessageResponse getMessageResponse() {
        return messageResponse;
    }

    public void setMessageResponse(MessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    /**
     * Labels its output Data rather than the class name, so log lines from it read as Data{...}.
     */
    @Override
    public String toString() {
        return "Data{" +
            "claimNumber='" + claimNumber + '\'' +
            ", messageResponse=" + messageResponse +
            '}';
    }
}
