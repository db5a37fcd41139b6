/*
 * Binds the claim details screen's views into the activity's fields, after the base class has
 * done its own binding, and sends the seven clickable views to onClick. unbind clears the fields
 * and the click listeners, and may run only once.
 */
package com.brarira.general.droid.claims.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;
import com.brarira.general.droid.common.widgets.ClaimDetailsProgressView;

public class ClaimDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ClaimDetailsActivity target;
  /**
   * The seven views given click listeners, kept until unbind removes them. The steps info image is
   * held only here, since the activity has no field for it.
   */
  private View tvAdjusterInformationView;
  private View tvCtaView;
  private View tvOtherPeopleInvolvedView;
  private View tvAccidentInformationView;
  private View tvReportIssueView;
  private View tvDeleteDraftView;
  private View ivStepsInfoView;

  /**
   * Searches the window's decor view, so the views may sit anywhere in the activity's window.
   */
  public ClaimDetailsActivity_ViewBinding(ClaimDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDetailsActivity_ViewBinding(final ClaimDetailsActivity target, View source) {
    // The base binding runs first, so the base class's fields are bound before these.
    super(target, source);

    this.target = target;

    // Reused for each view that gets a click listener, so the field and the listener share one
    // lookup.
    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mMainLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mMainLinearLayout'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.cdpv_progress, "field 'mProgressView'", ClaimDetailsProgressView.class);
    target.mStatusTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'mStatusTitleTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTextView'", TextView.class);
    target.mNextStepLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'mNextStepLinearLayout'", LinearLayout.class);
    target.mNextStepsTextView = Utils.findRequiredViewAsType(source, R.id.tv_next_steps, "field 'mNextStepsTextView'", TextView.class);
    // A view that is both a field and clickable is found once with findRequiredView and then cast
    // for the field; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_adjuster_information, "field 'mAdjusterInformationTextView' and method 'onClick'");
    target.mAdjusterInformationTextView = Utils.castView(view, R.id.tv_adjuster_information, "field 'mAdjusterInformationTextView'", TextView.class);
    tvAdjusterInformationView = view;
    // All seven listeners call the same onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cta, "field 'mCTATextView' and method 'onClick'");
    target.mCTATextView = Utils.castView(view, R.id.tv_cta, "field 'mCTATextView'", TextView.class);
    tvCtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The vehicles list, like the other views here without listeners, is bound as a field only.
    target.mVehiclesInvolvedRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_vehicles_involved, "field 'mVehiclesInvolvedRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_people_involved, "field 'mOtherPeopleInvolvedView' and method 'onClick'");
    target.mOtherPeopleInvolvedView = Utils.castView(view, R.id.tv_other_people_involved, "field 'mOtherPeopleInvolvedView'", TextView.class);
    tvOtherPeopleInvolvedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accident_information, "field 'mAccidentInformationTextView' and method 'onClick'");
    target.mAccidentInformationTextView = Utils.castView(view, R.id.tv_accident_information, "field 'mAccidentInformationTextView'", TextView.class);
    tvAccidentInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_issue, "field 'mReportIssueTextView' and method 'onClick'");
    target.mReportIssueTextView = Utils.castView(view, R.id.tv_report_issue, "field 'mReportIssueTextView'", TextView.class);
    tvReportIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_draft, "field 'mDeleteDraftTextView' and method 'onClick'");
    target.mDeleteDraftTextView = Utils.castView(view, R.id.tv_delete_draft, "field 'mDeleteDraftTextView'", TextView.class);
    tvDeleteDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTrackerLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tracker, "field 'mTrackerLinearLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mClaimDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_claim_details, "field 'mClaimDetailsLinearLayout'", LinearLayout.class);
    target.mClaimDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_claim_details, "field 'mClaimDetailsTitleTextView'", TextView.class);
    target.mBeInformedTextView = Utils.findRequiredViewAsType(source, R.id.tv_be_informed, "field 'mBeInformedTextView'", TextView.class);
    // The steps info image has no field; it is bound only for its clicks.
    view = Utils.findRequiredView(source, R.id.iv_steps_info, "method 'onClick'");
    ivStepsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimDetailsActivity target = this.target;
    // A second call fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds none of these views once unbound.
    target.mMainLinearLayout = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mProgressView = null;
    target.mStatusTitleTextView = null;
    target.mStatusTextView = null;
    target.mNextStepLinearLayout = null;
    target.mNextStepsTextView = null;
    target.mAdjusterInformationTextView = null;
    target.mCTATextView = null;
    target.mVehiclesInvolvedRecyclerView = null;
    target.mOtherPeopleInvolvedView = null;
    target.mAccidentInformationTextView = null;
    target.mReportIssueTextView = null;
    target.mDeleteDraftTextView = null;
    target.mTrackerLinearLayout = null;
    target.mProgressBar = null;
    target.mClaimDetailsLinearLayout = null;
    target.mClaimDetailsTitleTextView = null;
    target.mBeInformedTextView = null;

    // Listeners are removed from the kept views before the references are dropped, since each
    // listener holds the activity.
    tvAdjusterInformationView.setOnClickListener(null);
    tvAdjusterInformationView = null;
    tvCtaView.setOnClickListener(null);
    tvCtaView = null;
    tvOtherPeopleInvolvedView.setOnClickListener(null);
    tvOtherPeopleInvolvedView = null;
    tvAccidentInformationView.setOnClickListener(null);
    tvAccidentInformationView = null;
    tvReportIssueView.setOnClickListener(null);
    tvReportIssueView = null;
    tvDeleteDraftView.setOnClickListener(null);
    tvDeleteDraftView = null;
    ivStepsInfoView.setOnClickListener(null);
    ivStepsInfoView = null;

    // The base unbind runs last, clearing its own fields after these.
    super.unbind();
  }
}
