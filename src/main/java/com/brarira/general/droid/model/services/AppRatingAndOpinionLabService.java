package com.brarira.general.droid.model.services;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;

/**
 * Plain stand-in for the outside feedback survey: it opens the survey page, named in the settings,
 * with the values the app passes; the survey itself is not part of the app.
 */
public class AppRatingAndOpinionLabService {

    public void showOpinionLabFeedback(Activity activity, boolean isAuthenticated, String surveyId, boolean fromRating,
                                       long delayMillis) {
        Uri page = Uri.parse(SharedPreferencesRepository.getServerUrl(activity) + activity.getString(R.string.feedback_page))
                .buildUpon()
                .appendQueryParameter("surveyId", surveyId)
                .appendQueryParameter("authenticated", String.valueOf(isAuthenticated))
                .appendQueryParameter("fromRating", String.valueOf(fromRating))
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
