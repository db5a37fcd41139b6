/*
 * Collects a reply-to address and a message, checks them, and sends them through
 * SupportViewModel.sendEmail, showing a progress bar until the LiveData reply arrives. Success
 * closes the screen with RESULT_OK. Invalid input or a failed reply shows text in the error view
 * and leaves the screen open.
 */
package com.brarira.general.droid.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.SupportViewModel;

/**
 * A message to support. It returns RESULT_OK once the server has taken it.
 */
public class EmailActivity extends BaseActivity {

    @BindView(R.id.et_reply_to)
    protected EditText mReplyToEditText;
    @BindView(R.id.et_message)
    protected EditText mMessageEditText;
    @BindView(R.id.tv_error_message)
    protected TextView mErrorTextView;
    @BindView(R.id.pb_progress)
    protected ProgressBar mProgressBar;

    /**
     * Injection runs in the constructor, so it is done before any lifecycle method of the activity
     * runs.
     */
    public EmailActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_email;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.btn_send)
    public void onSendClicked() {
        String replyTo = mReplyToEditText.getText().toString().trim();
        String message = mMessageEditText.getText().toString().trim();
        // Both fields are trimmed first, so an all-space message counts as empty. An empty message
        // is reported ahead of an invalid address: for example, a bad address with no message
        // shows the required-field error.
        if (!StringUtils.isValidEmail(replyTo) || message.isEmpty()) {
            mErrorTextView.setText(message.isEmpty() ? R.string.required_field : R.string.invalid_email);
            mErrorTextView.setVisibility(View.VISIBLE);
            return;
        }
        mErrorTextView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        SupportViewModel viewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(SupportViewModel.class);
        // Each tap makes a new sendEmail request with its own observer on the same view model; the
        // observer is tied to this activity's lifecycle.
        viewModel.sendEmail(replyTo, message).observe(this, response -> {
            mProgressBar.setVisibility(View.GONE);
            if (SupportViewModel.isSuccess(response)) {
                setResult(RESULT_OK);
                finish();
            } else {
                mErrorTextView.setText(R.string.request_failed);
                mErrorTextView.setVisibility(View.VISIBLE);
            }
        });
    }
}
