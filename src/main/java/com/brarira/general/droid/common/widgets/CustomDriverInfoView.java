/*
 * Shows a driver's address, phone number and insurance details, each in its own row that is hidden
 * when the data is missing. The layout is inflated in every constructor. The rows are bound in
 * onFinishInflate, released on detach and bound again on attach. setDriver needs the views bound
 * and decides the visibility of every row, and of the whole widget, from one Person.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.Person;

public class CustomDriverInfoView extends FrameLayout {

    @BindView(R.id.ll_driver_address)
    protected LinearLayout mDriverAddressLinearLayout;

    @BindView(R.id.tv_driver_address)
    protected TextView mDriverAddressTextView;

    @BindView(R.id.ll_driver_phone_number)
    protected LinearLayout mDriverPhoneNumberLinearLayout;

    @BindView(R.id.tv_driver_phone_number)
    protected TextView mDriverPhoneNumberTextView;

    @BindView(R.id.ll_insurance_info)
    protected LinearLayout mInsuranceInfoLinearLayout;

    @BindView(R.id.tv_insurance_carrier)
    protected TextView mInsuranceCarrierTextView;

    @BindView(R.id.tv_insurance_policy_number)
    protected TextView mInsurancePolicyNumberTextView;

    /**
     * Root returned by View.inflate with this view as parent, i.e. this view itself; it is the
     * root handed to ButterKnife.
     */
    private View mView;

    private Unbinder mUnBinder;

    public CustomDriverInfoView(Context context) {
        super(context);
        inflate(); // Inflates the default layout

        // NOTE:
        // This view doesn't get a layout inflated, so it doesn't call onFinishInflate.
        // Thus, when a fragment programmatically inflates it, it needs to force the binding
        // by calling ButterKnife.bind(View view) following this constructor call.
    }

    public CustomDriverInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(); // Inflates the default layout
    }

    public CustomDriverInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(); // Inflates the default layout
    }

    public CustomDriverInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(); // Inflates the default layout
    }

    /**
     * Inflates the layout for the view
     */
    private void inflate() {
        // Inflate the layout for this view
        mView = inflate(getContext(), R.layout.custom_driver_info_view, this);
    }

    private boolean hasBoundView() {
        // True if any of the seven bound fields is set; after unbind all are null and this is
        // false.
        if (mDriverAddressLinearLayout != null ||
                mDriverAddressTextView != null ||
                mDriverPhoneNumberLinearLayout != null ||
                mDriverPhoneNumberTextView != null ||
                mInsuranceInfoLinearLayout != null ||
                mInsuranceCarrierTextView != null ||
                mInsurancePolicyNumberTextView != null) {
            return true;
        }

        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (hasBoundView()) {
            if (mUnBinder != null) {
                // After unbind the fields stay null until onAttachedToWindow binds a new Unbinder.
                mUnBinder.unbind();
                mUnBinder = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on an earlier detach are made again.
        if (mUnBinder == null && mView != null) {
            mUnBinder = ButterKnife.bind(mView);
        }
    }

    /**
     * Starts from hidden and turns the whole widget visible only if at least one row is shown. A
     * null driver, or one with no address, a null phone and no insurance, hides it entirely. For
     * example, a driver with only a phone number shows just the phone row.
     */
    public void setDriver(Person driver) {
        boolean visible = false;

        // With a null driver the rows keep whatever visibility they had; only the outer view is
        // hidden.
        if (driver != null) {

            if (driver.hasAddressDetails()) {
                mDriverAddressLinearLayout.setVisibility(VISIBLE);
                mDriverAddressTextView.setText(driver.getFormattedAddress());
                visible = true;
            } else {
                mDriverAddressLinearLayout.setVisibility(GONE);
            }

            String phoneNumber = driver.getPhoneNumber();
            // Only null hides the row; an empty string still shows it.
            if (phoneNumber != null) {
                mDriverPhoneNumberLinearLayout.setVisibility(VISIBLE);
                mDriverPhoneNumberTextView.setText(phoneNumber);
                visible = true;
            } else {
                mDriverPhoneNumberLinearLayout.setVisibility(GONE);
            }

            // The insurance block shows whenever hasInsuranceInfo is true, even if both the
            // carrier and the policy number below are empty and hidden.
            if (driver.hasInsuranceInfo()) {
                mInsuranceInfoLinearLayout.setVisibility(VISIBLE);

                String carrier = driver.getInsuranceCarrier();
                // Each insurance line is hidden when null or empty, as judged by
                // TextUtils.isEmpty.
                if (!TextUtils.isEmpty(carrier)) {
                    mInsuranceCarrierTextView.setText(carrier);
                    mInsuranceCarrierTextView.setVisibility(VISIBLE);

                } else {
                    mInsuranceCarrierTextView.setVisibility(GONE);
                }

                String policyNumber = driver.getPolicyNumber();
                if (!TextUtils.isEmpty(policyNumber)) {
                    mInsurancePolicyNumberTextView.setText(policyNumber);
                    mInsurancePolicyNumberTextView.setVisibility(VISIBLE);

                } else {
                    mInsurancePolicyNumberTextView.setVisibility(GONE);
                }

                visible = true;
            } else {
                mInsuranceInfoLinearLayout.setVisibility(GONE);
            }

        }

        // GONE also removes the widget from layout, so a driver with nothing to show takes no
        // space.
        setVisibility(visible ? VISIBLE : GONE);
    }
}
