package com.brarira.general.droid.model.pojo.claims;

/**
 * The question whose previous question is asked for.
 */
public class ClaimPreviousAnswerRequest {
    private String questionId;

    public ClaimPreviousAnswerRequest(String questionId) {
        this.questionId = questionId;
    }
}
