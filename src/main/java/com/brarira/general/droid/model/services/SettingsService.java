/*
 * Serves the policy holder's email preferences as LiveData. userPreferences().emailOptions()
 * starts a server fetch through the current session and returns the holder whose two LiveData
 * values the reply fills. The fetch needs a session from AuthenticationService. Calls made before
 * sign-in return empty LiveData without fetching, and a later call tries again.
 */
package com.brarira.general.droid.model.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brarira.general.droid.model.pojo.preferences.EmailOptionsResponse;
import com.brarira.general.droid.model.session.ApiSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The policy holder's preferences, as the server keeps them.
 */
public class SettingsService {

    private final AuthenticationService mAuthenticationService;
    private final UserPreferences mUserPreferences = new UserPreferences();

    public SettingsService(AuthenticationService authenticationService) {
        mAuthenticationService = authenticationService;
    }

    public UserPreferences userPreferences() {
        return mUserPreferences;
    }

    public class UserPreferences {
        private final EmailOptions mEmailOptions = new EmailOptions();

        /**
         * The email options, fetched from the server on the first call with a session.
         */
        public EmailOptions emailOptions() {
            // Called on every access. It returns at once when a fetch is running or has succeeded,
            // or when there is no session.
            mEmailOptions.loadOnce();
            return mEmailOptions;
        }
    }

    public class EmailOptions {
        private final MutableLiveData<Boolean> mAllowEmails = new MutableLiveData<>();
        private final MutableLiveData<Boolean> mAllowClaimUpdates = new MutableLiveData<>();
        /**
         * Set when a fetch starts. It is cleared only when the fetch fails or returns no data, so
         * after one good reply no further fetch is made, and repeated calls during a fetch do not
         * start a second one.
         */
        private boolean mLoading;

        public LiveData<Boolean> getAllowEmails() {
            return mAllowEmails;
        }

        public LiveData<Boolean> getAllowClaimUpdates() {
            return mAllowClaimUpdates;
        }

        private void loadOnce() {
            ApiSession session = mAuthenticationService.getCurrentSession();
            if (mLoading || session == null) {
                return;
            }
            mLoading = true;
            session.getWebService().policy().getEmailOptions(session.getPolicyNumber()).enqueue(new Callback<EmailOptionsResponse>() {
                @Override
                public void onResponse(Call<EmailOptionsResponse> call, Response<EmailOptionsResponse> response) {
                    EmailOptionsResponse body = response.body();
                    if (body != null && body.data != null) {
                        // Retrofit on Android delivers enqueue callbacks on the main thread, so
                        // setValue can be used directly here.
                        mAllowEmails.setValue(body.data.allowEmails);
                        mAllowClaimUpdates.setValue(body.data.allowClaimUpdates);
                    } else {
                        mLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<EmailOptionsResponse> call, Throwable t) {
                    mLoading = false;
                }
            });
        }
    }
}
