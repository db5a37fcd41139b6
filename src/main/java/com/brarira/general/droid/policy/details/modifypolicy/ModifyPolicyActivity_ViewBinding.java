/*
 * Connects a ModifyPolicyActivity's views to its fields and sends clicks from five views to the
 * activity's single onClick(View), then undoes all of it on unbind. The constructor looks up each
 * view by id under the source view and stores it on the activity where a field exists. It also
 * keeps its own reference to each clickable view and attaches a debouncing listener. unbind clears
 * the activity fields, detaches the listeners through the kept references, and only then calls the
 * parent's unbind, so the parent's bindings are made first and released last. unbind may run only
 * once.
 */
package com.brarira.general.droid.policy.details.modifypolicy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;
import com.brarira.general.droid.support.CustomSupportButtonView;

public class ModifyPolicyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Needed by unbind to reach the activity; set to null there so a second unbind is detected.
     */
    private ModifyPolicyActivity target;

    /**
     * Private references to the five clickable views, kept so unbind can remove their listeners.
     * The cancel view is needed here because it has no field on the activity.
     */
    private View chatView;
    private View emailView;
    private View callUsView;
    private View scheduleCallbackView;
    private View cancelScheduledCallbackView;

    @UiThread
    public ModifyPolicyActivity_ViewBinding(ModifyPolicyActivity target) {
        // The window's decor view is the root of the whole activity hierarchy, so any id in the
        // content layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPolicyActivity_ViewBinding(final ModifyPolicyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;

        // findRequiredView throws if the id is missing from the hierarchy; the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.csb_chat, "field 'mChatView' and method 'onClick'");
        target.mChatView = Utils.castView(view, R.id.csb_chat, "field 'mChatView'", CustomSupportButtonView.class);
        chatView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // All five listeners call the same onClick, and the activity tells them
                        // apart by the view passed in.
                        target.onClick(v);
                    }
                });
        view = Utils.findRequiredView(source, R.id.csb_email, "field 'mEmailView' and method 'onClick'");
        target.mEmailView = Utils.castView(view, R.id.csb_email, "field 'mEmailView'", CustomSupportButtonView.class);
        emailView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = Utils.findRequiredView(source, R.id.csb_call_us, "field 'mCallUsView' and method 'onClick'");
        target.mCallUsView = Utils.castView(view, R.id.csb_call_us, "field 'mCallUsView'", CustomSupportButtonView.class);
        callUsView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = Utils.findRequiredView(source, R.id.csb_schedule_callback, "field 'mScheduleCallbackView' and method 'onClick'");
        target.mScheduleCallbackView = Utils.castView(view, R.id.csb_schedule_callback, "field 'mScheduleCallbackView'", CustomSupportButtonView.class);
        scheduleCallbackView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        // These three views get fields but no listener, so unbind only needs to null their fields.
        target.mScheduledCallbackLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scheduled_callback, "field 'mScheduledCallbackLinearLayout'", LinearLayout.class);
        target.mScheduledCallbackPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_callback_phone_number, "field 'mScheduledCallbackPhoneNumberTextView'", TextView.class);
        target.mScheduledCallbackTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_callback_time, "field 'mScheduledCallbackTimeTextView'", TextView.class);
        // Found only to attach a listener; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.tv_cancel_scheduled_callback, "method 'onClick'");
        cancelScheduledCallbackView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind() {
        ModifyPolicyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before anything else makes any later unbind call throw, even if this one
        // fails partway.
        this.target = null;

        target.mChatView = null;
        target.mEmailView = null;
        target.mCallUsView = null;
        target.mScheduleCallbackView = null;
        target.mScheduledCallbackLinearLayout = null;
        target.mScheduledCallbackPhoneNumberTextView = null;
        target.mScheduledCallbackTimeTextView = null;

        chatView.setOnClickListener(null);
        chatView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        callUsView.setOnClickListener(null);
        callUsView = null;
        scheduleCallbackView.setOnClickListener(null);
        scheduleCallbackView = null;
        cancelScheduledCallbackView.setOnClickListener(null);
        cancelScheduledCallbackView = null;

        // The parent is released after this class's bindings, mirroring the constructor, where
        // super ran first.
        super.unbind();
    }
}
