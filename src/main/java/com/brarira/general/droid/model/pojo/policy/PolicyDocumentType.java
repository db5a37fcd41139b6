package com.brarira.general.droid.model.pojo.policy;

import android.content.Context;

import com.brarira.general.droid.R;

/**
 * Each constant carries the wire text that toString returns and fromString reads.
 */
public enum PolicyDocumentType {
	Application("policyApplication"),
	IDCards("idCard"),
	CurrentInvoice("currentInvoice"),
	Pdf("pdf");

	private final String mText;

	PolicyDocumentType(final String text) {
		mText = text;
	}

	/**
	 * PolicyDocumentType toString override returns the string value of this enum instance
	 * @return String - one of policyApplication, idCard, currentInvoice, pdf
	 */
	@Override
	public String toString() {
		return mText;
	}

	/**
	 * PolicyDocumentType fromString returns an instance of PolicyDocumentType
	 * given a matching string value
	 * @param text - string value to match
	 * @return a PolicyDocumentType, or null if none matches
	 */
	public static PolicyDocumentType fromString(String text) {
		// Switching on a null String throws NullPointerException, so text must not be null.
		switch (text) {
			case "idCard" : return IDCards;
			case "currentInvoice" : return CurrentInvoice;
			case "policyApplication" : return Application;
			case "pdf" : return Pdf;
			default: return null;
		}
	}

	/**
	 * Used for retrieving the correct string resource for displaying the title of a policy document activity.
	 * @param context context
	 * @return the corresponding string resource matching this PolicyDocumentType
	 */
	public int getActivityTitleInt(final Context context) {
		// Only IDCards gets its own title; every other type, including any added later, gets the
		// application title.
		switch (this) {
			case CurrentInvoice:
			case Pdf:
			default:
				return R.string.application;
			case IDCards:
				return R.string.identification_cards;
		}
	}
}
