package com.brarira.general.droid.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A server call's answer as LiveData: the parsed body, or null when there is no call (no active
 * session), the call fails or the server answers with an error.
 */
public class CallLiveData {

    public static <T> LiveData<T> of(Call<T> call) {
        MutableLiveData<T> data = new MutableLiveData<>();
        if (call == null) {
            data.setValue(null);
            return data;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
