/*
 * Binds and releases the three child views of DashboardAlertView. The constructor looks each one
 * up by id in the source view and assigns it to the target's field. unbind nulls the fields once
 * and throws if it is called again.
 */
package com.brarira.general.droid.dashboard.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class DashboardAlertView_ViewBinding implements Unbinder {
    private DashboardAlertView target;

    @UiThread
    public DashboardAlertView_ViewBinding(DashboardAlertView dashboardAlertView) {
        // With a single argument, the view itself is both the target and the source searched for
        // the child ids.
        this(dashboardAlertView, dashboardAlertView);
    }

    @UiThread
    public DashboardAlertView_ViewBinding(DashboardAlertView dashboardAlertView, View source) {
        this.target = dashboardAlertView;
        // findRequiredViewAsType fails when the id is missing from the source or holds a view of
        // another type, so the layout must contain all three.
        dashboardAlertView.mWarningImageView = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'mWarningImageView'", ImageView.class);
        dashboardAlertView.mAlertTextView = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'mAlertTextView'", TextView.class);
        dashboardAlertView.mNoInsuranceTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_insurance, "field 'mNoInsuranceTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DashboardAlertView dashboardAlertView = this.target;
        // Clearing target on the first call makes a second unbind reach the IllegalStateException
        // below.
        if (dashboardAlertView != null) {
            this.target = null;
            dashboardAlertView.mWarningImageView = null;
            dashboardAlertView.mAlertTextView = null;
            dashboardAlertView.mNoInsuranceTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
