/*
 * A reply with a success flag, a message, errors and one data string.
 */
package com.brarira.general.droid.model.pojo.documents;

import java.util.List;

public class HistoricalDocumentPdfResponse {

	public boolean success;
	public String message;
	public String data;
	public List<String> errors;

}
