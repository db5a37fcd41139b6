/*
 * Three-way question widget that shows a label and a radio group whose children stand for the
 * first three valid values of a Field. The constructors read an optional no-background attribute,
 * inflate the layout and inject StringModule; ButterKnife binds in onFinishInflate, unbinds on
 * detach and binds again on attach. The caller sets the Field and the listener, then fills the
 * view with setInitialValues or setSelectedValue. A user pick maps the checked button to its code,
 * stores it, hides the error and notifies the listener, and doFieldValidation checks that stored
 * code for required fields.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.di.StringModule;
import com.brarira.general.droid.model.pojo.claims.DisplayValue;
import com.brarira.general.droid.model.pojo.claims.Field;
import com.brarira.general.droid.model.pojo.claims.TriState;

import javax.inject.Inject;

public class CustomTriplePickView extends FrameLayout implements BaseValidatingView {

    @Inject
    protected StringModule mStrings;

    @BindView(R.id.fl_main)
    protected FrameLayout mMainFrameLayout;
    @BindView(R.id.tv_question)
    protected TextView mQuestionTextView;
    @BindView(R.id.rg_triple_pick)
    protected RadioGroup mTriplePickRadioGroup;

    @BindView(R.id.tv_error_text)
    protected TextView mErrorTextView;

    public interface CustomTriplePickListener {
        void triplePickAnswerSelected(String key, String value);
    }

    private Unbinder mUnBinder;
    /**
     * Read from the first styleable attribute; applied in onFinishInflate.
     */
    private boolean mHasNoBackground;
    private CustomTriplePickListener mListener;
    /**
     * Must be set before setInitialValues, setSelectedValue, updateValueAfterInit or validation,
     * which all dereference it.
     */
    private Field mField;
    /**
     * Code of the current answer, or null when nothing is picked.
     */
    private String mValue;
    /**
     * Created once by the first fill call and reused; it is detached while code changes the checks
     * so they do not reach the listener.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;
    private View mView;
    private Context mContext;

    public CustomTriplePickView( Context context) {
        super(context);
        mHasNoBackground = false;
        mContext = context;
        initView(context, null);
        inflate();
        // Injection runs after inflating, so mStrings is null while the layout is built.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public CustomTriplePickView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
        inflate();
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public CustomTriplePickView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
        inflate();
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public CustomTriplePickView( Context context,  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView(context, attrs);
        inflate();
        CustomApplication.getInstance().getComponents().inject(this);
    }

    private void initView( Context context, AttributeSet attrs) {
        if (attrs == null) {
            mHasNoBackground = false;
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTriplePickView);
        try {
            // Index 0 is the first attribute in the styleable; recycle in finally releases the
            // array even if reading throws.
            mHasNoBackground = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
    }

    private void inflate() {
        mView = inflate(getContext(),R.layout.custom_triple_pick_view, this);
    }

    private boolean hasBoundView() {
        return mMainFrameLayout != null || mQuestionTextView != null || mTriplePickRadioGroup != null || mErrorTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mUnBinder = ButterKnife.bind(mView);
        // Applied only here, which covers XML inflation, the only path on which attrs can set it.
        if (mHasNoBackground) {
            mMainFrameLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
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

    public void setListener( CustomTriplePickListener l) {
        mListener = l;
    }

    public void setField(Field pField) {
        mField = pField;
    }

    @Override
    public Field getField() {
        return mField;
    }

    @Override
    public boolean doFieldValidation(String pErrorString) {
        boolean retVal;

        if (!mField.isRequired()) {
            retVal = true;
        } else {
            retVal = !StringUtils.isNullOrEmpty(mValue);
            if (retVal) {
                setError(null);
                setTag(R.id.hasErrorId, false);
            } else {
                setError(pErrorString);
                setTag(R.id.hasErrorId, true);
            }
        }

        return retVal;
    }

    public void setInitialValues() {
        // Detached first so that clearCheck does not report a change to the listener.
        mTriplePickRadioGroup.setOnCheckedChangeListener(null);
        mQuestionTextView.setText(mField.getLabelRequired(mContext));
        // The value is cleared with the check, so no earlier answer is returned.
        mTriplePickRadioGroup.clearCheck();
        mValue = null;

        // The first fill call creates the listener; later calls reattach the stored one.
        if (mOnCheckedChangeListener == null) {
            addOnCheckedChangeListener();
        } else {
            mTriplePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    public void setSelectedValue(TriState pAnswerValue) {
        // Unlike setInitialValues, this does not clear earlier checks or mValue, so when no code
        // matches both keep their previous state.
        mTriplePickRadioGroup.setOnCheckedChangeListener(null);
        mQuestionTextView.setText(mField.getLabel());
        String selectedValue = mStrings.getTriState(pAnswerValue);
        DisplayValue[] validVals = mField.getValidValues();
        for (int i = 0; i < validVals.length; i++) {
            // Child index i must be the RadioButton for validVals[i]; any other child type throws
            // ClassCastException.
            if (validVals[i].getCode().equals(selectedValue)) {
                ((RadioButton)mTriplePickRadioGroup.getChildAt(i)).setChecked(true);
                mValue = selectedValue;
            }
        }
        if (mOnCheckedChangeListener == null) {
            addOnCheckedChangeListener();
        } else {
            mTriplePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    public void updateValueAfterInit(TriState pAnswerValue) {
        mTriplePickRadioGroup.setOnCheckedChangeListener(null);
        mTriplePickRadioGroup.clearCheck();
        // A null answer leaves nothing checked and no value.
        mValue = null;
        if (pAnswerValue != null) {
            String selectedValue = mStrings.getTriState(pAnswerValue);
            DisplayValue[] validVals = mField.getValidValues();
            for (int i = 0; i < validVals.length; i++) {
                if (validVals[i].getCode().equals(selectedValue)) {
                    ((RadioButton)mTriplePickRadioGroup.getChildAt(i)).setChecked(true);
                    mValue = selectedValue;
                }
            }
        }
        // If neither fill method has run yet, the stored listener is null and the group is left
        // with no listener.
        mTriplePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Returns early while the views are unbound; the hasErrorId tag here is set on the error text,
     * not on this view.
     */
    public void setError( String message) {
        if (mErrorTextView == null) {
            return;
        }
        if (StringUtils.isNullOrEmpty(message)) {
            mErrorTextView.setVisibility(View.GONE);
            mErrorTextView.setTag(R.id.hasErrorId, false);
        } else {
            mErrorTextView.setText(message);
            mErrorTextView.setVisibility(View.VISIBLE);
            mErrorTextView.setTag(R.id.hasErrorId, true);
        }
    }

    private void addOnCheckedChangeListener() {
        // Maps yes, no and don't know to valid values 0, 1 and 2, so the field needs at least
        // three. Any other id, including -1 after a clear, gives null. Example: tapping rb_no
        // stores validVals[1]'s code, hides the error and sends the field's response key with that
        // code.
        mOnCheckedChangeListener = (r,c) -> {
            String value = null;
            DisplayValue[] validVals = mField.getValidValues();
            switch (c) {
                case R.id.rb_yes:
                    value = validVals[0].getCode();
                    break;
                case R.id.rb_no:
                    value = validVals[1].getCode();
                    break;
                case R.id.rb_dont_know:
                    value = validVals[2].getCode();
                    break;
            }
            mValue = value;
            setError(null);
            
            if (mListener != null) {
                mListener.triplePickAnswerSelected(mField.getResponseKey(), value);
            }
        };
        mTriplePickRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
}
