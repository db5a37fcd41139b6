/*
 * Wraps one ClaimAnswerRequest in a Serializable request; the one-argument constructor sets it,
 * and the empty one leaves it null until setAnswer is called.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class ClaimNextQuestionRequest implements Serializable {

    public ClaimNextQuestionRequest() {
      // Required to create an empty object
    }

    public ClaimNextQuestionRequest(ClaimAnswerRequest answer) {
        this.answer = answer;
    }

    private ClaimAnswerRequest answer;

    public ClaimAnswerRequest getAnswer() {
        return answer;
    }

    public void setAnswer(ClaimAnswerRequest answer) {
        this.answer = answer;
    }
}
