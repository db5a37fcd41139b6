/*
 * A reply with a success flag, a message and errors. Its data carries a page range, detailKey and
 * pdfName, matching fields of HistoricalDocumentPdfRequest.
 */
package com.brarira.general.droid.model.pojo.documents;

import java.util.List;

public class HistoricalDocumentInfoResponse {

	public boolean success;
	public String message;
	public HistoricalDocumentInfoData data;
	public List<String> errors;

	public class HistoricalDocumentInfoData {

		public int startPage;
		public int endPage;
		public String detailKey;
		public String pdfName;
	}

}
