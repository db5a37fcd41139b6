package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarira.general.droid.CustomApplication;

/**
 * An EditText in Open Sans: bold where the layout asks for a bold text style, regular otherwise.
 */
public class OpenSansEditText extends AppCompatEditText {

    public OpenSansEditText(Context context) {
        this(context, null);
    }

    public OpenSansEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomApplication app = CustomApplication.getInstance();
        setTypeface(getTypeface() != null && getTypeface().isBold() ? app.getBoldTypeface() : app.getRegularTypeface());
    }
}
