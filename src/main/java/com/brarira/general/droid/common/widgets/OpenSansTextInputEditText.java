package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import com.brarira.general.droid.CustomApplication;

/**
 * A TextInputEditText in Open Sans: bold where the layout asks for a bold text style, regular otherwise.
 */
public class OpenSansTextInputEditText extends TextInputEditText {

    public OpenSansTextInputEditText(Context context) {
        this(context, null);
    }

    public OpenSansTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomApplication app = CustomApplication.getInstance();
        setTypeface(getTypeface() != null && getTypeface().isBold() ? app.getBoldTypeface() : app.getRegularTypeface());
    }
}
