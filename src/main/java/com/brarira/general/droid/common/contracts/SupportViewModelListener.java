package com.brarira.general.droid.common.contracts;

/**
 * Told when a callback has been scheduled or cancelled on the server.
 */
public interface SupportViewModelListener {

    void onScheduleCallbackCompleted(boolean success);

    void onCancelCallbackCompleted(boolean success);
}
