/*
 * A read-only holder: it has getters but no setters or constructors, so fields come only from
 * deserializing the server's JSON. The draft comes back as the same ClaimDraftRequest type the app
 * sends.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * The server's answer on a claim's question flow and on its submission: a status, and the claim's
 * current question with its draft.
 */
public class ClaimResponse {
    private Status status;
    private Response response;

    public Status getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * An inner, non-static class; code is an int here, unlike MessageResponse's String code.
     */
    public class Status {
        private int code;
        private String reason;
        private String maxMessageLevel;

        public int getCode() {
            return code;
        }

        public String getReason() {
            return reason;
        }

        public String getMaxMessageLevel() {
            return maxMessageLevel;
        }
    }

    /**
     * Static and Serializable, so it can exist without an outer ClaimResponse and be put in a
     * Bundle or Intent. That works only if its question and draft types are serializable too.
     */
    public static class Response implements Serializable {
        private String claimNumber;
        private ClaimQuestionResponse question;
        private ClaimDraftRequest draftClaimInfo;

        public String getClaimNumber() {
            return claimNumber;
        }

        public ClaimQuestionResponse getQuestion() {
            return question;
        }

        public ClaimDraftRequest getDraftClaimInfo() {
            return draftClaimInfo;
        }
    }
}
