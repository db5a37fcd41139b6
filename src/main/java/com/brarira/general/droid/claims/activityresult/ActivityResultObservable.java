package com.brarira.general.droid.claims.activityresult;

/**
 * Activities wishing to notify their observers of new activity results should implement
 * this interface.
 */
public interface ActivityResultObservable {

    void addObserver(ActivityResultObserver observer);

    /**
     * Removing an observer that was never added is left to the implementing class to handle.
     */
    void removeObserver(ActivityResultObserver observer);

}
