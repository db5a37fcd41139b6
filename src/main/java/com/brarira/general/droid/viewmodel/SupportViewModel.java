/*
 * Backs the support screens with data from the support web service: service hours, callback slots
 * and options, the booked callback, booking and cancelling a callback, and support email. The
 * constructor requests the hours once and keeps them in mHours, which the hours getters read or
 * map. The booked callback's time is held in mCurrentCallbackTime and its number in
 * mScheduledCallbackNumber; fetching sets both, and a successful cancel clears both. Booking and
 * cancelling report their outcome to each registered listener, so a screen has to add itself
 * before it starts either.
 */
package com.brarira.general.droid.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.callbacks.CallbackScheduleInfo;
import com.brarira.general.droid.callbacks.HoursOfOperation;
import com.brarira.general.droid.callbacks.SingleCallbackScheduleOptionResponse;
import com.brarira.general.droid.callbacks.SupportResponses;
import com.brarira.general.droid.common.contracts.SupportViewModelListener;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.model.pojo.claims.MessageResponse;
import com.brarira.general.droid.model.session.ApiSession;
import com.brarira.general.droid.webservices.SupportEndpointService;
import com.brarira.general.droid.webservices.WebService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The support screen's data: the hours of the callback and chat services, the callback slots and
 * options, the booked callback, and the phone numbers to call.
 */
public class SupportViewModel extends ViewModel {

    /**
     * Sent as the type that picks customer service or sales slots and options.
     */
    private static final String TYPE_CUSTOMER_SERVICE = "cs";
    private static final String TYPE_SALES = "sales";

    private final CustomApplication mApplication = CustomApplication.getInstance();
    /**
     * Built from the server URL read once at construction, so a later change to that setting
     * doesn't reach this view model.
     */
    private final SupportEndpointService mSupport =
            new WebService(SharedPreferencesRepository.getServerUrl(mApplication)).support();
    /**
     * A plain list: a listener added twice is told twice, and remove takes out one entry.
     */
    private final List<SupportViewModelListener> mListeners = new ArrayList<>();
    private final MutableLiveData<String> mCurrentCallbackTime = new MutableLiveData<>();
    private final MutableLiveData<SupportResponses.HoursResponse.HoursData> mHours = new MutableLiveData<>();
    private String mScheduledCallbackNumber;

    public SupportViewModel() {
        // observeForever receives without a lifecycle owner; a failed request sets mHours to null.
        CallLiveData.of(mSupport.getHours()).observeForever(hours -> mHours.setValue(hours == null ? null : hours.data));
    }

    public void addListener(SupportViewModelListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(SupportViewModelListener listener) {
        mListeners.remove(listener);
    }

    private ApiSession session() {
        return mApplication.getComponents().getAuthenticationService().getCurrentSession();
    }

    public boolean isUserAuthenticated() {
        ApiSession session = session();
        return session != null && session.isActive();
    }

    private String policyNumber() {
        ApiSession session = session();
        return session == null ? null : session.getPolicyNumber();
    }

    /**
     * The time of the booked callback, null for none, fetched again on each call.
     */
    public LiveData<String> getTimeSlotForCurrentCallback(LifecycleOwner owner) {
        // Each call sends a new request but returns the same LiveData, so observers from earlier
        // calls see the new value too.
        mSupport.getCurrentCallback(policyNumber()).enqueue(new Callback<SupportResponses.ScheduledCallbackResponse>() {
            @Override
            public void onResponse(Call<SupportResponses.ScheduledCallbackResponse> call,
                                   Response<SupportResponses.ScheduledCallbackResponse> response) {
                SupportResponses.ScheduledCallbackResponse body = response.body();
                boolean booked = body != null && body.data != null;
                // A response without data means nothing is booked, so both fields become null; a
                // failed request clears only the time and leaves the stored number as it was.
                mScheduledCallbackNumber = booked ? body.data.phoneNumber : null;
                mCurrentCallbackTime.setValue(booked ? body.data.time : null);
            }

            @Override
            public void onFailure(Call<SupportResponses.ScheduledCallbackResponse> call, Throwable t) {
                mCurrentCallbackTime.setValue(null);
            }
        });
        return mCurrentCallbackTime;
    }

    public String getScheduledCallbackNumber() {
        return mScheduledCallbackNumber;
    }

    /**
     * The callback service's hours.
     */
    public LiveData<List<HoursOfOperation>> getProfileScheduleEntries(LifecycleOwner owner) {
        // Returns a new mapped LiveData on each call that follows mHours: it emits nothing until
        // the hours request answers, null if it failed, and otherwise the callback hours.
        return Transformations.map(mHours, hours -> hours == null ? null : hours.callback);
    }

    /**
     * The chat service's hours, once they have arrived; null before.
     */
    public ArrayList<HoursOfOperation> getEgainCustomerServiceTimes() {
        SupportResponses.HoursResponse.HoursData hours = mHours.getValue();
        return hours == null || hours.chat == null ? null : new ArrayList<>(hours.chat);
    }

    /**
     * Today's hours when the service is closed now, or null when it is open (or has no hours).
     */
    public HoursOfOperation checkBetweenHours(ArrayList<HoursOfOperation> hoursOfOperation) {
        if (hoursOfOperation == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        // The first entry for today decides. Its day must use Calendar's numbering, Sunday 1 to
        // Saturday 7, and a list with no entry for today counts as open.
        for (HoursOfOperation hours : hoursOfOperation) {
            if (hours.dayOfWeek != now.get(Calendar.DAY_OF_WEEK)) {
                continue;
            }
            if (hours.isClosedForDay) {
                return hours;
            }
            // Compares minutes since midnight, with the opening bound inclusive and the closing
            // one exclusive. For 9:00 AM to 5:30 PM the range is 540 to 1050, so 2:15 PM (855) is
            // open and gives null, while 5:30 PM (1050) is closed and returns the hours.
            int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            return minute >= minuteOfDay(hours.openTime) && minute < minuteOfDay(hours.closeTime) ? null : hours;
        }
        return null;
    }

    private static int minuteOfDay(String time) {
        try {
            // Times must read like 9:00 AM in US English; text that fails to parse counts as
            // midnight, minute 0.
            Date date = new SimpleDateFormat("h:mm a", Locale.US).parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        } catch (ParseException e) {
            return 0;
        }
    }

    public LiveData<List<CallbackScheduleInfo>> getAvailableSupportCallbackSchedules(LifecycleOwner owner) {
        return schedules(TYPE_CUSTOMER_SERVICE);
    }

    public LiveData<List<CallbackScheduleInfo>> getAvailableSalesSchedules(LifecycleOwner owner) {
        return schedules(TYPE_SALES);
    }

    /**
     * Each call sends a new request; the mapped LiveData gives the response's slot list, or null
     * when there is no body.
     */
    private LiveData<List<CallbackScheduleInfo>> schedules(String type) {
        return Transformations.map(CallLiveData.of(mSupport.getCallbackSchedules(type)),
                response -> response == null ? null : response.data);
    }

    public LiveData<SingleCallbackScheduleOptionResponse.SingleCallbackOptionData> getSingleCallbackCSOption(LifecycleOwner owner) {
        return option(TYPE_CUSTOMER_SERVICE);
    }

    public LiveData<SingleCallbackScheduleOptionResponse.SingleCallbackOptionData> getSingleCallbackSalesOption(LifecycleOwner owner) {
        return option(TYPE_SALES);
    }

    private LiveData<SingleCallbackScheduleOptionResponse.SingleCallbackOptionData> option(String type) {
        return Transformations.map(CallLiveData.of(mSupport.getCallbackOption(type)),
                response -> response == null ? null : response.data);
    }

    /**
     * Books the callback slot for the phone number, telling the listeners how it went.
     */
    public LiveData<MessageResponse> scheduleCallback(String scheduleId, String phoneNumber, boolean sales) {
        SupportResponses.CallbackRequest request = new SupportResponses.CallbackRequest();
        request.policyNumber = policyNumber();
        request.scheduleId = scheduleId;
        request.phoneNumber = phoneNumber;
        request.sales = sales;
        // The request is sent at once, but a MediatorLiveData observes its source only while it
        // has an active observer, so the listeners are told and result is filled only once the
        // caller observes result.
        MediatorLiveData<MessageResponse> result = new MediatorLiveData<>();
        result.addSource(CallLiveData.of(mSupport.scheduleCallback(request)), response -> {
            // Iterating over a copy lets a listener add or remove listeners from inside its
            // callback without breaking the loop.
            for (SupportViewModelListener listener : new ArrayList<>(mListeners)) {
                listener.onScheduleCallbackCompleted(isSuccess(response));
            }
            result.setValue(response);
        });
        return result;
    }

    /**
     * Cancels the booked callback; on success the booked callback's time becomes null.
     */
    public void cancelPendingCallback() {
        // Uses observeForever, unlike booking, so listeners hear the outcome even when no caller
        // observes anything.
        CallLiveData.of(mSupport.cancelCallback(policyNumber())).observeForever(response -> {
            boolean success = isSuccess(response);
            // A failed cancel keeps the booked time and number, so the screen still shows the
            // callback.
            if (success) {
                mScheduledCallbackNumber = null;
                mCurrentCallbackTime.setValue(null);
            }
            for (SupportViewModelListener listener : new ArrayList<>(mListeners)) {
                listener.onCancelCallbackCompleted(success);
            }
        });
    }

    public LiveData<MessageResponse> sendEmail(String replyTo, String message) {
        SupportResponses.EmailRequest request = new SupportResponses.EmailRequest();
        request.policyNumber = policyNumber();
        request.replyTo = replyTo;
        request.message = message;
        return CallLiveData.of(mSupport.sendEmail(request));
    }

    public static boolean isSuccess(MessageResponse response) {
        // Success means the status code is exactly the string 200; a null response (a failed
        // request or an error reply) or a missing status counts as failure.
        return response != null && response.getStatus() != null && "200".equals(response.getStatus().getCode());
    }

    public String[] getCallOptions(Activity activity) {
        return activity.getResources().getStringArray(R.array.call_options);
    }

    /**
     * The number to dial for a call option.
     */
    public String getSelectedPhoneNumber(Activity activity, String option) {
        // Matches the option by its index in the parallel call_options and call_option_numbers
        // arrays, so the two must keep the same order and length; an unknown option gives null.
        String[] options = getCallOptions(activity);
        String[] numbers = activity.getResources().getStringArray(R.array.call_option_numbers);
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(option)) {
                return numbers[i];
            }
        }
        return null;
    }

    /**
     * The kinds of callback: customer service, then sales.
     */
    public String[] getScheduleCallbackOptions(Activity activity) {
        return activity.getResources().getStringArray(R.array.schedule_callback_options);
    }
}
