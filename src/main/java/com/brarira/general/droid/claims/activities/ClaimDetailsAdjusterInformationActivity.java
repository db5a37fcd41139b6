/*
 * Shows a claim's adjusters in a list fetched through ClaimsListViewModel for the claim number
 * carried in the launching intent. BaseActivity's onCreate binds the views and then calls
 * onViewReady, which starts observing. Each answer hides the spinner and then either shows the
 * empty message or builds an adapter. Taps on that adapter's rows come back to phoneNumberTapped
 * and emailTapped.
 */
package com.brarira.general.droid.claims.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.ClaimDetailsAdjusterAdapter;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.IntentUtils;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

/**
 * The adjusters of a claim, from the server. A phone number opens the dialer, an email address a
 * mail app.
 */
public class ClaimDetailsAdjusterInformationActivity extends BaseActivity
        implements ClaimDetailsAdjusterAdapter.ClaimDetailsAdjusterAdapterListener {

    /**
     * getLaunchingIntent and onViewReady must both use this key, or the claim number does not
     * arrive.
     */
    private static final String KEY_CLAIM_NUMBER = "key_claim_number";

    @BindView(R.id.rv_adjusters) protected RecyclerView mAdjustersRecyclerView;
    @BindView(R.id.tv_no_adjusters) protected TextView mNoAdjustersTextView;
    @BindView(R.id.pb_progress) protected ProgressBar mProgressBar;

    public ClaimDetailsAdjusterInformationActivity() {
        // Injection runs in the constructor, before onCreate, so the services that BaseActivity
        // reads in onStart are already set.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public static Intent getLaunchingIntent(Context context, String claimNumber) {
        return new Intent(context, ClaimDetailsAdjusterInformationActivity.class).putExtra(KEY_CLAIM_NUMBER, claimNumber);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_claim_details_adjuster_information;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mAdjustersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The ViewModel is scoped to this activity, so it outlives a rotation. observe(this, ...)
        // delivers only while the activity is started and drops the observer when the activity is
        // destroyed.
        ViewModelProviders.of(this, new CustomViewModelFactory()).get(ClaimsListViewModel.class)
                .getClaimAdjusters(intent.getStringExtra(KEY_CLAIM_NUMBER)).observe(this, response -> {
                    mProgressBar.setVisibility(View.GONE);
                    // A null response, null data, a null array and an empty array are all treated
                    // alike: the empty message is shown and no adapter is set.
                    if (response == null || response.data == null || response.data.adjusters == null
                            || response.data.adjusters.length == 0) {
                        mNoAdjustersTextView.setVisibility(View.VISIBLE);
                        return;
                    }
                    ClaimDetailsAdjusterAdapter adapter = new ClaimDetailsAdjusterAdapter(this, response.data.adjusters);
                    // Taps on a row's phone number or email come back to this activity through the
                    // two methods below.
                    adapter.setListener(this);
                    mAdjustersRecyclerView.setAdapter(adapter);
                });
    }

    @Override
    public void phoneNumberTapped(String phoneNumber) {
        startActivity(IntentUtils.getPhoneIntent(phoneNumber));
    }

    @Override
    public void emailTapped(String email) {
        // ACTION_SENDTO with a mailto: URI is answered by email apps, and the address becomes the
        // recipient.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }
}
