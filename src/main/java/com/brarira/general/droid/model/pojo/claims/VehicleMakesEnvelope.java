/*
 * Holds a nested response whose public makes array carries strings.
 */
package com.brarira.general.droid.model.pojo.claims;

public class VehicleMakesEnvelope {

	public ResponseEnvelope response;

	public class ResponseEnvelope {

		public String[] makes;

	}
}
