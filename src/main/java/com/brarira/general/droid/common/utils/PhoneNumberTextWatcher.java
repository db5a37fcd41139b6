/*
 * Rebuilds the field's whole text from its digits after each edit. The mFormatting flag stops the
 * watcher from reformatting its own replacement, which fires afterTextChanged again.
 */
package com.brarira.general.droid.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a US phone number as it is typed: "(123) 456-7890".
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private boolean mFormatting;

    public PhoneNumberTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mFormatting) {
            return;
        }
        String digits = editable.toString().replaceAll("[^0-9]", "");
        // Digits past the tenth are cut, so pasting 12345678901 keeps 1234567890.
        if (digits.length() > 10) {
            digits = digits.substring(0, 10);
        }
        StringBuilder formatted = new StringBuilder();
        // Separators go before digits 0, 3 and 6, so the digits 1234567 give "(123) 456-7" and a
        // single digit gives "(1".
        for (int i = 0; i < digits.length(); i++) {
            if (i == 0) {
                formatted.append('(');
            } else if (i == 3) {
                formatted.append(") ");
            } else if (i == 6) {
                formatted.append('-');
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(editable.toString())) {
            mFormatting = true;
            editable.replace(0, editable.length(), formatted);
            mFormatting = false;
        }
        // The cursor moves to the end on every change, so an edit in the middle of the number
        // makes it jump there.
        mEditText.setSelection(mEditText.getText().length());
    }
}
