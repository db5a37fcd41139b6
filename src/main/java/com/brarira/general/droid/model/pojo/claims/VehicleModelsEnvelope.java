/*
 * Holds a nested response whose public models array carries strings.
 */
package com.brarira.general.droid.model.pojo.claims;

public class VehicleModelsEnvelope {

	public ResponseEnvelope response;

	public class ResponseEnvelope {

		public String[] models;

	}
}
