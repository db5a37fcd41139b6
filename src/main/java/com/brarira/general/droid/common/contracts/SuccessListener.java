package com.brarira.general.droid.common.contracts;

/**
 * Told when a request it waits for has succeeded or failed.
 */
public interface SuccessListener {

    void onSuccess();

    default void onFailure() {
    }
}
