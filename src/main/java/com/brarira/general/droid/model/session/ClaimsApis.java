/*
 * Wraps the claims endpoints of one session's web service so each request first checks the
 * session's inactivity timeout. ApiSession.claims() creates it with the session and that session's
 * web service. Every public method first calls isSessionActive, which tests the timeout and, when
 * the session is active, restarts it, and only then builds the request. Most methods hand back an
 * unexecuted Retrofit Call for the caller to run. The vehicle-makes methods run their request
 * synchronously and return the array.
 */
package com.brarira.general.droid.model.session;

import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.model.pojo.claims.ClaimAdjusterResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimCurrentTimeResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimDraftRequest;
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
import com.brarira.general.droid.model.pojo.policy.ComprehensiveCoverageResponse;
import com.brarira.general.droid.webservices.WebService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Here is where the Claims APIs are abstracted. Each call returns null instead of a Call when the
 * session is inactive, and otherwise counts as the session's activity.
 */
public class ClaimsApis {

    /**
     * The session whose timer every call checks and restarts.
     */
    private ApiSession mApiSession;

    public WebService mWebService;

    ClaimsApis(ApiSession session, WebService webService) {
        mApiSession = session;
        mWebService = webService;
    }

    /**
     * The timer is reset only after the check, so an expired session stays expired: a call made
     * after the timeout gets null and does not revive it. Each active check pushes the deadline
     * SESSION_TIMEOUT_MILLIS past now, even if the returned Call is never executed.
     */
    private boolean isSessionActive() {
        if (!mApiSession.isActive()) {
            return false;
        }
        mApiSession.resetActivityTimer();
        return true;
    }

    public Call<FnolDashboardResponse> getFnolDashboard() {
        return isSessionActive() ? mWebService.claims().getFnolDashboard(mApiSession.getPolicyNumber()) : null;
    }

    /**
     * The makes of the given year, fetched on the calling (background) thread, or null.
     */
    public String[] getVehicleMakes(int year) {
        return isSessionActive() ? makes(mWebService.claims().getVehicleMakes(year)) : null;
    }

    /**
     * This overload without a year uses the web service's yearless makes endpoint.
     */
    public String[] getVehicleMakes() {
        return isSessionActive() ? makes(mWebService.claims().getVehicleMakes()) : null;
    }

    /**
     * Runs the call and returns the makes array from the reply envelope. An unsuccessful status,
     * an empty body or a missing inner response gives null, as does an IOException, whose stack
     * trace is printed. Callers cannot tell an inactive session from a failed request, since both
     * give null.
     */
    private String[] makes(Call<VehicleMakesEnvelope> call) {
        try {
            Response<VehicleMakesEnvelope> response = call.execute();
            if (response.isSuccessful() && response.body() != null && response.body().response != null) {
                return response.body().response.makes;
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public Call<ClaimTimeZoneResponse> getClaimTimeZoneConversion(String date, String time, String timeZone) {
        return isSessionActive() ? mWebService.claims().getClaimTimeZoneConversion(date, time, timeZone) : null;
    }

    public Call<ClaimCurrentTimeResponse> getClaimCurrentTime() {
        return isSessionActive() ? mWebService.claims().getClaimCurrentTime() : null;
    }

    public Call<ClaimDraftResponse> createDraft(ClaimDraftRequest draft) {
        // The draft is wrapped in a ClaimInitRequest before it is sent.
        return isSessionActive() ? mWebService.claims().createDraft(new ClaimInitRequest(draft)) : null;
    }

    /**
     * The question, submit and delete calls pass the shared Constants.mInternalRefHeader value
     * along with the claim number.
     */
    public Call<ClaimResponse> getQuestion(String claimNumber, String questionId) {
        return isSessionActive() ? mWebService.claims().getQuestion(Constants.mInternalRefHeader, claimNumber, questionId) : null;
    }

    public Call<ClaimResponse> getNextQuestion(String claimNumber, ClaimNextQuestionRequest request) {
        return isSessionActive() ? mWebService.claims().getNextQuestion(Constants.mInternalRefHeader, claimNumber, request) : null;
    }

    public Call<ClaimResponse> getPreviousQuestion(String claimNumber, ClaimPrevQuestionRequest request) {
        return isSessionActive() ? mWebService.claims().getPreviousQuestion(Constants.mInternalRefHeader, claimNumber, request) : null;
    }

    public Call<ClaimResponse> submitClaim(String claimNumber, Object body) {
        return isSessionActive() ? mWebService.claims().submitClaim(Constants.mInternalRefHeader, claimNumber, body) : null;
    }

    public Call<MessageResponse> deleteClaim(String claimNumber) {
        return isSessionActive() ? mWebService.claims().deleteClaim(Constants.mInternalRefHeader, claimNumber) : null;
    }

    public Call<ClaimInformationResponse> getClaimInformation(String claimNumber) {
        return isSessionActive() ? mWebService.claims().getClaimInformation(claimNumber) : null;
    }

    public Call<ClaimAdjusterResponse> getClaimAdjusters(String claimNumber) {
        return isSessionActive() ? mWebService.claims().getClaimAdjusters(claimNumber) : null;
    }

    /**
     * getFnolDashboard takes the policy number from the session, but this call uses the number
     * passed in.
     */
    public Call<ComprehensiveCoverageResponse> hasComprehensiveCoverage(String policyNumber) {
        return isSessionActive() ? mWebService.claims().hasComprehensiveCoverage(policyNumber) : null;
    }
}
