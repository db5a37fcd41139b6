/*
 * Lists the callback slots offered in the launching intent as radio buttons, takes a phone number,
 * and books the chosen slot through SupportViewModel.scheduleCallback. onViewReady reads the
 * extras and builds the slot buttons. onScheduleClicked validates the choice and the number, then
 * observes the reply. It finishes with RESULT_OK on success or shows a failure in the status text.
 */
package com.brarira.general.droid.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.callbacks.CallbackScheduleInfo;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.PhoneNumberTextWatcher;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.SupportViewModel;

import java.util.ArrayList;

/**
 * Books a callback in one of the offered slots ("key_callback_schedules") for customer service or,
 * with "key_selected_sales", sales. It returns RESULT_OK once the server has booked it.
 */
public class ScheduleCallbackActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    protected TextView mStatusTextView;
    @BindView(R.id.rg_slots)
    protected RadioGroup mSlotsRadioGroup;
    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;
    @BindView(R.id.btn_schedule)
    protected Button mScheduleButton;
    @BindView(R.id.pb_progress)
    protected ProgressBar mProgressBar;

    /**
     * Read from the intent once in onViewReady; each slot button's tag is its index in this list.
     */
    private ArrayList<CallbackScheduleInfo> mSchedules;
    private boolean mSales;

    public ScheduleCallbackActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_schedule_callback;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mSales = intent.getBooleanExtra("key_selected_sales", false);
        mSchedules = intent.getParcelableArrayListExtra("key_callback_schedules");
        mPhoneEditText.addTextChangedListener(new PhoneNumberTextWatcher(mPhoneEditText));
        // The screen shows an unavailable state when the status extra is absent or false, or when
        // no slots were passed. In that case the schedule button is disabled and no slot buttons
        // are added.
        if (!intent.getBooleanExtra("key_status_active", false) || mSchedules == null || mSchedules.isEmpty()) {
            mStatusTextView.setText(R.string.callback_unavailable);
            mScheduleButton.setEnabled(false);
            return;
        }
        for (int i = 0; i < mSchedules.size(); i++) {
            RadioButton slot = new RadioButton(this);
            // Generated ids let getCheckedRadioButtonId find the button, while the tag keeps the
            // list index. For example, the third slot has tag 2 and books mSchedules.get(2).id.
            slot.setId(View.generateViewId());
            slot.setTag(i);
            slot.setText(mSchedules.get(i).displayTime);
            mSlotsRadioGroup.addView(slot);
        }
    }

    @OnClick(R.id.btn_schedule)
    public void onScheduleClicked() {
        View slot = mSlotsRadioGroup.findViewById(mSlotsRadioGroup.getCheckedRadioButtonId());
        // The number is treated as invalid when the helper returns null.
        String phone = StringUtils.getValidPhoneNumberWithOutCountryCode(mPhoneEditText.getText().toString());
        // The slot check decides the message: with no slot picked the user sees the select-time
        // prompt even when the phone number is also invalid.
        if (slot == null || phone == null) {
            mStatusTextView.setText(slot == null ? R.string.select_callback_time : R.string.invalid_phone);
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        SupportViewModel viewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(SupportViewModel.class);
        // The sales flag read at launch is passed through unchanged along with the slot id and the
        // cleaned number.
        viewModel.scheduleCallback(mSchedules.get((Integer) slot.getTag()).id, phone, mSales).observe(this, response -> {
            mProgressBar.setVisibility(View.GONE);
            if (SupportViewModel.isSuccess(response)) {
                setResult(RESULT_OK);
                finish();
            } else {
                mStatusTextView.setText(R.string.request_failed);
            }
        });
    }
}
