/*
 * Retrofit endpoint: listQuotes sends a GET to rest/quote/listQuotes and parses the reply into a
 * QuoteListResponse.
 */
package com.brarira.general.droid.webservices;

import com.brarira.general.droid.model.pojo.claims.QuoteListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface QuotesEndpointService {

    @GET("rest/quote/listQuotes")
    Call<QuoteListResponse> listQuotes();
}
