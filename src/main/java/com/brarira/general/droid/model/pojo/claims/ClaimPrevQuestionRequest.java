/*
 * Carries an answer object and a draft-claim string together as one request, with plain getters
 * and setters and a toString that prints both fields.
 */
package com.brarira.general.droid.model.pojo.claims;

/**
 * FOR REQUEST FOR PREVIOUS QUESTION REQUEST
 */

public class ClaimPrevQuestionRequest {

    private ClaimPreviousAnswerRequest answer;
    private String draftClaimInfo;

    public ClaimPreviousAnswerRequest getAnswer() {
        return answer;
    }

    public void setAnswer(ClaimPreviousAnswerRequest answer) {
        this.answer = answer;
    }

    public String getDraftClaimInfo() {
        return draftClaimInfo;
    }

    public void setDraftClaimInfo(String draftClaimInfo) {
        this.draftClaimInfo = draftClaimInfo;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because string concatenation converts them without
        // calling their methods.
        return "ClaimPrevQuestionRequest{" +
                "answer=" + answer +
                ", draftClaimInfo='" + draftClaimInfo + '\'' +
                '}';
    }
}
