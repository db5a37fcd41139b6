/*
 * Shows a yes/no question for a claims Field as a radio group and reports the chosen answer to a
 * CustomDoublePickListener. The layout is inflated in each constructor. The child views are bound
 * in onFinishInflate, released on detach and bound again on attach. Callers must call setField
 * before setInitialValues or setSelectedValue, since both read the field's label and valid values.
 * Both setters take the checked-change listener off while they change the radio group, so only
 * user taps produce doublePickAnswerSelected calls.
 */
package com.brarira.general.droid.common.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.DisplayValue;
import com.brarira.general.droid.model.pojo.claims.Field;

public class CustomDoublePickView extends FrameLayout {

    /** Class members **/
    @BindView(R.id.rg_double_pick)
    protected RadioGroup mDoublePickRadioGroup;

    /**
     * Source of the question label, of the valid values whose order matches the radio buttons, and
     * of the response key sent to the listener.
     */
    private Field mField;

    @BindView(R.id.fl_main)
    protected FrameLayout mMainFrameLayout;

    private CustomDoublePickListener mListener;

    @BindView(R.id.tv_question)
    protected TextView mQuestionTextView;

    private View mView;

    private Unbinder mUnBinder;

    /**
     * Created once by addOnCheckedChangeListener and reattached after each programmatic change to
     * the group.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Set from XML; when true the fl_main background is removed after binding.
     */
    private boolean mHasNoBackground = false;

    /**
     * Constructor to be called programmatically.
     */
    public CustomDoublePickView(Context context) {
        // initView is not called here, so mHasNoBackground keeps its false default.
        super(context);
        inflate();
        // NOTE:
        // This view doesn't get a layout inflated, so it doesn't call onFinishInflate.
        // Thus, when a Fragment programmatically inflates it, it needs to force the binding
        // by calling ButterKnife.bind(View view) following this constructor call.
    }

    public CustomDoublePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        inflate();
    }

    public CustomDoublePickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        inflate();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomDoublePickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
        inflate();
    }

    /**
     * Checks and retrieves values from XML
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            mHasNoBackground = false;

        } else {
            // Get the values from XML
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTimePickView);
            try {
                // Reads the boolean at index 0 of the CustomTimePickView styleable; an absent
                // attribute gives false.
                mHasNoBackground = ta.getBoolean(0, false);

            } finally {
                // Recycle the TypedArray
                ta.recycle();
            }
        }
    }

    /**
     * Inflates the layout for the view
     */
    private void inflate() {
        // Inflate the layout for this view
        mView = inflate(getContext(), R.layout.custom_double_pick_view, this);
    }


    /**
     * Checks if has bound views.
     *
     * @return Boolean
     */
    private boolean hasBoundView() {

        // True if any of the three bound fields is set; unbind sets all three back to null.
        if (mMainFrameLayout != null || mQuestionTextView != null || mDoublePickRadioGroup != null) {
            return true;
        }

        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding has to come before the background step, since mMainFrameLayout is null until
        // then.
        mUnBinder = ButterKnife.bind(mView);

        if (mHasNoBackground) {
            mMainFrameLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (hasBoundView()) {
            if (mUnBinder != null) {
                // unbind nulls the bound fields and throws if repeated, so the Unbinder is dropped
                // right after.
                mUnBinder.unbind();
                mUnBinder = null;
            }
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

    public void setListener(CustomDoublePickListener listener) {
        mListener = listener;
    }

    public void setField(Field field) {
        mField = field;
    }

    public void setInitialValues() {
        // Detached first so clearCheck below does not fire a callback with no selection.
        mDoublePickRadioGroup.setOnCheckedChangeListener(null);
        mQuestionTextView.setText(mField.getLabelRequired(getContext()));
        mDoublePickRadioGroup.clearCheck();
        if (mOnCheckedChangeListener == null) {
            addOnCheckedChangeListener();
        } else {
            mDoublePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    public void setSelectedValue(String displayCode) {

        mDoublePickRadioGroup.setOnCheckedChangeListener(null);

        mQuestionTextView.setText(mField.getLabel());
        DisplayValue[] arrValidValues = mField.getValidValues();
        for (int i = 0; i < arrValidValues.length; i++) {
            DisplayValue validValue = arrValidValues[i];
            // Position in getValidValues is taken as the child index in the group. For values [Y,
            // N] and displayCode "n", index 1 matches case-insensitively and the second button is
            // checked. No match leaves the group as it was.
            if (validValue.getCode().equalsIgnoreCase(displayCode)) {
                RadioButton radioButton = (RadioButton) mDoublePickRadioGroup.getChildAt(i);
                radioButton.setChecked(true);
            }
        }

        if (mOnCheckedChangeListener == null) {
            addOnCheckedChangeListener();
        } else {
            mDoublePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    private void addOnCheckedChangeListener() {
        // Maps rb_yes to the first valid value and rb_no to the second. Any other id, such as the
        // -1 of a cleared group, leaves the value null, which is still passed on if a listener is
        // set.
        mOnCheckedChangeListener = (radioGroup, i) -> {

            DisplayValue[] arrValidValues = mField.getValidValues();
            String doublePickValue = null;
            switch (i) {
                case R.id.rb_yes:
                    doublePickValue = arrValidValues[0].getValue();
                    break;
                case R.id.rb_no:
                    doublePickValue = arrValidValues[1].getValue();
                    break;
            }

            if (mListener != null) {
                mListener.doublePickAnswerSelected(mField.getResponseKey(), doublePickValue);
            }
        };
        mDoublePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * Class interface for click events.
     */
    public interface CustomDoublePickListener {
        /**
         * Called on each user check change with the field's response key and the chosen value.
         */
        void doublePickAnswerSelected(String responseKey, String doublePickValue);
    }
}
