/*
 * Connects FnolAddDriverFragment's annotated fields to the views in its inflated layout and sends
 * clicks on the Back and Continue buttons to its onViewClicked. The constructor does every lookup
 * at once. unbind reverses it by nulling the fragment's fields and detaching both click listeners,
 * and calling unbind a second time throws.
 */
package com.brarira.general.droid.claims.prequestions;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolAddDriverFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FnolAddDriverFragment target;

    /**
     * The two clickable views are kept here so that unbind can remove their listeners after the
     * fragment's own fields are nulled.
     */
    private View viewBtnBack;
    private View viewBtnContinue;

    public FnolAddDriverFragment_ViewBinding(final FnolAddDriverFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required, so the inflated layout must contain each of these ids with a
        // view of the matching type.
        target.tvErrorFirstName = Utils.findRequiredViewAsType(source, R.id.tv_error_first_name, "field 'tvErrorFirstName'", OpenSansTextView.class);
        target.tvErrorLastName = Utils.findRequiredViewAsType(source, R.id.tv_error_last_name, "field 'tvErrorLastName'", OpenSansTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", CustomButton.class);
        viewBtnBack = view;
        // A debouncing listener drops taps that follow too quickly, so a double tap does not run a
        // button's fragment transaction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", CustomButton.class);
        viewBtnContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOuterlayout = Utils.findRequiredViewAsType(source, R.id.ll_outerlayout, "field 'llOuterlayout'", LinearLayout.class);
        target.ctilFirstName = Utils.findRequiredViewAsType(source, R.id.ctil_first_name, "field 'ctilFirstName'", CustomTextInputLayoutView.class);
        target.ctilLasttName = Utils.findRequiredViewAsType(source, R.id.ctil_last_name, "field 'ctilLasttName'", CustomTextInputLayoutView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FnolAddDriverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else marks this binding as spent for the check
        // above.
        this.target = null;

        target.tvErrorFirstName = null;
        target.tvErrorLastName = null;
        target.btnBack = null;
        target.btnContinue = null;
        target.llOuterlayout = null;
        target.ctilFirstName = null;
        target.ctilLasttName = null;
        target.parent = null;

        // Removing the listeners stops the anonymous classes, which capture the fragment, from
        // keeping it reachable through these views.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnContinue.setOnClickListener(null);
        viewBtnContinue = null;
    }
}
