package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.DisplayValue;
import com.brarira.general.droid.model.pojo.claims.Field;

/**
 * Custom single-select field which picks a value from a dialog of the field's valid values
 */
public class CustomPickView extends FrameLayout implements BaseValidatingView {

    /**
     * Private bound field
     */
    @BindView(R.id.fl_main)
    protected FrameLayout mMainFrameLayout;

    /**
     * Private Completed Question Field
     */
    @BindView(R.id.tv_completed_question)
    protected TextView mCompletedQuestionTextView;

    /**
     * Private Answer Field
     */
    @BindView(R.id.tv_answer)
    protected TextView mAnswerTextView;

    /**
     * Private mError Field
     */
    @BindView(R.id.tv_error_text)
    protected TextView mErrorTextView;

    /**
     * Question
     */
    private Field mField;

    /**
     * Internal Answer Value which is set when the pick answer is selected
     */
    private String mAnswer;

    /**
     * Custom background for in-depth customization
     */
    private Drawable mCustomBackground;

    /**
     * View listener
     */
    private CustomPickViewListener mListener;

    /**
     * Unbound View reference
     */
    private View mView;

    /**
     * Unbinder used for ButterKnife view binding, which much be unbound on view detach to prevent memory leaks
     */
    private Unbinder mUnBinder;

    /**
     * {@inheritDoc}
     */
    public CustomPickView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * {@inheritDoc}
     */
    public CustomPickView(Context context, AttributeSet atts) {
        super(context, atts);
        init(context, atts);
    }

    /**
     * {@inheritDoc}
     */
    public CustomPickView(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        init(context, atts);
    }

    /**
     * {@inheritDoc}
     */
    public CustomPickView(Context context, AttributeSet atts, int defStyleAttr, int defStyleRes) {
        super(context, atts, defStyleAttr, defStyleRes);
        init(context, atts);
    }

    /**
     * Initialize this view by pulling any attributes from XML
     *
     * @param context - View Context
     * @param atts    - View Attributes
     */
    private void init(final Context context, final AttributeSet atts) {
        // The background is read before inflate so onFinishInflate can apply it.
        if (atts == null) {
            mCustomBackground = null;
            inflate();
        } else {
            TypedArray a = context.obtainStyledAttributes(atts, R.styleable.CustomPickView);
            try {
                // Custom background
                mCustomBackground = a.getDrawable(0);
            } finally {
                a.recycle();
            }

            // Inflate the view
            inflate();
        }
    }

    /**
     * Inflate the view from its layout resource
     */
    private void inflate() {
        mView = inflate(getContext(), R.layout.custom_pick_view, CustomPickView.this);
    }

    /**
     * Does this view have a mBound view, used to prevent memory leaks in ButterKnife
     *
     * @return - True is bound view is active, false otherwise
     */
    private boolean hasBoundView() {
        // True if any bound field is still set, so a second unbind, which would throw, is skipped.
        return mMainFrameLayout != null || mCompletedQuestionTextView != null || mAnswerTextView != null || mErrorTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Bind view
        mUnBinder = ButterKnife.bind(mView);

        // Set the custom background if non-null
        if (mCustomBackground != null) {
            mMainFrameLayout.setBackground(mCustomBackground);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbind View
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

    /**
     * Set the single select list listener
     *
     * @param listener - View listener
     */
    public void setListener(final CustomPickViewListener listener) {
        mListener = listener;
    }

    /**
     * Set the field
     *
     * @param field - Field
     */
    public void setField(final Field field) {
        mField = field;
    }

    /**
     * Get the field
     * @return
     */
    @Override
    public Field getField() {
        return mField;
    }

    /**
     * Perform any required field validation
     *
     * @param errorMessage - Error message to set if not populated
     * @return - Is the field populated
     */
    @Override
    public boolean doFieldValidation(final String errorMessage) {
        // Optional fields are always valid and keep their current error state.
        boolean isValid = true;

        // Field required
        if (mField.isRequired()) {
            isValid = !StringUtils.isNullOrEmpty(mAnswer);

            // Set or clear the error depending on if the field was populated
            if (isValid) {
                setError(null);
            } else {
                setError(errorMessage);
            }
        }

        return isValid;
    }

    /**
     * Set/clear the mError message
     *
     * @param errorMessage - Error message, null to clear
     */
    public void setError(final String errorMessage) {

        // Hide the mError layout if others views are not being populated
        if (mErrorTextView == null) {
            return;
        }

        if (StringUtils.isNullOrEmpty(errorMessage)) {
            mErrorTextView.setVisibility(GONE);
        } else {
            mErrorTextView.setText(errorMessage);
            mErrorTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the label in the answer slot as a prompt, marked with the required format when needed.
     * Requires setField first.
     */
    public void setInitialValues() {
        mCompletedQuestionTextView.setVisibility(GONE);

        String question = (mField.isRequired())
                ? getContext().getString(R.string.format_field_required, mField.getLabel()) : mField.getLabel();
        mAnswerTextView.setText(question);
    }

    /**
     * An unknown code leaves mAnswer unchanged, but the labels are still updated and the error
     * cleared. Matching compares item codes, so a null item code would throw.
     */
    public void setSelectedValue(String selectedCode) {

        // Get the selected value based on the selected code
        for (DisplayValue item : mField.getValidValues()) {
            if (item.getCode().equals(selectedCode)) {
                mAnswer = item.getValue();
                break;
            }
        }

        // Update the question, answer, and error message
        String question = (mField.isRequired())
                ? getContext().getString(R.string.format_field_required, mField.getLabel()) : mField.getLabel();
        mCompletedQuestionTextView.setText(question);
        mCompletedQuestionTextView.setVisibility(VISIBLE);
        mAnswerTextView.setText(mAnswer);
        setError(null);
    }

    /**
     * Clicking the main layout will show the dialog to make a selection
     * @param view
     */
    @OnClick(R.id.fl_main)
    public void onClick(View view){
        // With no listener, clicking does nothing.
        if (mListener != null) {
            DisplayValue[] displayValues = mField.getValidValues();
            String[] displayValueStrings = new String[displayValues.length];

            for (int i = 0; i < displayValues.length; i++) {
                displayValueStrings[i] = displayValues[i].getValue();
            }

            new MaterialDialog.Builder(getContext())
                    .title(mField.getLabel())
                    .items(displayValueStrings)
                    .itemsCallback((dialog1, view1, which, text) -> {

                        // If the value has changed, update the selected value. Otherwise, do nothing
                        if (mAnswer != null && mAnswer.equals(text)) {

                        } else {
                            if (mListener != null) {
                                String selectedCode = displayValues[which].getCode();
                                mListener.pickAnswerSelected(mField.getResponseKey(), selectedCode);
                                // The listener is notified before the view updates, so it sees the
                                // old mAnswer.
                                setSelectedValue(selectedCode);
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Custom pick view listener
     */
    public interface CustomPickViewListener {
        /**
         * Listener for the pick answer being selected
         *
         * @param questionKey - Question key
         * @param answerCode  - Selected answer key
         */
        void pickAnswerSelected(final String questionKey, final String answerCode);
    }
}
