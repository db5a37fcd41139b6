package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brarira.general.droid.CustomApplication;

/**
 * A RadioButton in Open Sans: bold where the layout asks for a bold text style, regular otherwise.
 */
public class OpenSansRadioButton extends AppCompatRadioButton {

    public OpenSansRadioButton(Context context) {
        this(context, null);
    }

    public OpenSansRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomApplication app = CustomApplication.getInstance();
        setTypeface(getTypeface() != null && getTypeface().isBold() ? app.getBoldTypeface() : app.getRegularTypeface());
    }
}
