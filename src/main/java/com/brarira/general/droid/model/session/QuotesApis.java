/*
 * Wraps the quotes web-service call behind the API session check.
 */
package com.brarira.general.droid.model.session;

import com.brarira.general.droid.model.pojo.claims.QuoteListResponse;
import com.brarira.general.droid.webservices.WebService;

import retrofit2.Call;

/**
 * Here is where the Quotes APIs are abstracted
 */
public class QuotesApis {

    private ApiSession mApiSession;

    private WebService mWebService;


    /**
     * CONSTRUCTOR
     */
    QuotesApis(ApiSession session, WebService webService) {
        mApiSession = session;
        mWebService = webService;
    }


    /**
     * REST CALLS
     */

    public Call<QuoteListResponse> getQuotes() {
        // Returns null instead of a Call when the session is inactive, so callers must null-check
        // before enqueueing.
        if (!mApiSession.isActive()) {
            return null;
        }
        // This runs only after the active check passes, so each quote request extends the
        // session's activity timer.
        mApiSession.resetActivityTimer();

        return mWebService.quotes().listQuotes();
    }
}
