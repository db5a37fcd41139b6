/*
 * Connects the fragment's inflated layout to its fields and click handler. The constructor finds
 * every bound view in the source view and assigns it to the fragment. It also attaches debouncing
 * listeners that send start-claim, back, date-icon and time-icon clicks to the one onClick method.
 * unbind reverses all of this by nulling the fragment's view fields and removing the four
 * listeners, and it may run only once.
 */
package com.brarira.general.droid.claims.prequestions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;

public class FnolDateTimeFragment_ViewBinding implements Unbinder {
  private FnolDateTimeFragment target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners; the date and time
   * icons have no fragment field of their own.
   */
  private View btnStartClaimView;

  private View btnBackView;

  private View ivDateView;

  private View ivTimeView;

  public FnolDateTimeFragment_ViewBinding(final FnolDateTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type, so binding fails at once rather than leaving a null
    // field.
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.tvDateOfIncidentAnswer = Utils.findRequiredViewAsType(source, R.id.tv_date_of_incident_answer, "field 'tvDateOfIncidentAnswer'", TextView.class);
    target.tvDateOfIncident = Utils.findRequiredViewAsType(source, R.id.tv_date_of_incident, "field 'tvDateOfIncident'", TextView.class);
    target.tvErrorTextDate = Utils.findRequiredViewAsType(source, R.id.tv_error_text_date, "field 'tvErrorTextDate'", TextView.class);
    target.tvTimeOfIncidentAnswer = Utils.findRequiredViewAsType(source, R.id.tv_time_of_incident_answer, "field 'tvTimeOfIncidentAnswer'", TextView.class);
    target.tvTimeOfIncident = Utils.findRequiredViewAsType(source, R.id.tv_time_of_incident, "field 'tvTimeOfIncident'", TextView.class);
    target.tvErrorTextTime = Utils.findRequiredViewAsType(source, R.id.tv_error_text_time, "field 'tvErrorTextTime'", TextView.class);
    // The start-claim button needs both a field and a listener, so it is found once as a plain
    // View, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_start_claim, "field 'btnStartClaim' and method 'onClick'");
    target.btnStartClaim = Utils.castView(view, R.id.btn_start_claim, "field 'btnStartClaim'", Button.class);
    btnStartClaimView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a quick double tap does not commit two fragment transactions or
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelectDateView = Utils.findRequiredViewAsType(source, R.id.ll_select_date_view, "field 'llSelectDateView'", LinearLayout.class);
    target.llSelectTimeView = Utils.findRequiredViewAsType(source, R.id.ll_select_time_view, "field 'llSelectTimeView'", LinearLayout.class);
    target.llAnswerDateView = Utils.findRequiredViewAsType(source, R.id.ll_answer_date_view, "field 'llAnswerDateView'", LinearLayout.class);
    target.llAnswerTimeView = Utils.findRequiredViewAsType(source, R.id.ll_answer_time_view, "field 'llAnswerTimeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_date, "method 'onClick'");
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FnolDateTimeFragment target = this.target;
    // A null target means unbind has already run, so a second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorMessage = null;
    target.tvDateOfIncidentAnswer = null;
    target.tvDateOfIncident = null;
    target.tvErrorTextDate = null;
    target.tvTimeOfIncidentAnswer = null;
    target.tvTimeOfIncident = null;
    target.tvErrorTextTime = null;
    target.btnStartClaim = null;
    target.llSelectDateView = null;
    target.llSelectTimeView = null;
    target.llAnswerDateView = null;
    target.llAnswerTimeView = null;
    target.btnBack = null;
    target.parent = null;

    // Removing the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it reachable through the views after unbinding.
    btnStartClaimView.setOnClickListener(null);
    btnStartClaimView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
  }
}
