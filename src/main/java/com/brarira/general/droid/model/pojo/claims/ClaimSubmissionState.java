/*
 * Lists the stages a claim submission passes through. Each stage is tied to a fixed integer, and
 * fromInt maps that integer back to the constant through a lookup table filled once when the enum
 * loads.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.util.HashMap;
import java.util.Map;

/**
 * ENUM CLASS FOR CLAIM SUBMISSION ENUMS/STATES
 */

public enum ClaimSubmissionState {
    WaitingForCompletion(0),
    Pending(1),
    ReferenceNumberReceived(2),
    ClaimSubmitted(3),
    PhotosUploaded(4),
    Accepted(5),
    AnswersUploadError(6),
    PhotosUploadError(7);
    /**
     * Matches no constant, so passing it to fromInt throws.
     */
    public static final int SUBMISSION_STATE_UNDEFINED = Integer.MAX_VALUE;
    private int mValue;
    ClaimSubmissionState(int value) {
        mValue = value;
    }
    private static final Map<Integer, ClaimSubmissionState> mIntToTypeMap = new HashMap<>();
    static {
        for (ClaimSubmissionState type : ClaimSubmissionState.values()) {
            mIntToTypeMap.put(type.getValue(), type);
        }
    }
    public int getValue() {
        return mValue;
    }
    public static ClaimSubmissionState fromInt(int i) {
        // A number with no entry, such as 8 or -1, causes an IllegalArgumentException with no
        // message.
        ClaimSubmissionState type = mIntToTypeMap.get(i);
        if (type == null) {
            throw new IllegalArgumentException();
        }
        return type;
    }
}
