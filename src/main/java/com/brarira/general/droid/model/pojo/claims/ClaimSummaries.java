/*
 * Holds a summary of one claim: its reference and claim numbers, status, the cause, type, place
 * and date of the loss, its progress through the claim steps, photo count and submission state.
 * Fields are public, so they can be changed directly as well as through setters. Getters and
 * setters cover only some fields; lossType, sendOverAnyNetwork, totalPhotoCount and state are
 * reached only through the public fields. Implements Serializable, and every field type is a
 * primitive, a String or an enum.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * POJO CLASS FOR CLAIM SUMMARIES
 */

public class ClaimSummaries implements Serializable {
    public int referenceNumber;
    public String claimNumber;
    public String status;
    public String lossCause;
    public String lossType;
    public String lossCity;
    public String lossState;
    public String dateOfLoss;
    public String nextStepTitle;
    public String nextStepDescription;
    /**
     * Together with totalSteps, this describes progress, for example step 3 of 6. Nothing here
     * ties the two values together, so callers must keep nextStepNumber within totalSteps.
     */
    public int nextStepNumber;
    public String nextStep;
    public int totalSteps;
    public boolean sendOverAnyNetwork;
    public int totalPhotoCount;
    /**
     * Enum constants are serialized by name, so this field comes back as the same constant after
     * Java serialization; it may also be null.
     */
    public ClaimSubmissionState state;

    /**
     * Leaves every field at its Java default: null for strings and state, 0 for the numbers, false
     * for sendOverAnyNetwork.
     */
    public ClaimSummaries() {
        // Empty constructor
    }

    /**
     * Parameters come in a different order from the field declarations: nextStep comes before
     * nextStepNumber, and state comes before totalPhotoCount. Positional calls must follow this
     * parameter list, since a swapped pair of Strings would compile without error. lossType is not
     * a parameter, so it stays null.
     */
    public ClaimSummaries(int referenceNumber, String claimNumber, String status, String lossCause,
                          String lossCity, String lossState, String dateOfLoss, String nextStepTitle,
                          String nextStepDescription, String nextStep, int nextStepNumber, int totalSteps,
                          boolean sendOverAnyNetwork, final ClaimSubmissionState state, int totalPhotoCount) {
        this.referenceNumber = referenceNumber;
        this.claimNumber = claimNumber;
        this.status = status;
        this.lossCause = lossCause;
        this.lossCity = lossCity;
        this.lossState = lossState;
        this.dateOfLoss = dateOfLoss;
        this.nextStepTitle = nextStepTitle;
        this.nextStepDescription = nextStepDescription;
        this.nextStep = nextStep;
        this.nextStepNumber = nextStepNumber;
        this.totalSteps = totalSteps;
        this.sendOverAnyNetwork = sendOverAnyNetwork;
        this.state = state;
        this.totalPhotoCount = totalPhotoCount;
    }

    public int getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(int referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLossCause() {
        return lossCause;
    }

    public void setLossCause(String lossCause) {
        this.lossCause = lossCause;
    }

    public String getLossCity() {
        return lossCity;
    }

    public void setLossCity(String lossCity) {
        this.lossCity = lossCity;
    }

    public String getLossState() {
        return lossState;
    }

    public void setLossState(String lossState) {
        this.lossState = lossState;
    }

    public String getDateOfLoss() {
        return dateOfLoss;
    }

    public void setDateOfLoss(String dateOfLoss) {
        this.dateOfLoss = dateOfLoss;
    }

    public String getNextStepTitle() {
        return nextStepTitle;
    }

    public void setNextStepTitle(String nextStepTitle) {
        this.nextStepTitle = nextStepTitle;
    }

    public String getNextStepDescription() {
        return nextStepDescription;
    }

    public void setNextStepDescription(String nextStepDescription) {
        this.nextStepDescription = nextStepDescription;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public int getNextStepNumber() {
        return nextStepNumber;
    }

    public void setNextStepNumber(int nextStepNumber) {
        this.nextStepNumber = nextStepNumber;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }
}
