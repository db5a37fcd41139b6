/*
 * Wires a ReviewClaimFragment to its layout: the constructor looks up each view by id in the given
 * root, stores it in the matching fragment field, and routes clicks on the back, continue,
 * phone-edit and email-edit views to the fragment's single onViewClicked handler. unbind undoes
 * all of this by nulling the fragment's fields and removing the four click listeners. The
 * fragment's fields are usable only between construction and unbind, and unbind may run only once.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class ReviewClaimFragment_ViewBinding implements Unbinder {
  private ReviewClaimFragment target;

  /**
   * view1 to view4 keep the clickable views so unbind can detach their listeners; the phone and
   * email edit icons have no fragment field, so these are the only references to them.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public ReviewClaimFragment_ViewBinding(final ReviewClaimFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mOuterLayout = Utils.findRequiredViewAsType(source, R.id.ll_outerlayout, "field 'mOuterLayout'", NestedScrollView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", OpenSansTextView.class);
    target.tvReporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'tvReporter'", OpenSansTextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", OpenSansTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", OpenSansTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", OpenSansTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", OpenSansTextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", OpenSansTextView.class);
    // One lookup serves both the btnBack field and the click handler, so the error text names
    // both.
    view1 = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view1, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap does not reach onViewClicked twice; the handler must tell buttons apart by the view it
    // is passed.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view2, R.id.btn_continue, "field 'btnContinue'", CustomButton.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAnswersThirdParty = Utils.findRequiredViewAsType(source, R.id.rv_answers_third_party, "field 'rvAnswersThirdParty'", RecyclerView.class);
    target.llContactForm = Utils.findRequiredViewAsType(source, R.id.ll_contact_form, "field 'llContactForm'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    // The phone edit icon is bound only for its click and is never stored on the fragment.
    view3 = Utils.findRequiredView(source, R.id.iv_phone_edit, "method 'onViewClicked'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view4 = Utils.findRequiredView(source, R.id.iv_email_edit, "method 'onViewClicked'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewClaimFragment target = this.target;
    // A null target means unbind already ran; the second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its view references once its views are destroyed.
    target.mProgressBar = null;
    target.mOuterLayout = null;
    target.rvAnswers = null;
    target.tvVehicle = null;
    target.tvReporter = null;
    target.tvDriver = null;
    target.tvDateTime = null;
    target.tvLocation = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.btnBack = null;
    target.btnContinue = null;
    target.rvAnswersThirdParty = null;
    target.llContactForm = null;
    target.parent = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment alive.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
