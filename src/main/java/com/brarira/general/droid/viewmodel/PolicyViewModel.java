/*
 * Fetches the signed-in policy's vehicles and drivers as LiveData through the current session's
 * policy web service, keyed by the session's policy number.
 */
package com.brarira.general.droid.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.model.pojo.policy.PolicyDriverResponse;
import com.brarira.general.droid.model.pojo.policy.PolicyVehicleResponse;
import com.brarira.general.droid.model.session.ApiSession;

/**
 * The signed-in policy's vehicles and drivers.
 */
public class PolicyViewModel extends ViewModel {

    /**
     * Holds the last vehicles request so that repeat calls reuse it instead of asking the server
     * again.
     */
    private LiveData<PolicyVehicleResponse> mPolicyVehicles;

    private ApiSession session() {
        return CustomApplication.getInstance().getComponents().getAuthenticationService().getCurrentSession();
    }

    /**
     * The vehicles, fetched once for this view model, or again when refresh is true.
     */
    public LiveData<PolicyVehicleResponse> getPolicyVehicles(boolean refresh) {
        // A refresh replaces the LiveData rather than updating it, so observers of an earlier
        // object never see the new list and callers must observe the returned one.
        if (mPolicyVehicles == null || refresh) {
            ApiSession session = session();
            mPolicyVehicles = CallLiveData.of(session == null ? null
                    : session.getWebService().policy().getPolicyVehicles(session.getPolicyNumber()));
        }
        return mPolicyVehicles;
    }

    /**
     * Not cached: each call sends a new request, and with no session the LiveData is null at once.
     */
    public LiveData<PolicyDriverResponse> getPolicyDrivers() {
        ApiSession session = session();
        return CallLiveData.of(session == null ? null
                : session.getWebService().policy().getPolicyDrivers(session.getPolicyNumber()));
    }
}
