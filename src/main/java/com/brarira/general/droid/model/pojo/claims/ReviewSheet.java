/*
 * Records one answered question for a review screen: question and answer ids, the raw answer data,
 * display text for both, the question type, the next question id and a category. It is
 * Serializable, so every field value, including whatever object answerData holds, must itself be
 * serializable for Java serialization to succeed. categoryType starts as "undefined" rather than
 * null, so a sheet whose category was never set is still distinguishable without a null check.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class ReviewSheet implements Serializable
{
    private String answerId;
    /**
     * Typed as Object, so readers must cast it. A value that is not serializable makes writing the
     * whole sheet throw NotSerializableException.
     */
    private Object answerData;
    private String categoryType = "undefined";

    private String nextQuestion;

    private String questionId;

    private String reviewQuestionDisplay;

    private String reviewAnswerDisplay;

    /**
     * Kept as plain text; QuestionType.fromString can turn it into an enum constant, yielding
     * Unknown for codes it does not recognize.
     */
    private String questionType;

    public String getAnswerId()
    {
        return answerId;
    }

    public void setAnswerId(String answerId)
    {
        this.answerId = answerId;
    }

    public Object getAnswerData()
    {
        return answerData;
    }

    public void setAnswerData(Object answerData)
    {
        this.answerData = answerData;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getNextQuestion()
    {
        return nextQuestion;
    }

    public void setNextQuestion(String nextQuestion)
    {
        this.nextQuestion = nextQuestion;
    }

    public String getQuestionId()
    {
        return questionId;
    }

    public void setQuestionId(String questionId)
    {
        this.questionId = questionId;
    }

    public String getReviewQuestionDisplay()
    {
        return reviewQuestionDisplay;
    }

    public void setReviewQuestionDisplay(String reviewQuestionDisplay)
    {
        this.reviewQuestionDisplay = reviewQuestionDisplay;
    }

    public String getReviewAnswerDisplay()
    {
        return reviewAnswerDisplay;
    }

    public void setReviewAnswerDisplay(String reviewAnswerDisplay)
    {
        this.reviewAnswerDisplay = reviewAnswerDisplay;
    }

    public String getQuestionType()
    {
        return questionType;
    }

    public void setQuestionType(String questionType)
    {
        this.questionType = questionType;
    }

    @Override
    public String toString()
    {
        // answerData is left out of this string, so logging a sheet never calls toString on the
        // stored answer object.
        return "ReviewSheet{" +
                "answerId='" + answerId + '\'' +
                ", categoryType='" + categoryType + '\'' +
                ", nextQuestion='" + nextQuestion + '\'' +
                ", questionId='" + questionId + '\'' +
                ", reviewQuestionDisplay='" + reviewQuestionDisplay + '\'' +
                ", reviewAnswerDisplay='" + reviewAnswerDisplay + '\'' +
                ", questionType='" + questionType + '\'' +
                '}';
    }
}
