package com.brarira.general.droid.model.pojo.claims;

/**
 * A yes / no / don't know answer, with its wire code and the text shown for it.
 */
public enum TriState {
    Yes("true", "Yes"),
    No("false", "No"),
    DontKnow("unknown", "I don't know");

    private final String mCode;
    private final String mReadable;

    TriState(String code, String readable) {
        mCode = code;
        mReadable = readable;
    }

    public String toStringValue() {
        return mCode;
    }

    public String humanReadable() {
        return mReadable;
    }

    /**
     * The TriState whose wire code, readable text or name is the given text, or null.
     */
    public static TriState fromString(String value) {
        for (TriState triState : values()) {
            if (triState.mCode.equalsIgnoreCase(value) || triState.mReadable.equalsIgnoreCase(value)
                    || triState.name().equalsIgnoreCase(value)) {
                return triState;
            }
        }
        return null;
    }
}
