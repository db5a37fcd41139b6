/*
 * Fetches the policy holder's phone call options and email data for the current policy, each as
 * LiveData filled by CallLiveData.
 */
package com.brarira.general.droid.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.model.pojo.preferences.CallOptResponse;
import com.brarira.general.droid.model.pojo.preferences.GetEmailResponse;
import com.brarira.general.droid.model.session.ApiSession;

/**
 * The policy holder's phones and email address.
 */
public class PreferencesViewModel extends ViewModel {

    /**
     * Read afresh on every request, so the policy number comes from whichever session is active at
     * call time.
     */
    private ApiSession session() {
        return CustomApplication.getInstance().getComponents().getAuthenticationService().getCurrentSession();
    }

    /**
     * Each call sends a new request; with no session the LiveData is set to null at once, the same
     * value a failed request gives.
     */
    public LiveData<CallOptResponse> getPhoneOptions() {
        ApiSession session = session();
        return CallLiveData.of(session == null ? null
                : session.getWebService().policy().getPhoneOptions(session.getPolicyNumber()));
    }

    public LiveData<GetEmailResponse> getEmailData() {
        ApiSession session = session();
        return CallLiveData.of(session == null ? null
                : session.getWebService().policy().getEmail(session.getPolicyNumber()));
    }
}
