/*
 * Declares the Retrofit calls for signing in with a dashboard token, reading the app configuration
 * and reading a policy's dashboard information; the paths resolve against the base URL of the
 * Retrofit instance that creates the service.
 */
package com.brarira.general.droid.webservices;

import com.brarira.general.droid.model.pojo.auth.AppConfigResponse;
import com.brarira.general.droid.model.pojo.auth.SignInResponse;
import com.brarira.general.droid.model.pojo.dashboard.DashboardInfoResponse;
import com.brarira.general.droid.model.pojo.dashboard.DashboardToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthEndpointService {

    @POST("rest/auth/signIn")
    Call<SignInResponse> signIn(@Body DashboardToken token);

    @GET("rest/config/app")
    Call<AppConfigResponse> getAppConfig();

    @GET("rest/dashboard/info")
    Call<DashboardInfoResponse> getDashboardInfo(@Query("policyNumber") String policyNumber);
}
