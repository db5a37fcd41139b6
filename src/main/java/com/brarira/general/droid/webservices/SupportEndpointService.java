/*
 * Retrofit declarations for the support service. They read the service hours, the callback slots
 * and the single callback option for a type, and the policy's current callback. Booking a callback
 * and sending an email post a JSON request body, and cancelling the current callback uses DELETE.
 * Reading and cancelling the current callback share one path and differ only by HTTP method, both
 * keyed by the policyNumber query parameter.
 */
package com.brarira.general.droid.webservices;

import com.brarira.general.droid.callbacks.SingleCallbackScheduleOptionResponse;
import com.brarira.general.droid.callbacks.SupportResponses;
import com.brarira.general.droid.model.pojo.claims.MessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Support: the hours of the callback and chat services, callback slots and bookings, and email.
 * A type is "cs" (customer service) or "sales".
 */
public interface SupportEndpointService {

    @GET("rest/support/hours")
    Call<SupportResponses.HoursResponse> getHours();

    @GET("rest/support/callbackSchedules")
    Call<SupportResponses.SchedulesResponse> getCallbackSchedules(@Query("type") String type);

    @GET("rest/support/callbackOption")
    Call<SingleCallbackScheduleOptionResponse> getCallbackOption(@Query("type") String type);

    @GET("rest/support/callbacks/current")
    Call<SupportResponses.ScheduledCallbackResponse> getCurrentCallback(@Query("policyNumber") String policyNumber);

    @POST("rest/support/callbacks")
    Call<MessageResponse> scheduleCallback(@Body SupportResponses.CallbackRequest request);

    @DELETE("rest/support/callbacks/current")
    Call<MessageResponse> cancelCallback(@Query("policyNumber") String policyNumber);

    @POST("rest/support/email")
    Call<MessageResponse> sendEmail(@Body SupportResponses.EmailRequest request);
}
