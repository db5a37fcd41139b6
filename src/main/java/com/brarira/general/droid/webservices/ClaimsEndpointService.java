/*
 * Declares the Retrofit calls for the claims flow: the claims dashboard, vehicle makes and models,
 * time conversion and current time, drafting a claim, stepping through its questions, submitting
 * or deleting it, reading its information and adjusters, and the comprehensive coverage check.
 * Calls that act on one claim put its number in the path, and the question, submit and delete
 * calls also carry the internal reference header.
 */
package com.brarira.general.droid.webservices;

import com.brarira.general.droid.model.pojo.claims.ClaimAdjusterResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimCurrentTimeResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimDraftResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimInformationResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimInitRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimNextQuestionRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimPrevQuestionRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimTimeZoneResponse;
import com.brarira.general.droid.model.pojo.claims.FnolDashboardResponse;
import com.brarira.general.droid.model.pojo.claims.MessageResponse;
import com.brarira.general.droid.model.pojo.claims.VehicleMakesEnvelope;
import com.brarira.general.droid.model.pojo.claims.VehicleModelsEnvelope;
import com.brarira.general.droid.model.pojo.policy.ComprehensiveCoverageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClaimsEndpointService {

    /**
     * Sent with a claim's question, delete and submit requests (Constants.mInternalRefHeader).
     */
    String INTERNAL_REF_HEADER = "X-Internal-Ref";

    @GET("rest/claims/dashboard")
    Call<FnolDashboardResponse> getFnolDashboard(@Query("policyNumber") String policyNumber);

    /**
     * Both overloads hit the same path; this one adds year to the query, and the other sends no
     * year.
     */
    @GET("rest/claims/vehicleMakes")
    Call<VehicleMakesEnvelope> getVehicleMakes(@Query("year") int year);

    @GET("rest/claims/vehicleMakes")
    Call<VehicleMakesEnvelope> getVehicleMakes();

    /**
     * As with makes, the year is optional by overload; make is always passed, and a null make
     * leaves that parameter out.
     */
    @GET("rest/claims/vehicleModels")
    Call<VehicleModelsEnvelope> getVehicleModels(@Query("year") int year, @Query("make") String make);

    @GET("rest/claims/vehicleModels")
    Call<VehicleModelsEnvelope> getVehicleModels(@Query("make") String make);

    @GET("rest/claims/timeZoneConversion")
    Call<ClaimTimeZoneResponse> getClaimTimeZoneConversion(@Query("date") String date, @Query("time") String time,
                                                           @Query("timeZone") String timeZone);

    @GET("rest/claims/currentTime")
    Call<ClaimCurrentTimeResponse> getClaimCurrentTime();

    /**
     * Posts the draft request as the request body, serialized by the Retrofit converter.
     */
    @POST("rest/claims/draft")
    Call<ClaimDraftResponse> createDraft(@Body ClaimInitRequest request);

    /**
     * Retrofit leaves out a query parameter or header whose value is null, so a null questionId
     * sends no questionId at all; the claim number is URL-encoded into the path.
     */
    @GET("rest/claims/{claimNumber}/question")
    Call<ClaimResponse> getQuestion(@Header(INTERNAL_REF_HEADER) String internalRef, @Path("claimNumber") String claimNumber,
                                    @Query("questionId") String questionId);

    @POST("rest/claims/{claimNumber}/question/next")
    Call<ClaimResponse> getNextQuestion(@Header(INTERNAL_REF_HEADER) String internalRef, @Path("claimNumber") String claimNumber,
                                        @Body ClaimNextQuestionRequest request);

    @POST("rest/claims/{claimNumber}/question/previous")
    Call<ClaimResponse> getPreviousQuestion(@Header(INTERNAL_REF_HEADER) String internalRef, @Path("claimNumber") String claimNumber,
                                            @Body ClaimPrevQuestionRequest request);

    /**
     * The body is typed Object, so any value the converter can serialize is accepted and nothing
     * here checks its shape.
     */
    @POST("rest/claims/{claimNumber}/submit")
    Call<ClaimResponse> submitClaim(@Header(INTERNAL_REF_HEADER) String internalRef, @Path("claimNumber") String claimNumber,
                                    @Body Object body);

    /**
     * A DELETE with no body; the answer is a plain message response rather than a claim.
     */
    @DELETE("rest/claims/{claimNumber}")
    Call<MessageResponse> deleteClaim(@Header(INTERNAL_REF_HEADER) String internalRef, @Path("claimNumber") String claimNumber);

    @GET("rest/claims/{claimNumber}/information")
    Call<ClaimInformationResponse> getClaimInformation(@Path("claimNumber") String claimNumber);

    @GET("rest/claims/{claimNumber}/adjusters")
    Call<ClaimAdjusterResponse> getClaimAdjusters(@Path("claimNumber") String claimNumber);

    /**
     * Lives under the policy path, not the claims one, though it sits with the claims calls.
     */
    @GET("rest/policy/comprehensiveCoverage")
    Call<ComprehensiveCoverageResponse> hasComprehensiveCoverage(@Query("policyNumber") String policyNumber);
}
