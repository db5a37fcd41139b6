/*
 * Describes one selectable answer to a claim question: its id, display and placeholder text, the
 * id of the question it leads to, a response string, untyped answer data, a category and a maximum
 * length. A selected flag, false until set, records whether the answer has been picked.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class ClaimAnswerResponse implements Serializable {

  /**
   * Starts false, so a newly built answer counts as unselected until setSelected(true) is called.
   */
  private boolean selected = false;

  private String answerId;
  private String displayText;
  private String nextQuestion;
  private String placeholderText;
  private String response;
  /**
   * Declared as Object, so callers must check or cast it before use.
   */
  private Object answerData;
  private String categoryType;
  /**
   * The maximum length is kept as a String; any numeric limit has to be parsed by the caller.
   */
  private String maximumLength;

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public String getCategoryType() {
    return categoryType;
  }

  public void setCategoryType(String categoryType) {
    this.categoryType = categoryType;
  }

  public String getMaximumLength() {
    return maximumLength;
  }

  public void setMaximumLength(String maximumLength) {
    this.maximumLength = maximumLength;
  }

  public String getPlaceholderText() {
    return placeholderText;
  }

  public void setPlaceholderText(String placeholderText) {
    this.placeholderText = placeholderText;
  }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Second spelling of the placeholder accessors; getPlaceHolderText and setPlaceHolderText read
     * and write the same placeholderText field as getPlaceholderText, so a value set through
     * either pair is seen by both.
     */
    public String getPlaceHolderText() {
        return placeholderText;
    }

    public void setPlaceHolderText(String placeHolderText) {
        this.placeholderText = placeHolderText;
    }

    public String getNextQuestion() {
        return nextQuestion;
    }

    public void setNextQuestion(String nextQuestion) {
        this.nextQuestion = nextQuestion;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Object getAnswerData() {
        return answerData;
    }

    public void setAnswerData(Object answerData) {
        this.answerData = answerData;
    }
}
