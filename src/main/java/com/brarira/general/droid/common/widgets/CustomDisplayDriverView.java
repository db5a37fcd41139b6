/*
 * Shows the driver chosen for one claim field and checks that a choice was made. A caller first
 * passes the field with setField and calls setInitialValues for the empty state. Later it calls
 * setDriver, setNoDriver or setDriverIdontKnow, each of which rewrites the labels and clears any
 * error. doFieldValidation then reads mDriver and mNoDriver to pass or to show an error. The four
 * bound views are filled by ButterKnife, released on detach and bound again on attach, so the view
 * methods work only while the view is bound.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.Field;
import com.brarira.general.droid.model.pojo.claims.Person;

public class CustomDisplayDriverView extends FrameLayout implements BaseValidatingView {
    protected @BindView(R.id.fl_question_underline_background) FrameLayout mQuestionUnderlineBackgroundFrameLayout;
    protected   @BindView(R.id.tv_driver_completed) TextView mDriverCompletedTextView;
    protected   @BindView(R.id.tv_driver_name) TextView mDriverNameTextView;
    protected   @BindView(R.id.tv_error_text) TextView mErrorTextView;

    private Unbinder mUnBinder;
    private View mView;

    /**
     * Supplies the label for every text this view writes, so setField must run before any setter
     * that reads it.
     */
    private Field mField;
    private Person mDriver;
    /**
     * True after either "no driver" choice; it makes validation pass even though mDriver is null.
     */
    private boolean mNoDriver = false;

    public CustomDisplayDriverView(Context context) {
        super(context);
        inflate();
        // Built in code, so no onFinishInflate binds it.
        mUnBinder = ButterKnife.bind(mView);
    }

    /**
     * Inflated from XML, so binding waits for onFinishInflate.
     */
    public CustomDisplayDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public CustomDisplayDriverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate();
    }

    public CustomDisplayDriverView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    /**
     * View.inflate with this as root attaches the layout to this view and returns this view, so
     * mView is the root the binder searches.
     */
    private void inflate() {
        mView = inflate(getContext(), R.layout.custom_display_driver_view, this);
    }

    /**
     * True if any one field is still set; detach uses this to tell that a binding is live before
     * it unbinds.
     */
    private boolean hasBoundView() {
        return mQuestionUnderlineBackgroundFrameLayout != null
                || mDriverCompletedTextView != null
                || mDriverNameTextView != null
                || mErrorTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs for XML-created instances after the layout's children have been added.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbind nulls the fields; the next attach binds them again, and a cleared Unbinder is
        // never unbound twice.
        if (hasBoundView() && mUnBinder != null) {
            mUnBinder.unbind();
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

    public void setField(Field value) { mField = value; }

    /**
     * Hides the completed label and shows the field label, formatted through
     * format_field_required, as the prompt.
     */
    public void setInitialValues() {
        mDriverCompletedTextView.setVisibility(GONE);
        mDriverNameTextView.setText(getContext().getString(R.string.format_field_required, mField.getLabel()));
    }

    public void setDriver(Person driver) {
        mDriver = driver;
        mNoDriver = false;

        mDriverCompletedTextView.setText(getContext().getString(R.string.format_field_required, mField.getLabel()));
        mDriverCompletedTextView.setVisibility(VISIBLE);
        // A person with info shows first and last name joined by the concatenate string; any other
        // person shows the alternate name instead.
        mDriverNameTextView.setText(driver.hasInfo() ? getContext().getString(R.string.concatenate, driver.getFirstName(), driver.getLastName()) : driver.getAlternateName());

        setError(null);
    }

    public void setNoDriver() {
        mDriver = null;
        mNoDriver = true;

        mDriverCompletedTextView.setText(getContext().getString(R.string.format_field_required, mField.getLabel()));
        mDriverCompletedTextView.setVisibility(VISIBLE);
        mDriverNameTextView.setText(getContext().getString(R.string.no_driver_involved));

        setError(null);
    }
    public void setDriverIdontKnow() {
        mDriver = null;
        mNoDriver = true;

        mDriverCompletedTextView.setText(getContext().getString(R.string.format_field_required, mField.getLabel()));
        mDriverCompletedTextView.setVisibility(VISIBLE);
        mDriverNameTextView.setText(getContext().getString(R.string.i_dont_know));

        setError(null);
    }

    /**
     * Three cases. Either no-driver choice returns true without touching the error; a chosen
     * driver clears the error and returns true; no choice at all shows errorMessage and returns
     * false.
     */
    @Override
    public boolean doFieldValidation(String errorMessage) {
        if (mNoDriver) return true;

        if (mDriver != null) {
            setError(null);
            return true;
        } else {
            setError(errorMessage);
            return false;
        }
    }

    /**
     * Null or empty text counts as no error: the label is hidden and the underline goes back to
     * gray. Any other text is shown, with a red underline.
     */
    public void setError(String errorMessage) {
        if (StringUtils.isNullOrEmpty(errorMessage)) {
            mErrorTextView.setVisibility(View.GONE);
            mQuestionUnderlineBackgroundFrameLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_gray_underline_thin));
        } else {
            mErrorTextView.setText(errorMessage);
            mErrorTextView.setVisibility(View.VISIBLE);
            mQuestionUnderlineBackgroundFrameLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_red_underline_thin));
        }
    }

    @Override
    public Field getField() {
        return null;
    }
}
