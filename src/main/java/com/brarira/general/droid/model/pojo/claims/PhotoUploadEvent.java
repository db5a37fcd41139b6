/*
 * Immutable report of photo upload progress for one reference number: the constructor fixes the
 * current photo and total, and only getters follow, so every progress update needs a new instance.
 */
package com.brarira.general.droid.model.pojo.claims;

public class PhotoUploadEvent {
    private String mReferenceNumber;
    private int mCurrentPhoto;
    private int mTotalPhotos;

    public PhotoUploadEvent(String referenceNumber, int currentPhoto, int totalPhotos)
    {
        mReferenceNumber = referenceNumber;
        mCurrentPhoto = currentPhoto;
        mTotalPhotos = totalPhotos;
    }

    public String getReferenceNumber()
    {
        return mReferenceNumber;
    }

    public int getCurrentPhoto()
    {
        return mCurrentPhoto;
    }

    public int getTotalPhotos()
    {
        return mTotalPhotos;
    }
}
