/*
 * Builds one Retrofit instance for a base URL with Gson conversion and hands out the five endpoint
 * interfaces from it, so every interface shares the same address and converter.
 */
package com.brarira.general.droid.webservices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The insurer's REST API, one endpoint interface per group, on the server address it is built for.
 */
public class WebService {

    private final Retrofit mRetrofit;

    /**
     * Retrofit.Builder throws IllegalArgumentException for a URL it cannot parse or whose path
     * does not end in '/'.
     */
    public WebService(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Each accessor calls create again, so nothing is cached here and callers may keep the
     * instance they get.
     */
    public AuthEndpointService auth() {
        return mRetrofit.create(AuthEndpointService.class);
    }

    public ClaimsEndpointService claims() {
        return mRetrofit.create(ClaimsEndpointService.class);
    }

    public PolicyEndpointService policy() {
        return mRetrofit.create(PolicyEndpointService.class);
    }

    public SupportEndpointService support() {
        return mRetrofit.create(SupportEndpointService.class);
    }

    public QuotesEndpointService quotes() {
        return mRetrofit.create(QuotesEndpointService.class);
    }
}
