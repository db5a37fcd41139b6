/*
 * Connects ClaimDetailsAdjusterInformationActivity's three @BindView fields to the views of its
 * layout and clears them again. ButterKnife.bind in BaseActivity.onCreate builds it, and
 * BaseActivity.onDestroy calls unbind through the kept Unbinder.
 */
package com.brarira.general.droid.claims.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class ClaimDetailsAdjusterInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClaimDetailsAdjusterInformationActivity target;

  @UiThread
  public ClaimDetailsAdjusterInformationActivity_ViewBinding(ClaimDetailsAdjusterInformationActivity target) {
    // When no view is given, ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimDetailsAdjusterInformationActivity_ViewBinding(final ClaimDetailsAdjusterInformationActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name goes into that error.
    target.mAdjustersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_adjusters, "field 'mAdjustersRecyclerView'", RecyclerView.class);
    target.mNoAdjustersTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_adjusters, "field 'mNoAdjustersTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsAdjusterInformationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdjustersRecyclerView = null;
    target.mNoAdjustersTextView = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
