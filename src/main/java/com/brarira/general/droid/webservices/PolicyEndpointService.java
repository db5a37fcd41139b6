/*
 * Retrofit declarations of five GET calls, each sending the policy number as the policyNumber
 * query parameter. Two read the policy's vehicles and drivers, and three read the holder's phone
 * and email preferences. Each returns an unstarted Call. The Retrofit instance that creates the
 * interface converts the body into the named response type, and WebService gives it Gson.
 */
package com.brarira.general.droid.webservices;

import com.brarira.general.droid.model.pojo.policy.PolicyDriverResponse;
import com.brarira.general.droid.model.pojo.policy.PolicyVehicleResponse;
import com.brarira.general.droid.model.pojo.preferences.CallOptResponse;
import com.brarira.general.droid.model.pojo.preferences.EmailOptionsResponse;
import com.brarira.general.droid.model.pojo.preferences.GetEmailResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The policy's vehicles and drivers, and its holder's contact preferences.
 */
public interface PolicyEndpointService {

    /**
     * The path is relative, so Retrofit resolves it against the base URL WebService was built
     * with.
     */
    @GET("rest/policy/vehicles")
    Call<PolicyVehicleResponse> getPolicyVehicles(@Query("policyNumber") String policyNumber);

    @GET("rest/policy/drivers")
    Call<PolicyDriverResponse> getPolicyDrivers(@Query("policyNumber") String policyNumber);

    @GET("rest/preferences/phoneOptions")
    Call<CallOptResponse> getPhoneOptions(@Query("policyNumber") String policyNumber);

    @GET("rest/preferences/email")
    Call<GetEmailResponse> getEmail(@Query("policyNumber") String policyNumber);

    @GET("rest/preferences/emailOptions")
    Call<EmailOptionsResponse> getEmailOptions(@Query("policyNumber") String policyNumber);
}
