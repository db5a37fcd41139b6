package com.brarira.general.droid.claims.activityresult;

import android.content.Intent;

/**
 * Activities/Fragments wishing to observe activity results from other classes
 * should implement this interface and register themselves as an observer.
 */
public interface ActivityResultObserver {

    /**
     * Function to notify observing Activities/Fragments of new activity result
     *
     * @param requestCode Passed to original activity/fragment. Allows original caller to find
     *                    correct result.
     * @param resultCode  Use to obtain information on success/failure of new activity
     * @param data        Can be passed back to original caller to receive data from new activity
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
