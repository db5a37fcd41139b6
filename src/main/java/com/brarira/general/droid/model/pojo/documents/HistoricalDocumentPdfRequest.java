/*
 * Bare public fields: a page range, detailKey, pdfName and a type string.
 */
package com.brarira.general.droid.model.pojo.documents;

public class HistoricalDocumentPdfRequest {

	public int startPage;
	public int endPage;
	public String detailKey;
	public String pdfName;
	public String type;
}
