/*
 * Keeps the last dashboard info for each policy as Gson JSON in a private SharedPreferences file.
 * loadDashboardInfo fetches asynchronously through the session's Retrofit service and overwrites
 * the stored entry only when a response body arrives. A failure or an empty body leaves the
 * previous copy in place. getDashboardInfoResponse reads the entry back and returns null until a
 * load for that policy has succeeded.
 */
package com.brarira.general.droid.model.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarira.general.droid.model.pojo.dashboard.DashboardInfoResponse;
import com.brarira.general.droid.model.session.ApiSession;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server answers kept on the device, per policy, for use without a network.
 */
public class OfflineApiCacheRepository {

    private static final String PREFERENCES_NAME = "offline_api_cache";
    /**
     * The policy number is appended to this prefix: policy "P1" is stored under
     * "dashboard_info_P1", and a null policy number becomes "dashboard_info_null".
     */
    private static final String KEY_DASHBOARD_INFO = "dashboard_info_";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    public OfflineApiCacheRepository(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public DashboardInfoResponse getDashboardInfoResponse(String policyNumber) {
        // Returns null when nothing is stored for this policy.
        String json = mPreferences.getString(KEY_DASHBOARD_INFO + policyNumber, null);
        return json == null ? null : mGson.fromJson(json, DashboardInfoResponse.class);
    }

    /**
     * Fetches the session's dashboard info and keeps it.
     */
    public void loadDashboardInfo(final ApiSession session) {
        // Runs asynchronously. The policy number is read from the session again when the answer is
        // written, so the key follows the session's value at that time.
        session.getWebService().auth().getDashboardInfo(session.getPolicyNumber()).enqueue(new Callback<DashboardInfoResponse>() {
            @Override
            public void onResponse(Call<DashboardInfoResponse> call, Response<DashboardInfoResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so an error status
                // never overwrites the cache.
                if (response.body() != null) {
                    // apply writes in the background, so a read right after this can still see the
                    // previous value only if it reads from disk; the in-memory preferences are
                    // updated at once.
                    mPreferences.edit().putString(KEY_DASHBOARD_INFO + session.getPolicyNumber(), mGson.toJson(response.body())).apply();
                }
            }

            // Network failures are ignored, leaving any earlier copy as the offline answer.
            @Override
            public void onFailure(Call<DashboardInfoResponse> call, Throwable t) {
            }
        });
    }
}
