/*
 * Enumerates named steps in a fixed order: pre-questions, the insured's vehicle and its occupants,
 * vehicles 2 to 6 and their occupants, then witnesses and review. toString returns the stored
 * label, which for every constant here equals the constant's own name.
 */
package com.brarira.general.droid.model.pojo.analytics;

public enum FNOLStepName {
  PreQuestions("PreQuestions"),
  AccidentDetails("AccidentDetails"),
  MyVehicle("MyVehicle"),
  PeopleInMyVehicle("PeopleInMyVehicle"),
  Vehicle2("Vehicle2"),
  Vehicle3("Vehicle3"),
  Vehicle4("Vehicle4"),
  Vehicle5("Vehicle5"),
  Vehicle6("Vehicle6"),
  PeopleInVehicle2("PeopleInVehicle2"),
  PeopleInVehicle3("PeopleInVehicle3"),
  PeopleInVehicle4("PeopleInVehicle4"),
  PeopleInVehicle5("PeopleInVehicle5"),
  PeopleInVehicle6("PeopleInVehicle6"),
  Witnesses("Witnesses"),
  Review("Review");

  private final String mText;

  FNOLStepName(String text) {
    this.mText = text;
  }

  @Override
  public String toString() {
    return mText;
  }
}
