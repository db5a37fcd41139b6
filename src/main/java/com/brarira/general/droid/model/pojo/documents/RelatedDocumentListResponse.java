/*
 * A reply with a success flag, a message and errors. Its data holds two lists: plain documents
 * with a name and type, and historical documents that add startPage, endPage, detailKey and
 * pdfName.
 */
package com.brarira.general.droid.model.pojo.documents;

import java.util.List;

public class RelatedDocumentListResponse {

	public boolean success;
	public String message;
	public DocumentInfoEnvelope data;
	public List<String> errors;

	public class DocumentInfoEnvelope {

		public List<DocumentInfo> documents;
		public List<HistoricalDocumentInfo> historicalDocuments;
	}

	public class DocumentInfo {
		public String name;
		public String type;
	}

	public class HistoricalDocumentInfo {
		public String name;
		public String type;
		public int startPage;
		public int endPage;
		public String detailKey;
		public String pdfName;
	}

}
