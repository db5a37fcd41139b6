/*
 * Wraps a ClaimDraftRequest under draftClaimInfo, the only field of this request.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ClaimInitRequest {

    public ClaimInitRequest() {
      // Required to create an empty object
    }

    public ClaimInitRequest(ClaimDraftRequest draftClaimInfo) {
        this.draftClaimInfo = draftClaimInfo;
    }

    private ClaimDraftRequest draftClaimInfo;

    public ClaimDraftRequest getDraftClaimInfo() {
        return draftClaimInfo;
    }

    public void setDraftClaimInfo(ClaimDraftRequest draftClaimInfo) {
        this.draftClaimInfo = draftClaimInfo;
    }

    /**
     * Delegates the nested content to the draft's own toString.
     */
    @Override
    public String toString() {
        return "ClaimInitRequest{" +
            "draftClaimInfo=" + draftClaimInfo +
            '}';
    }
}
