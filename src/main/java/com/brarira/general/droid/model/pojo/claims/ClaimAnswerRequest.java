/*
 * Carries one answer to a claim question, keyed by question id. It has one slot per answer kind:
 * single choice, free text, multiple choice, insured contact type, vehicle damage picker and a
 * list of third-party contacts. It is Serializable, and the empty constructor lets an instance be
 * filled field by field.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;
import java.util.ArrayList;

public class ClaimAnswerRequest implements Serializable {

    public ClaimAnswerRequest() {
      // Required to create an empty object
    }

    /**
     * Shortcut for a single-choice answer; every other answer slot stays null.
     */
    public ClaimAnswerRequest(String questionId, String singleSelect) {
        this.questionId = questionId;
        this.singleSelect = singleSelect;
    }

    private String questionId;
    private String singleSelect;
    private String freeForm;
    /**
     * Multiple selections are held as one String, not as a list.
     */
    private String multipleSelect;
    private InsuredType insuredContactType;
    private VehicleDamagePicker vehicleDamagePicker;
    private ArrayList<ThirdPartyData> thirdPartyContactForm;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(String singleSelect) {
        this.singleSelect = singleSelect;
    }

    public String getFreeForm() {
        return freeForm;
    }

    public void setFreeForm(String freeForm) {
        this.freeForm = freeForm;
    }

    public String getMultipleSelect() {
      return multipleSelect;
    }

    public void setMultipleSelect(String multipleSelect) {
      this.multipleSelect = multipleSelect;
    }

    public InsuredType getInsuredContactType() {
        return insuredContactType;
    }

    public void setInsuredContactType(InsuredType insuredContactType) {
        this.insuredContactType = insuredContactType;
    }

  public VehicleDamagePicker getVehicleDamagePicker() {
    return vehicleDamagePicker;
  }

  public void setVehicleDamagePicker(VehicleDamagePicker vehicleDamagePicker) {
    this.vehicleDamagePicker = vehicleDamagePicker;
  }

  public ArrayList<ThirdPartyData> getThirdPartyContactForm() {
        return thirdPartyContactForm;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen through
     * this request.
     */
    public void setThirdPartyContactForm(ArrayList<ThirdPartyData> thirdPartyContactForm) {
        this.thirdPartyContactForm = thirdPartyContactForm;
    }

}
