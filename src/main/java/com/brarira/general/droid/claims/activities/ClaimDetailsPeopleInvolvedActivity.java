/*
 * Lists the people handed over in the launching intent and fetches nothing of its own.
 * createIntent puts the array and a remote flag into the intent, and onViewReady reads both.
 * Through supportsOffline, the flag then decides whether BaseActivity's onStart warns about a
 * missing network.
 */
package com.brarira.general.droid.claims.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.ClaimDetailsPersonAdapter;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimPerson;

import java.util.Arrays;

/**
 * The people of a claim who weren't in one of its vehicles.
 */
public class ClaimDetailsPeopleInvolvedActivity extends BaseActivity {

    private static final String KEY_PEOPLE = "key_people";
    private static final String KEY_IS_REMOTE = "key_is_remote";

    @BindView(R.id.rv_people) protected RecyclerView mPeopleRecyclerView;

    /**
     * Set in onViewReady, which BaseActivity calls from onCreate, so it is ready before onStart
     * asks supportsOffline.
     */
    private boolean mIsRemote;

    public ClaimDetailsPeopleInvolvedActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public static Intent createIntent(Context context, ClaimPerson[] people, boolean isRemote) {
        return new Intent(context, ClaimDetailsPeopleInvolvedActivity.class)
                .putExtra(KEY_PEOPLE, people)
                .putExtra(KEY_IS_REMOTE, isRemote);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_claim_details_people_involved;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mIsRemote = intent.getBooleanExtra(KEY_IS_REMOTE, false);
        // The array comes back typed Parcelable[], not ClaimPerson[]. The intent must carry it,
        // because a missing extra gives null and people.length then throws.
        Parcelable[] people = intent.getParcelableArrayExtra(KEY_PEOPLE);
        mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPeopleRecyclerView.setAdapter(new ClaimDetailsPersonAdapter(this,
                Arrays.copyOf(people, people.length, ClaimPerson[].class), false));
    }

    @Override
    protected boolean supportsOffline() {
        // When remote is true this returns false, so onStart shows the no-network toast while
        // offline. When remote is false, the toast is not shown.
        return !mIsRemote;
    }
}
