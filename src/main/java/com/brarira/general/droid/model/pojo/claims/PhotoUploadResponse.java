/*
 * Shape of a photo upload reply: a top-level success flag, message and errors, plus a data
 * envelope listing each picture's own id, success flag and message.
 */
package com.brarira.general.droid.model.pojo.claims;

public class PhotoUploadResponse{
    public String message;
    public boolean success;
    public PhotoUploadDataEnvelope data;
    public String[] errors;

    public class PhotoUploadDataEnvelope {
        public String referenceNumber;
        public PhotoUploadInfo[] pictures;
    }

    public class PhotoUploadInfo {
        public String pictureId;
        public boolean success;
        public String message;
    }
}
