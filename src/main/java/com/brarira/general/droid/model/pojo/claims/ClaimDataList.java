/*
 * Holds one answered claim question: question and answer ids, answer data and category, the next
 * question's id, the question type, and separate question and answer text for review display.
 * Every field is a String with a plain getter and setter.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ClaimDataList {

    private String answerId;
    /**
     * Answer data is a String here.
     */
    private String answerData;
    private String categoryType;
    private String nextQuestion;
    private String questionId;
    /**
     * The two review fields hold display text, kept apart from the ids above.
     */
    private String reviewQuestionDisplay;
    private String reviewAnswerDisplay;
    private String questionType;


    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerData() {
        return answerData;
    }

    public void setAnswerData(String answerData) {
        this.answerData = answerData;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getNextQuestion() {
        return nextQuestion;
    }

    public void setNextQuestion(String nextQuestion) {
        this.nextQuestion = nextQuestion;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getReviewQuestionDisplay() {
        return reviewQuestionDisplay;
    }

    public void setReviewQuestionDisplay(String reviewQuestionDisplay) {
        this.reviewQuestionDisplay = reviewQuestionDisplay;
    }

    public String getReviewAnswerDisplay() {
        return reviewAnswerDisplay;
    }

    public void setReviewAnswerDisplay(String reviewAnswerDisplay) {
        this.reviewAnswerDisplay = reviewAnswerDisplay;
    }


    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * Builds a debug string with every field wrapped in single quotes. A null field prints as
     * 'null', which reads the same as a field holding the text null.
     */
    @Override
    public String toString() {
        return "ClaimDataList{" +
            "answerId='" + answerId + '\'' +
            ", answerData='" + answerData + '\'' +
            ", categoryType='" + categoryType + '\'' +
            ", nextQuestion='" + nextQuestion + '\'' +
            ", questionId='" + questionId + '\'' +
            ", reviewQuestionDisplay='" + reviewQuestionDisplay + '\'' +
            ", reviewAnswerDisplay='" + reviewAnswerDisplay + '\'' +
            ", questionType='" + questionType + '\'' +
            '}';
    }
}
