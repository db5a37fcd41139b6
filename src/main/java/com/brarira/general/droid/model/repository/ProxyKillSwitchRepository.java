/*
 * Keeps one app-configuration value in memory. loadAppConfig asks the server for it through the
 * given session's web service and, when a reply carries it, replaces the stored value, which
 * getMinimumEnableVersionForFnol then returns.
 */
package com.brarira.general.droid.model.repository;

import com.brarira.general.droid.model.pojo.auth.AppConfigResponse;
import com.brarira.general.droid.model.session.ApiSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's app configuration: the lowest app version that may report a claim.
 */
public class ProxyKillSwitchRepository {

    /**
     * Implemented by screens that depend on the app configuration.
     */
    public interface AppConfigChangeListener {
    }

    /**
     * Holds "0" until a reply with a non-null value arrives. A failed reply, or one with no body
     * or data, leaves the previous value in place.
     */
    private String mMinimumEnableVersionForFnol = "0";

    public String getMinimumEnableVersionForFnol() {
        return mMinimumEnableVersionForFnol;
    }

    public void loadAppConfig(ApiSession session) {
        // The request is enqueued and runs asynchronously, so a read made right after this call
        // still sees the old value.
        session.getWebService().auth().getAppConfig().enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                AppConfigResponse body = response.body();
                if (body != null && body.data != null && body.data.minimumEnableVersionForFnol != null) {
                    mMinimumEnableVersionForFnol = body.data.minimumEnableVersionForFnol;
                }
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
            }
        });
    }
}
