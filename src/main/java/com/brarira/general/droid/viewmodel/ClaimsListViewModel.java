/*
 * Exposes claim server calls as LiveData for the claim screens. Each public method hands a lambda
 * to call, which looks up the current session's claims API group and, when there is one, runs the
 * lambda on it to get a Retrofit call; CallLiveData then runs that call and posts the body, or
 * null. Nothing is cached, so every method call sends a new request and returns a new LiveData.
 */
package com.brarira.general.droid.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.model.pojo.claims.ClaimAdjusterResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimCurrentTimeResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimDraftRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimDraftResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimInformationResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimNextQuestionRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimPrevQuestionRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimTimeZoneResponse;
import com.brarira.general.droid.model.pojo.claims.FnolDashboardResponse;
import com.brarira.general.droid.model.pojo.claims.MessageResponse;
import com.brarira.general.droid.model.pojo.policy.ComprehensiveCoverageResponse;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.session.ApiSession;
import com.brarira.general.droid.model.session.ClaimsApis;

import retrofit2.Call;

/**
 * The claims of the signed-in policy: the list, a new claim's draft and questions, submit and
 * delete, and a claim's details. Each call's answer comes as LiveData, null on failure.
 */
public class ClaimsListViewModel extends ViewModel {

    /**
     * Taken once when the view model is built, but the session is read again on every request, so
     * a sign-out between calls makes later calls give null.
     */
    private final AuthenticationService mAuthenticationService =
            CustomApplication.getInstance().getComponents().getAuthenticationService();

    /**
     * The session's claims API group, or null without a session.
     */
    private ClaimsApis claims() {
        // A null result from cloneSession means no request is sent and the caller's LiveData is
        // set to null right away.
        ApiSession session = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());
        return session == null ? null : session.claims();
    }

    /**
     * Has one abstract method, so a lambda or an unbound method reference such as
     * ClaimsApis::getFnolDashboard fits it; it only builds the call, and CallLiveData enqueues it.
     */
    private interface ClaimsCall<T> {
        Call<T> on(ClaimsApis claims);
    }

    private <T> LiveData<T> call(ClaimsCall<T> call) {
        ClaimsApis claims = claims();
        // The lambda runs only when claims isn't null, so nothing is sent without a session; with
        // no session the result is null just as for a failed request, and callers can't tell the
        // two apart.
        return CallLiveData.of(claims == null ? null : call.on(claims));
    }

    public LiveData<FnolDashboardResponse> getFnolDashboard() {
        return call(ClaimsApis::getFnolDashboard);
    }

    /**
     * The three strings go to the claims API unchanged; no parsing or time zone handling happens
     * here.
     */
    public LiveData<ClaimTimeZoneResponse> getClaimTimeZoneConversion(String date, String time, String timeZone) {
        return call(claims -> claims.getClaimTimeZoneConversion(date, time, timeZone));
    }

    public LiveData<ClaimCurrentTimeResponse> getClaimCurentTime() {
        return call(ClaimsApis::getClaimCurrentTime);
    }

    public LiveData<ClaimDraftResponse> getClaimDraft(ClaimDraftRequest draft) {
        return call(claims -> claims.createDraft(draft));
    }

    /**
     * The claim's current question, or the given one when questionId isn't null.
     */
    public LiveData<ClaimResponse> getClaimQuestion(String claimNumber, String questionId) {
        return call(claims -> claims.getQuestion(claimNumber, questionId));
    }

    public LiveData<ClaimResponse> getNextQuestion(String claimNumber, ClaimNextQuestionRequest request) {
        return call(claims -> claims.getNextQuestion(claimNumber, request));
    }

    public LiveData<ClaimResponse> getPreviousQuestion(String claimNumber, ClaimPrevQuestionRequest request) {
        return call(claims -> claims.getPreviousQuestion(claimNumber, request));
    }

    public LiveData<ClaimResponse> submitClaim(String claimNumber, Object body) {
        return call(claims -> claims.submitClaim(claimNumber, body));
    }

    public LiveData<MessageResponse> deleteClaim(String claimNumber) {
        return call(claims -> claims.deleteClaim(claimNumber));
    }

    public LiveData<ComprehensiveCoverageResponse> hasComprehensiveCoverage(String policyNumber) {
        return call(claims -> claims.hasComprehensiveCoverage(policyNumber));
    }

    public LiveData<ClaimInformationResponse> getClaimInformation(String claimNumber) {
        return call(claims -> claims.getClaimInformation(claimNumber));
    }

    public LiveData<ClaimAdjusterResponse> getClaimAdjusters(String claimNumber) {
        return call(claims -> claims.getClaimAdjusters(claimNumber));
    }
}
