/*
 * Opens and holds the signed-in session. signIn builds a web service for the configured server and
 * posts the configured policy number. On a usable reply it stores a new ApiSession, starts the
 * app-config and dashboard loads on it, then reports the session to the listener.
 * getCurrentSession returns whatever was last stored, so it stays null until the first successful
 * sign-in.
 */
package com.brarira.general.droid.model.services;

import android.content.Context;

import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.model.pojo.auth.SignInResponse;
import com.brarira.general.droid.model.pojo.dashboard.DashboardToken;
import com.brarira.general.droid.model.repository.OfflineApiCacheRepository;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.session.ApiSession;
import com.brarira.general.droid.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the signed-in session. The session is opened through the server's sign-in for the policy
 * named in the settings (SharedPreferencesRepository); there is no login screen. Opening it also
 * fetches the app configuration and the policy's dashboard info.
 */
public class AuthenticationService {

    public interface SessionListener {
        /**
         * Called on the main thread with the opened session, or null when the sign-in failed.
         */
        void onSessionOpened(ApiSession session);
    }

    private final Context mContext;
    private final ProxyKillSwitchRepository mProxyKillSwitchRepository;
    private final OfflineApiCacheRepository mOfflineApiCacheRepository;
    /**
     * Replaced on each successful sign-in and not cleared in this class.
     */
    private ApiSession mCurrentSession;

    public AuthenticationService(Context context, ProxyKillSwitchRepository proxyKillSwitchRepository,
                                 OfflineApiCacheRepository offlineApiCacheRepository) {
        mContext = context;
        mProxyKillSwitchRepository = proxyKillSwitchRepository;
        mOfflineApiCacheRepository = offlineApiCacheRepository;
    }

    public ApiSession getCurrentSession() {
        return mCurrentSession;
    }

    public void signIn(final SessionListener listener) {
        // A fresh web service is built for each sign-in from the server URL in the settings; the
        // session created below keeps it for all later calls.
        final WebService webService = new WebService(SharedPreferencesRepository.getServerUrl(mContext));
        DashboardToken token = new DashboardToken();
        token.setPolicyNumber(SharedPreferencesRepository.getLoggedinPolicyNumber(mContext));
        webService.auth().signIn(token).enqueue(new Callback<SignInResponse>() {
            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                SignInResponse body = response.body();
                if (response.isSuccessful() && body != null && body.data != null) {
                    mCurrentSession = new ApiSession(webService, body.data.policyNumber, body.data.insuredName);
                    // Both loads are asynchronous and only started here, so the listener is told
                    // before their replies arrive.
                    mProxyKillSwitchRepository.loadAppConfig(mCurrentSession);
                    mOfflineApiCacheRepository.loadDashboardInfo(mCurrentSession);
                }
                // Also reached for an unsuccessful reply or one without data; the listener then
                // gets whichever session was stored before, or null if none was.
                listener.onSessionOpened(mCurrentSession);
            }

            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                // A transport failure reports null and leaves the stored session as it was.
                listener.onSessionOpened(null);
            }
        });
    }
}
