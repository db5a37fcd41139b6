/*
 * Models one question in a claim question flow: its id and type, the texts to show, the answers
 * offered and the one selected. It also holds navigation data, such as the previous question id
 * and whether going back is allowed, plus optional review sheets. Every field is a plain get/set
 * pair with no checks. Because the class implements Serializable, Java serialization succeeds only
 * if the answer and review-sheet objects it holds are serializable too.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * POJO CLASS FOR NEXT QUESTION RESPONSE
 */

public class ClaimQuestionResponse implements Serializable {

    private String id;
    private String questionType;
    private String selectedAnswer;
    private String instructionText;
    private String displayText;
    private String displayReviewText;
    private String dialogTreeId;
    private List<ClaimAnswerResponse> answers;
    /**
     * Starts as true, so an instance that never has setEnableBackButton called reports that going
     * back is allowed.
     */
    private boolean enableBackButton = true;
    private String previousQuestionId;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<ReviewSheet> reviewSheet;

    public String getInstructionText() {
        return instructionText;
    }
    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public String getDialogTreeId() {
        return dialogTreeId;
    }

    public void setDialogTreeId(String dialogTreeId) {
        this.dialogTreeId = dialogTreeId;
    }

    public String getDisplayReviewText() {
        return displayReviewText;
    }
    public void setDisplayReviewText(String displayReviewText) {
        this.displayReviewText = displayReviewText;
    }

    /**
     * Both getEnableBackButton and isEnableBackButton read this same field, so either name gives
     * the same value.
     */
    public boolean getEnableBackButton() {
        return enableBackButton;
    }
    public void setEnableBackButton(boolean enableBackButton) {
        this.enableBackButton = enableBackButton;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionType() {
        return questionType;
    }
    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getDisplayText() {
        return displayText;
    }
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }
    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object; it
     * is null if never set.
     */
    public List<ClaimAnswerResponse> getAnswers() {
        return answers;
    }
    public void setAnswers(List<ClaimAnswerResponse> answers) {
        this.answers = answers;
    }

    public boolean isEnableBackButton() {
        return enableBackButton;
    }

    public String getPreviousQuestionId() {
        return previousQuestionId;
    }

    public void setPreviousQuestionId(String previousQuestionId) {
        this.previousQuestionId = previousQuestionId;
    }

    public ArrayList<ReviewSheet> getReviewSheet() {
        return reviewSheet;
    }

    public void setReviewSheet(ArrayList<ReviewSheet> reviewSheet) {
        this.reviewSheet = reviewSheet;
    }
}
