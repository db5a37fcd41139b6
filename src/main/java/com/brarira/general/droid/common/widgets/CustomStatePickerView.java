/*
 * A picker widget that gathers one answer either from a Spinner or from a free-text
 * TextInputLayout and reports it through CustomStatePickerViewListener.stateAnswerSet together
 * with a mode number. setupView picks the mode (1 state, 2 year, 3 make, 4 model, 5 time zone),
 * fills mSpinnerDataArray from StringUtils maps or a year list, and sets the hint. It also
 * installs the spinner and text listeners. The listeners, clearView and setData switch between the
 * answer row and the select row. setupView touches bound views, so it must run after binding,
 * which happens in onFinishInflate or on attach.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.view.CustomStringAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class CustomStatePickerView extends FrameLayout
{
    /**
     * CUSTOM WATCHERS
     */
    private CustomStatePickerViewListener mListener;

    /**
     * The first onItemSelected call only sets this to true. setupView never resets it, so calling
     * setupView again does not skip another callback.
     */
    public boolean mHasPerformedFirstStateClick = false;

    private Unbinder mUnBinder;
    private View mView;

    // UI
    @BindView(R.id.fl_main) protected FrameLayout mMainFrameLayout;
    @BindView(R.id.ll_state_spinner_answer) protected LinearLayout mSpinnerAnswerLinearLayout;
    @BindView(R.id.ll_state_spinner_answer_background) protected LinearLayout mSpinnerAnswerBackgroundLinearLayout;
    @BindView(R.id.sp_state) public Spinner mSpinner;
    @BindView(R.id.tv_hint_state) public TextView mHintTextView;
    @BindView(R.id.tv_answer_state) public TextView mAnswerTextView;
    @BindView(R.id.til_state) protected TextInputLayout mTextInputLayout;
    @BindView(R.id.tv_state_error) protected TextView mErrorTextView;
    @BindView(R.id.ll_answer_view) public LinearLayout llAnswerView;
    @BindView(R.id.ll_select_view) public LinearLayout llSelectView;
    @BindView(R.id.hint_select) public TextView mHintSelect;

    /**
     * The part of the selected state entry before its first hyphen, trimmed.
     */
    public String mStateCode;
    public String mTimeZoneCode;

    /**
     * Backs the spinner. In modes 1, 2 and 5, row 0 is always the prompt string, which the
     * listeners treat as "nothing chosen".
     */
    public String[] mSpinnerDataArray;
    private String mHintString;
    private Map<String, String> mStateDisplayValues;
    private Map<String, String> mTimeZoneDisplayValues;

    /**
     * Mode number set by setupView. It stays 0 until then, and 0 matches no case.
     */
    private int mSpinnerSelected = 0;
    public CustomStringAdapter adapter;

    public CustomStatePickerView(Context context)
    {
        super(context);
        inflate();
    }

    public CustomStatePickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate();
    }

    public CustomStatePickerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public CustomStatePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    /**
     * UTILITY
     */
    private void inflate()
    {
        mView = inflate(getContext(), R.layout.custom_state_picker_view, this);
    }

    /**
     * EXTERNAL ACCESSORS
     */
    public void setListener(CustomStatePickerViewListener listener)
    {
        mListener = listener;
    }

    public String[] setDataForState(Map<String, String> dataValueSet)
    {
        mStateDisplayValues = dataValueSet;

        // The array has one slot more than the map so that row 0 can hold the prompt. Keys fill
        // rows 1..n in the map's iteration order and the values are not used: a map with 3 keys
        // gives a 4-entry array.
        String[] returnArray = new String[dataValueSet.size() + 1];
        String lineZeroString = getContext().getString(R.string.spinner_select_state);

        // convert map to array
        int counter = 0;
        returnArray[0] = lineZeroString;

        for(Map.Entry<String, String> entry : mStateDisplayValues.entrySet())
        {
            counter += 1;
            returnArray[counter] = entry.getKey();
        }

        return returnArray;
    }

    public String[] setDataForYear()
    {
        // get current year
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        int currentYear = now.get(Calendar.YEAR);
        // The list starts one year ahead. If the current year is Y, the 102 entries run from Y+1
        // down to Y-100.
        currentYear += 1;
        String[] s = new String[102];
        for (int i = 0; i < 102; i++)
        {
            s[i] = String.valueOf(currentYear - i);
        }

        List<String> list = new ArrayList<>( Arrays.asList( s ) ); //arrays to list conversion
        // Inserting at 0 and then at 1 gives the prompt, then "don't know", then the years: 104
        // entries in all.
        list.add(0, getContext().getString(R.string.spinner_select_state));
        list.add(1, getContext().getString(R.string.i_dont_know));
        String[] returnArray = new String[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            returnArray[i] = list.get(i);
        }

        return returnArray;
    }

    public String[] setDataForTimeZone(Map<String, String> dataValueSet)
    {
        mTimeZoneDisplayValues = dataValueSet;
        // Built the same way as setDataForState: the prompt in row 0, then the map's keys in
        // iteration order.
        String[] returnArray = new String[dataValueSet.size() + 1];
        String lineZeroString = getContext().getString(R.string.spinner_select_state);

        // convert map to array
        int counter = 0;
        returnArray[0] = lineZeroString;

        for(Map.Entry<String, String> entry : mTimeZoneDisplayValues.entrySet())
        {
            counter += 1;
            returnArray[counter] = entry.getKey();
        }

        return returnArray;
    }

    public void setupView( boolean isListPresent, int spinnerSelected, CustomStatePickerViewListener listener)
    {
        // This replaces any listener given earlier through setListener.
        mListener = listener;

        mSpinnerSelected = spinnerSelected;

        // Cases 3 and 4 leave mSpinnerDataArray as it was. Any other value matches no case and
        // keeps both the hint and the data from the previous call.
        switch( spinnerSelected )
        {
            case 1: // state picker
                mHintString = getContext().getString(R.string.hint_state);
                mSpinnerDataArray = setDataForState(StringUtils.getStateSpinnerDisplayValues());
                clearView();
                break;
            case 2: // year picker
                mHintString = getContext().getString(R.string.year);
                mSpinnerDataArray = setDataForYear();
                // Asks for the last row, which holds the oldest year, Y-100.
                mSpinner.setSelection(mSpinnerDataArray.length -1);
                clearView();
                break;
            case 3: // make
                mHintString = getContext().getString(R.string.make);
                clearView();
                break;
            case 4: // model
                mHintString = getContext().getString(R.string.model);
                clearView();
                break;
            case 5: // time zone picker
                mHintString = getContext().getString(R.string.time_zone);
                mSpinnerDataArray = setDataForTimeZone(StringUtils.getTimeZoneSpinnerDisplayValues());
                clearView();
                break;
        }

        mHintTextView.setText(mHintString);
        mTextInputLayout.setHint(mHintString);

        /**
         * SPINNER
         */
        adapter = new CustomStringAdapter(getContext(), R.layout.spinner_custom, mSpinnerDataArray);
        mSpinner.setAdapter(adapter);
        // A Spinner holds one item-selected listener, so this replaces the one set by an earlier
        // setupView call.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The first selection callback is ignored; only later selections are handled
                if(mHasPerformedFirstStateClick)
                {
                    // Get selected item
                    String item = mSpinnerDataArray[i];

                    mHintTextView.setVisibility(View.VISIBLE);

                    switch (mSpinnerSelected)
                    {
                        case 1: // state picker
                            if (!item.equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)))
                            {
                                // Entries must contain a hyphen. "AB - Alpha" gives the code "AB"
                                // and the item " Alpha". Without a hyphen, index 1 throws
                                // ArrayIndexOutOfBoundsException.
                                mStateCode = item.split("-")[0].trim();
                                item = item.split("-")[1];
                            }
                            break;
                        case 2: // year picker
                            if (item.equalsIgnoreCase(getContext().getString(R.string.i_dont_know)))
                            {
                            }
                            break;
                        case 3: // make
                            break;
                        case 4: // model
                            break;
                        case 5: // time zone picker
                            if (!item.equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)))
                            {
                                mTimeZoneCode = item.split("-")[0].trim();
                                item = item.split("-")[1];
                            }
                            break;
                    }

                    // The select row is hidden with GONE here, while setData uses INVISIBLE and
                    // keeps its space.
                    llAnswerView.setVisibility(View.VISIBLE);
                    llSelectView.setVisibility(View.GONE);

                    // Set the text
                    if (!item.equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)))
                    {
                        mAnswerTextView.setText(item.trim());
                    }
                    // setText runs text watchers synchronously. When the text input layout is
                    // visible, the watcher below also reports to the listener, before the call
                    // further down.
                    mTextInputLayout.getEditText().setText(item);

                    mErrorTextView.setVisibility(View.GONE);

                    // The prompt row is never reported as an answer.
                    if(mListener != null && !item.equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)))
                    {
                        mListener.stateAnswerSet(item, mSpinnerSelected);
                    }
                }
                else
                {
                    mHasPerformedFirstStateClick = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}

        });

        /**
         * TEXT FIELD
         */
        mTextInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // Only free-text mode reports typed text. The answer view then shows the hint
                // string and the floating hint is hidden.
                if(mTextInputLayout.getVisibility() == View.VISIBLE)
                {
                    mHintTextView.setVisibility(View.GONE);
                    mAnswerTextView.setText(mHintString);

                    mErrorTextView.setVisibility(View.GONE);

                    if(mListener != null)
                    {
                        mListener.stateAnswerSet(editable.toString(), mSpinnerSelected);
                    }
                }

                // Resets the view whenever the answer view shows the prompt string.
                if (mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)))
                {
                    clearView();
                }
            }
        });
    }

    /**
     * CHECKERS
     */
    private boolean hasBoundView()
    {
        // True while any of the eight fields is still bound. unbind sets all of them to null, so
        // after unbind this returns false.
        return mMainFrameLayout != null || mSpinnerAnswerLinearLayout != null
                || mSpinnerAnswerBackgroundLinearLayout != null  || mSpinner != null
                || mHintTextView != null || mAnswerTextView != null || mTextInputLayout != null
                || mErrorTextView != null;
    }

    public void clearView()
    {
        // INVISIBLE keeps the answer row's space in the layout while the select row is shown.
        mAnswerTextView.setText(getContext().getString(R.string.spinner_select_state));
        llAnswerView.setVisibility(View.INVISIBLE);
        llSelectView.setVisibility(View.VISIBLE);
    }

    public void setData( String data )
    {
        mAnswerTextView.setText(data);
        llAnswerView.setVisibility(View.VISIBLE);
        llSelectView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // onFinishInflate runs only for instances inflated from XML; instances built in code are
        // bound in onAttachedToWindow.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // mUnBinder is set to null after unbinding, because calling unbind a second time throws.
        if(hasBoundView() && mUnBinder != null)
        {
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
     * CLICKERS
     */
    @OnClick(R.id.fl_main)
    public void onClick(View view)
    {
        // When the free-text field is shown, a click on the frame does not open the spinner.
        if(mTextInputLayout.getVisibility() == View.GONE)
        {
            mSpinner.performClick();
        }
    }

    /**
     * INTERFACES
     */
    public interface CustomStatePickerViewListener
    {
        /**
         * Receives the answer text and the mode number that setupView was given.
         */
        void stateAnswerSet( String answer, int view );
    }
}
