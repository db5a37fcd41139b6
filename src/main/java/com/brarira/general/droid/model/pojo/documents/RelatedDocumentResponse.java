/*
 * Same shape as HistoricalDocumentPdfResponse: success, message, errors and string data.
 */
package com.brarira.general.droid.model.pojo.documents;

import java.util.List;

public class RelatedDocumentResponse {

	public boolean success;
	public String message;
	public String data;
	public List<String> errors;

}
