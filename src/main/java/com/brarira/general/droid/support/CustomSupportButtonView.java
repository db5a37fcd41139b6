package com.brarira.general.droid.support;

import android.content.Context;
import android.util.AttributeSet;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;

/**
 * A support service's button: its name (the layout's text) and, below it, why it can't be used
 * now. Only an active button can be pressed.
 */
public class CustomSupportButtonView extends CustomButton {

    private final CharSequence mTitle;

    public CustomSupportButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle = getText();
    }

    public void setActive() {
        show(null, true);
    }

    public void setLoading() {
        show(getContext().getString(R.string.loading), false);
    }

    public void setClosedToday() {
        show(getContext().getString(R.string.closed_today), false);
    }

    public void setOutOfHours(String openTime, String closeTime) {
        show(getContext().getString(R.string.available_hours, openTime, closeTime), false);
    }

    public void setDisabled(String reason) {
        show(reason, false);
    }

    private void show(String status, boolean enabled) {
        setText(status == null ? mTitle : mTitle + "\n" + status);
        setEnabled(enabled);
    }
}
