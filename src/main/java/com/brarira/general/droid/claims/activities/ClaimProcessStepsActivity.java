/*
 * Shows a list of process steps built locally from ClaimProcessStep, with no network call.
 * onViewReady picks the list once, when BaseActivity's onCreate calls it.
 */
package com.brarira.general.droid.claims.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.ClaimProcessStepsAdapter;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimProcessStep;

/**
 * The steps a claim goes through: nine with "key_is_9_steps", six otherwise.
 */
public class ClaimProcessStepsActivity extends BaseActivity {

    @BindView(R.id.rv_steps) protected RecyclerView mStepsRecyclerView;

    public ClaimProcessStepsActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_claim_process_steps;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mStepsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The key is a literal with no launcher in this class, so callers must spell it the same
        // way. A missing extra defaults to false and gives the six-step list.
        mStepsRecyclerView.setAdapter(new ClaimProcessStepsAdapter(this, intent.getBooleanExtra("key_is_9_steps", false)
                ? ClaimProcessStep.get9StepList(this) : ClaimProcessStep.get6StepList(this)));
    }

    @Override
    protected boolean supportsOffline() {
        // Because this returns true, BaseActivity's onStart never shows the no-network toast on
        // this screen.
        return true;
    }
}
