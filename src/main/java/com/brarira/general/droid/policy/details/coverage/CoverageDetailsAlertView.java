/*
 * Shows one alert line in the coverage details for some policy categories and tells the host
 * whether to show it. Each constructor inflates the alert layout into this view. The text view is
 * bound in onFinishInflate, released in onDetachedFromWindow and bound again in
 * onAttachedToWindow. setSessionData needs that binding in place; it picks the text from the
 * session's policy category and zero-balance flag, and sets the flag that shouldDisplay returns.
 */
package com.brarira.general.droid.policy.details.coverage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.DateUtils;
import com.brarira.general.droid.model.pojo.policy.PolicyCategory;
import com.brarira.general.droid.model.session.ApiSession;

/**
 * Displays an alert on the coverage details for lapsed or reinstatement policy states.
 */
public class CoverageDetailsAlertView extends LinearLayout {

	@BindView(R.id.tv_alert)
	protected TextView mAlertTextView;

	/**
	 * This flag is only ever set to true, never back to false, so one matching call keeps the
	 * alert showing through later calls that match nothing.
	 */
	private boolean mShouldDisplay;

	private Unbinder mUnBinder;
	private View mView;

	public CoverageDetailsAlertView(Context context) {
		super(context);
		init();
	}


	public CoverageDetailsAlertView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CoverageDetailsAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// With this view as the root and attach set to true, inflate returns this view, so mView
		// is the object that ButterKnife later binds.
		mView = inflater.inflate(R.layout.view_coverage_details_alert, this, true);
	}

	private boolean hasBoundView() {
		return (mAlertTextView != null);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This runs when the view comes from an XML layout; a view made in code gets its binding
		// in onAttachedToWindow instead.
		mUnBinder = ButterKnife.bind(mView);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (hasBoundView() && mUnBinder != null) {
			mUnBinder.unbind();
			// The unbinder is cleared so that onAttachedToWindow rebinds, and so that unbind,
			// which throws on a second call, is never called twice.
			mUnBinder = null;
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

	public void setSessionData(ApiSession session) {
		final PolicyCategory policyCategory = session.getPolicyCategory();
		final boolean zeroBalanceDue = session.getIsZeroBalanceDue();

		// The four categories are distinct, so at most one branch sets the text. The first three
		// need a balance due and the last needs a zero balance. For example, ReInstateYesRenewNo
		// with a balance due gets the lapsed alert with the cancel date.
		if (policyCategory == PolicyCategory.ReInstateYesRenewYes && !zeroBalanceDue) {

			mAlertTextView.setText(getContext().getString(
			    R.string.policy_lapsed_renewyesreinstateyes_alert,
			    DateUtils.getFullReadableDate(session.getCancelDate(), true)));

			mShouldDisplay = true;
		}

		if (policyCategory == PolicyCategory.ReInstateYesRenewNo && !zeroBalanceDue) {

			mAlertTextView.setText(getContext().getString(
				R.string.policy_lapsed_renewyesreinstateyes_alert,
				DateUtils.getFullReadableDate(session.getCancelDate(), true)));

			mShouldDisplay = true;
		}

		if (policyCategory == PolicyCategory.ReInstateNoBalanceDue && !zeroBalanceDue) {

			mAlertTextView.setText(getContext().getString(
			    R.string.policy_reinstatenobalancedue_alert));

			mShouldDisplay = true;
		}

		if (policyCategory == PolicyCategory.ReInstateNoNoBalanceDue && zeroBalanceDue) {

			mAlertTextView.setText(getContext().getString(
			    R.string.policy_reinstatenonobalancedue_alert));

			mShouldDisplay = true;
		}
	}

	public boolean shouldDisplay() {
		return mShouldDisplay;
	}
}
